package app.chat.unlock

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsEvents
import app.call.VideoChatDialogFragment
import app.databinding.ThreeTextBinding2
import com.facebook.ButtonClickListener
import com.google.android.exoplayer2.ui.OnClickListenerAdapter
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.module.billing.model.SkuItem
import com.fenrotor.video.live.chat.module.billing.ui.coinstore.MsgUnlockViewModel
import com.fenrotor.video.live.chat.module.billing.util.PaymentBroadcastHelper
import com.fenrotor.video.live.chat.ui.widgets.ProgressDialogHelper
import com.fenrotor.video.live.chat.utility.DeviceInfo
import com.fenrotor.video.live.chat.utility.UIHelper
import app.account2.SessionManager

/**
 * A dialog fragment that reminds the user to unlock a chat.
 * Extends [VideoChatDialogFragment].
 */
class UnlockReminderDialog : VideoChatDialogFragment() {

    /**
     * Data binding for the unlock reminder dialog.
     */
    @JvmField
    var binding: ThreeTextBinding2? = null

    /**
     * The target jid (recipient) of the message to unlock.
     */
    var targetJid: String? = null

    /**
     * A loading dialog shown by [showLoadingDialog].
     */
    var loadingDialog: ProgressDialogHelper? = null

    @JvmField
    var skuItem: SkuItem? = null

    /**
     * View model handling the message unlock purchase.
     */
    @JvmField
    var viewModel: MsgUnlockViewModel? = null

    @JvmField
    var showOnResume = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the main layout.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_unlock_reminder,
            container,
            false
        )

        // Retrieve target jid from arguments
        arguments?.let { args ->
            targetJid = args.getString("target_jid")
        }

        // Without a valid activity, no view model is created, no purchase starts and no sku list
        // is observed. viewModel stays null, while both text views are still wired below.
        if (UIHelper.isValidActivity(activity)) {
            viewModel = ViewModelProvider(this).get(
                MsgUnlockViewModel::class.java
            )
            // Uses the targetJid read just above from arguments, so that read must come first. A
            // missing "target_jid" is passed on as null.
            viewModel!!.startPurchase(
                requireActivity(),
                "message",
                UIHelper.getRoot(context),
                parentFragmentManager,
                true,
                null,
                null,
                targetJid,
                null,
                null
            )
            PaymentBroadcastHelper.instance.registerReceiver(viewModel!!.paymentReceiver)

            // Observe the coin sku list
            viewModel!!.skuList.observe(
                viewLifecycleOwner,
                LiveDataObserver(this, 0)
            )
        }

        binding!!.firstText.setOnClickListener(
            ButtonClickListener(
                this@UnlockReminderDialog,
                11
            )
        )
        binding!!.secondText.setOnClickListener(
            OnClickListenerAdapter(
                this@UnlockReminderDialog,
                8
            )
        )

        // Ensure the window style is set
        applyDialogWindowStyle()

        // Log that we showed the unlock dialog
        AnalyticsEvents.reportEvent(
            "event_unlock_chat_dialog",
            AnalyticsEvents.newParams().apply {
                // A missing target_jid is logged as null.
                put("target_jid", targetJid)
                put("user_jid", SessionManager.SessionHelper.getCurrentJid())
            }
        )

        return binding!!.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // Let dialog fill more of the screen's width
        dialog?.let { dlg ->
            val width = UIHelper.getScreenWidth(YooApp.AppHolder.getInstance()) -
                    2 * DeviceInfo.dpToPx(20.0f)
            // The width leaves a 20dp margin on each side. For example, a 1080px screen at density
            // 3 gives 1080 - 2 * 60 = 960px.
            dlg.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * Dismisses the loading dialog, if any.
     */
    override fun closeVideoChat() {
        // Does nothing if showLoadingDialog was never called.
        loadingDialog?.dismiss()
    }

    /**
     * Shows the loading dialog, creating it on first use.
     */
    fun showLoadingDialog() {
        // The helper is created once and reused on later calls. The dismiss listener is attached
        // only at creation, and only when the helper exposes a non-null dialog.
        if (loadingDialog == null) {
            loadingDialog = ProgressDialogHelper(activity)
            loadingDialog!!.dialog?.setOnDismissListener(DialogDismissDispatcher(this, 0))
        }
        loadingDialog!!.show(true)
    }

    companion object {
        const val DEFAULT_THEME = 0
    }
}
