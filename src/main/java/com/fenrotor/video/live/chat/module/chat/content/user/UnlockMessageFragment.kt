/*
 * Presents a dialog that offers to unlock a private image or video message for a price.
 * onCreateView reads an UnlockMessageModel from the arguments, reports a show event and fills the
 * texts, and a tap on secondText runs requestUnlock. That request's subscription is kept in
 * compositeDisposable and cleared when the dialog is dismissed. On success it closes the video
 * chat, dismisses the dialog, refreshes the account and notifies the listener; on failure it keeps
 * the dialog open, re-enables the button and notifies the listener, which must be set through
 * setListener before the reply arrives.
 */
package com.fenrotor.video.live.chat.module.chat.content.user

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.account2.AccountHelper
import app.account2.SessionManager
import app.analytics.AnalyticsEvents
import app.call.VideoChatDialogFragment
import app.databinding.ThreeTextBinding
import io.reactivex.disposables.CompositeDisposable
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.base.BaseVideoChatActivity
import com.fenrotor.video.live.chat.module.api.ApiCallback
import com.fenrotor.video.live.chat.module.api.ApiProvider
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.module.chat.model.UnlockMessageModel
import com.fenrotor.video.live.chat.utility.DeviceInfo
import com.fenrotor.video.live.chat.utility.UIHelper

class UnlockMessageFragment : VideoChatDialogFragment() {
    private var fragmentBinding: ThreeTextBinding? = null
    private var messageModel: UnlockMessageModel? = null
    private var compositeDisposable: CompositeDisposable? = null
    private var listener: UnlockMessageListener? = null
    /**
     * Without arguments or a model, the layout shows its default texts and secondText gets no
     * click handler, so requestUnlock cannot start from this view; firstText closes the dialog
     * either way.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_unlock_message,
            container,
            false
        )
        fragmentBinding?.firstText?.setOnClickListener {
        dismiss()
        }
        // onDismiss relies on this object existing, so it has to be created before the dialog can
        // be dismissed.
        compositeDisposable = CompositeDisposable()
        val args = arguments
        if (args != null) {
            messageModel = args.getParcelable("unlock_message_model")
            if (messageModel != null) {
                val params = AnalyticsEvents.newParams()
                params.put("price", messageModel!!.type.toString())
                params.put("message_id", messageModel!!.title)
                params.put("targetJid", messageModel!!.content)
                params.put("category", messageModel!!.jumpUrl)
                params.put("url", messageModel!!.buttonText)
                params.put("jid", SessionManager.getCurrentJid())
                AnalyticsEvents.reportEvent("event_unlock_message_show", params)
                val text: String
                // TextUtils.equals tolerates null, so only the exact value private_img picks the
                // image wording; any other jumpUrl, null included, gets the video wording.
                text = if (TextUtils.equals(messageModel!!.jumpUrl, "private_img")) {
                    YooApp.getInstance().resources
                        .getString(R.string.unlock_message_image, messageModel!!.type)
                } else {
                    YooApp.getInstance().resources
                        .getString(R.string.unlock_message_video, messageModel!!.type)
                }
                // The first occurrence of the price in the formatted text is coloured. If the text
                // were "Unlock for 30" with type 30, the index is 11 and the span covers 11 to 13.
                // If the price does not appear, indexOf gives -1 and the text is set plain.
                val htmlIndex =
                    text.indexOf(messageModel!!.type.toString())
                if (htmlIndex >= 0 && htmlIndex < text.length) {
                    val spanText = SpannableString(text)

                    val colorSpan = ForegroundColorSpan(
                        Color.parseColor("#FFAB3BFF")
                    )
                    spanText.setSpan(
                        colorSpan, htmlIndex,
                        htmlIndex + messageModel!!.type.toString().length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    fragmentBinding!!.thirdText.text = spanText
                } else {
                    fragmentBinding!!.thirdText.text = text
                }
                val description = YooApp.getInstance().resources
                    .getString(R.string.unlock_message, messageModel!!.type)
                fragmentBinding!!.secondText.text = description
                fragmentBinding!!.secondText.setOnClickListener {
                requestUnlock()
                }
                // The window style is applied only when a model was found.
                applyDialogWindowStyle()
            }
        }
        return fragmentBinding!!.root
    }

    override fun onDismiss(dialogInterface: DialogInterface) {
        compositeDisposable!!.clear()
        super.onDismiss(dialogInterface)
    }

    /**
     * The dialog spans the screen minus 20 dp on each side, with its height wrapping the content.
     * For example, a 1080-pixel screen at a density of 3 gives 1080 - 60 * 2 = 960 pixels.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null && dialog.window != null) {
            val screenWidth = UIHelper.getScreenWidth(YooApp.getInstance())
            val dialogWidth = screenWidth - DeviceInfo.dpToPx(20.0f) * 2
            dialog.window!!.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    fun requestUnlock() {
        val target = activity
        if (target != null && UIHelper.isValidActivity(target)) {
            if (target is BaseVideoChatActivity<*>) {
                target.showLoading(true)
            }
        }
        // Disabling the button stops a second request while one is pending; only onFail turns it
        // back on.
        fragmentBinding!!.secondText.isEnabled = false
        val disposable = ApiProvider.requestUnlockMessage(messageModel!!,
            object : ApiCallback<VCProto.UnlockPrivateResponse> {
                override fun onSuccess(data: VCProto.UnlockPrivateResponse) {
                    val response = data
                    AnalyticsEvents.logUnlockMessageResult(messageModel!!,
                        true, null)
                    closeVideoChat()
                    // Dismissing runs onDismiss, which clears compositeDisposable; the steps below
                    // still run because this callback is already executing.
                    dismiss()
                    response.toString()
                    // The server has charged the price: the balance is read back from it. An
                    // account refresh that landed in between already holds the charge.
                    AccountHelper.refresh()
                    if (listener != null) {
                        listener!!.onUnlockSucceeded()
                    }
                }

                override fun onFail(reason: String) {
                    AnalyticsEvents.logUnlockMessageResult(messageModel!!,
                        false, reason)
                    closeVideoChat()
                    // The dialog stays open, so re-enabling the button lets the user try again.
                    fragmentBinding!!.secondText.isEnabled = true
                    if (listener != null) {
                        listener!!.onUnlockFailed()
                    }
                }
            })
        // Tracking the subscription lets onDismiss dispose the pending request along with the
        // dialog.
        compositeDisposable!!.add(disposable)
    }

    interface UnlockMessageListener {
        fun onUnlockSucceeded()
        fun onUnlockFailed()
    }

    /**
     * Passing null removes the listener, and results then only update this dialog.
     */
    fun setListener(listener: UnlockMessageListener?) {
        this.listener = listener
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
