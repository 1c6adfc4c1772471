/*
 * Shows a bottom sheet for reporting another account. Factory.newInstance passes in the target
 * jid, source and avatar as arguments. initViews reads them, shows the account id and avatar, and
 * sets up seven reasons as a single-choice group plus a text field of up to 200 characters.
 * Sending runs a Completable on the io scheduler, and its subscription is kept in stateHolder.
 * onDismiss passes the dismissal to onDismissListener before clearing stateHolder, and
 * dismissAllowingStateLoss also tells the listener when the sheet has no dialog.
 */
package app.dialog

import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import app.account2.SessionManager
import app.analytics.AnalyticsEvents
import app.databinding.OptionsDialogBinding
import app.image.ImageLoader
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.ui.base.BaseBindingBottomSheet
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.utility.BitmapCache
import com.fenrotor.video.live.chat.utility.UIHelper

class ReportDialogFragment : BaseBindingBottomSheet<OptionsDialogBinding>() {

    /**
     * Image address read from the "avatar" argument and displayed in avatarImage.
     */
    private var avatar: String? = null
    /**
     * Read only in initViews, so a caller must set it before the views are built; when it is
     * non-blank, labelOne and coverImage are shown.
     */
    var reportImage: String? = null
    /**
     * Read only in initViews, like reportImage; when it is non-blank, labelOne and subtitleText
     * are shown with this text.
     */
    var reportText: String? = null
    /**
     * Becomes true when a report with non-blank text is sent; this class never sets it back to
     * false.
     */
    @JvmField
    var isSubmitted: Boolean = false

    @JvmField
    var targetJid: String? = null
    @JvmField
    var source: String? = null

    /**
     * Parallel to reasonLayouts and reasons, so index i means the same reason in all three. It
     * stays empty until initViews fills it, so calls made earlier do nothing.
     */
    private var radioButtons = arrayOf<RadioButton>()
    private var reasonLayouts = arrayOf<LinearLayout>()
    @JvmField
    var reasons: Array<String> = arrayOf()

    @JvmField
    var onDismissListener: DialogInterface.OnDismissListener? = null
    /**
     * Holds the upload subscription. onDismiss clears it, which disposes a pending upload when the
     * sheet closes.
     */
    private val stateHolder = CompositeDisposable()
    private lateinit var dialogBinding: OptionsDialogBinding

    override fun getLayoutId() = R.layout.dialog_report

    override fun initViews() {
        // binding!! throws if the base sheet has not yet inflated the binding.
        dialogBinding = binding!!

        // The order must match the seven option layouts and radio buttons below.
        reasons = arrayOf(
            getString(R.string.report_sex_content),
            getString(R.string.report_hate_speech),
            getString(R.string.report_violent_content),
            getString(R.string.report_spam_rumors),
            getString(R.string.report_harmful_content),
            getString(R.string.report_ip_infrigement),
            getString(R.string.report_breaching_content)
        )

        // Without arguments, targetJid, source and avatar stay null and no show event is reported.
        arguments?.let {
            targetJid = it.getString("target_jid")
            source = it.getString("source")
            avatar = it.getString("avatar")
            AnalyticsEvents.reportEvent(
                "event_report_dialog_show",
                AnalyticsEvents.newParams().apply {
                    put("source", source)
                    put("target_jid", targetJid)
                }
            )
        }

        // A screenshot item is made only for the "video" source. Its bitmap comes from the cache
        // key "video_screenshot".
        if (TextUtils.equals("video", source)) {
            screenshots = java.util.ArrayList<ScreenshotItem>().also {
                it.add(
                    ScreenshotItem(
                        BitmapCache.getInstance().getBitmap("video_screenshot")
                    )
                )
            }
        }

        val nickname by SessionManager.user
        // The local copy lets the compiler treat the mutable property as non-null inside the
        // block.
        val targetJid = this.targetJid
        var targetAccount = ""
        if (targetJid != null) {
            // The account id sits between the first '_' and the first '@' of the jid
            val start = targetJid.indexOf("_") + 1
            val end = targetJid.indexOf("@")
            // Example: "u_12345@host" gives start 2 and end 7, so the id is "12345". If there is
            // no '_', no '@', or the '@' comes before the '_', the label shows just "ID:".
            if (start in 1..<end) {
                targetAccount = targetJid.substring(start, end)
            }
        }
        dialogBinding.labelThree.text = "ID:$targetAccount"
        ImageLoader.display(dialogBinding.avatarImage, avatar)

        dialogBinding.titleText.setOnClickListener { v: View? -> dismiss() }
        // Submits only when the input holds non-whitespace text. isSubmitted is set before
        // sending so the answer's handlers can read it.
        dialogBinding.labelFour.setOnClickListener { v: View? ->
            if (dialogBinding.nameInput.text.toString().trim().isNotBlank()) {
                isSubmitted = true
                // Disabling the button stops repeated taps from sending a second report; nothing
                // in this class enables it again.
                dialogBinding.labelFour.isEnabled = false
                // The report goes to the server with its text; the answer tells the user and closes the sheet.
                stateHolder.add((ReportUploadResults(this, dialogBinding.nameInput.text.toString().trim())(emptyList()) as Completable)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(FragmentActionRunnable(this, 0), com.google.android.exoplayer2.ApiResponseHandler(this, 2)))
            }
        }

        this.reasonLayouts = arrayOf(
            dialogBinding.optionLayoutOne,
            dialogBinding.optionLayoutTwo,
            dialogBinding.optionLayoutThree,
            dialogBinding.optionLayoutFour,
            dialogBinding.optionLayoutFive,
            dialogBinding.optionLayoutSix,
            dialogBinding.optionLayoutSeven
        )
        radioButtons = arrayOf(
            dialogBinding.radioOne,
            dialogBinding.radioTwo,
            dialogBinding.radioThree,
            dialogBinding.radioFour,
            dialogBinding.radioFive,
            dialogBinding.radioSix,
            dialogBinding.radioSeven
        )
        // Fixed to seven entries. Each layout's listener is given its own index i.
        for (i in 0..6) {
            reasonLayouts[i].setOnClickListener(IndexClickListener(this, i))
        }
        // Starts with the first reason checked, so getSelectedReason returns 0 until the user
        // picks another.
        selectReason(0)

        // The length filter limits input to 200 characters, and the watcher below shows the
        // current count.
        dialogBinding.nameInput.filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(200))
        dialogBinding.nameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                val format = getString(R.string.report_reason_max_count)
                // The format string is given only the current length, so the counter updates on
                // every change.
                val hint = String.format(format, charSequence.length)
                dialogBinding.labelTwo.text = hint
            }

            override fun afterTextChanged(editable: Editable) {
            }

        })

        if (!reportImage.isNullOrBlank()) {
            dialogBinding.labelOne.visibility = View.VISIBLE
            dialogBinding.coverImage.visibility = View.VISIBLE
            ImageLoader.display(dialogBinding.coverImage, reportImage)
        }

        if (!reportText.isNullOrBlank()) {
            dialogBinding.labelOne.visibility = View.VISIBLE
            dialogBinding.subtitleText.visibility = View.VISIBLE
            dialogBinding.subtitleText.text = reportText
        }
    }

    /**
     * An index out of range is ignored. Otherwise exactly one layout is selected and exactly one
     * radio button is checked.
     */
    fun selectReason(index: Int) {
        if (index >= 0 && index < radioButtons.size) {
            radioButtons.indices.forEach {
                reasonLayouts[it].isSelected = it == index
                radioButtons[it].isChecked = it == index
            }
        }
    }

    /**
     * Returns the first checked index, or -1 if nothing is checked or initViews has not yet run.
     */
    fun getSelectedReason(): Int {
        radioButtons.indices.forEach {
            if (radioButtons[it].isChecked) {
                return it
            }
        }
        return -1
    }

    object Factory {

        fun newInstance(
            targetJid: String?,
            source: String?,
            avatar: String?
        ): ReportDialogFragment = ReportDialogFragment().apply {
            arguments = Bundle().apply {
                putString("target_jid", targetJid)
                putString("source", source)
                putString("avatar", avatar)
            }
        }

    }

    /**
     * The bitmap's backing field is marked JVM transient, so serializers that respect that
     * modifier write only url.
     */
    class ScreenshotItem(@Transient val bitmap: Bitmap?) {
        var url: String? = null
    }

    companion object {
        const val DEFAULT_REASON_INDEX = 0
    }

    var screenshots: java.util.ArrayList<ScreenshotItem>? = null

    override fun onDestroy() {
        super.onDestroy()
        UIHelper.fixInputMethodManagerLeak(activity)
    }

    override fun dismissAllowingStateLoss() {
        // With no dialog to pass, the listener is called with null before the normal dismissal
        // runs.
        if (dialog == null && onDismissListener != null) {
            onDismissListener!!.onDismiss(null)
        }
        super.dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The listener is told first, then the upload subscription is disposed, and then the base
        // dismissal runs.
        if (onDismissListener != null) {
            onDismissListener!!.onDismiss(dialog)
        }
        stateHolder.clear()
        super.onDismiss(dialog)
    }
}
