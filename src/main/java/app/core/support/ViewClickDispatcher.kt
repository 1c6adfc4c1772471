/*
 * Handles clicks for many screens with one listener class. The integer type picks a branch, and
 * that branch casts target to the class it expects. A type that does not match the target's class
 * fails with ClassCastException. Any type not listed, including values below 4 or above 28, falls
 * into the else branch, which treats target as a GenderEditDialog. Most branches close or finish
 * their screen after firing a callback, logging an event or starting another activity.
 */
package app.core.support

import android.app.Dialog
import android.content.Intent
import android.view.View

import app.analytics.AnalyticsEvents
import app.billing.coinstore.BillingViewModel
import app.billing.coinstore.ResultCallback
import app.billing.payment.PaymentPendingDialog
import app.billing.payment.PaymentResultDialog
import app.billing.select.AppPickerFragment
import app.billing.userinfo.FillUserInfoDialog
import app.call.MatchSuccessFragment
import app.call.VideoChatFragment
import app.chain.popup.ReportPopup
import app.chat.anchor.AnchorChatFragment
import app.chat.unlock.FriendCallReminderDialog
import app.chat.unlock.GiftUnlockDialog
import app.databinding.SearchBarBaseBinding
import app.databinding.WebPageBinding2
import app.dialog.LikeDialogFragment
import app.dialog.MissCallTipDialog
import app.handler.CallPhase
import app.handler.FreeEvaluateDialog
import app.handler.ShopHelper
import app.profile.ChoosePhotoDialog
import app.profile.GenderEditDialog
import com.trello.rxlifecycle3.LifecycleTransformer
import session.SessionManager
import app.web.WebFragment
import chat.autogreet.AutoGreetConfig
import chat.autogreet.AutoGreetTask
import media.cache.TextureUtil

import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.base.BaseVideoChatActivity
import com.fenrotor.video.live.chat.module.api.ApiHelper
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.module.billing.model.SkuItem
import com.fenrotor.video.live.chat.module.billing.ui.coinstore.CoinStoreFragment
import com.fenrotor.video.live.chat.module.billing.ui.intent.IntentPaymentActivity
import com.fenrotor.video.live.chat.module.billing.ui.vip.VipSubActivity
import com.fenrotor.video.live.chat.module.chat.YooMessageChatActivity
import com.fenrotor.video.live.chat.module.live.view.VideoChatFooter
import com.fenrotor.video.live.chat.module.login.LoginDialogFragment
import com.fenrotor.video.live.chat.module.mine.AccountInfoDialog
import com.fenrotor.video.live.chat.module.mine.BlockConfirmDialog
import com.fenrotor.video.live.chat.module.mine.YooMineDetailActivity
import com.fenrotor.video.live.chat.module.mine.edit.MiLanguageEditActivity
import com.fenrotor.video.live.chat.module.notify.NotificationSettingsHelper
import com.fenrotor.video.live.chat.utility.UIHelper

/**
 * target is kept as Any and only cast inside onClick, so one instance serves one screen and one
 * type.
 */
class ViewClickDispatcher(
    private val target: Any,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            4 -> {
                val fragment = target as CoinStoreFragment
                val handler = ShopHelper.mainHandler
                // The purchase callback is told the store was cancelled before the fragment goes
                // away, so a pending purchase flow is not left waiting.
                val callback: ResultCallback? = fragment.purchaseCallback
                callback?.onCancel()
                fragment.dismissAllowingStateLoss()
            }
            5 -> {
                val activity = target as IntentPaymentActivity
                activity.finish()
            }
            6 -> {
                val fragment = target as AppPickerFragment
                val sku: SkuItem? = fragment.skuItem
                // Without a selected SKU the click does nothing.
                if (sku != null) {
                    val callback = fragment.dataBinding
                    callback?.onSkuSelected(sku)
                }
            }
            7 -> {
                val dialog = target as PaymentResultDialog
                // Stops the countdown and finishes the host activity only when UIHelper accepts
                // the dialog's activity; otherwise the click is ignored.
                if (UIHelper.isValidActivity(dialog.getActivity())) {
                    dialog.stopCountdown()
                    dialog.getActivity()!!.finish()
                }
            }
            8 -> {
                PaymentPendingDialog.dismissSilently(target as PaymentPendingDialog)
            }
            9 -> {
                val dialog = target as FillUserInfoDialog
                dialog.dialog.dismiss()
            }
            10 -> {
                val activity = target as VipSubActivity
                activity.onBackPressed()
            }
            // Does not use target: opens the current user's own detail page with source
            // "chatroom".
            11 -> {
                val ctx = view.getContext()
                val jid = SessionManager.currentUser().getEntityID()
                YooMineDetailActivity.Launcher.startWithJid(ctx, jid, "chatroom", UIHelper.getRoot(ctx))
            }
            12 -> {
                val fragment = target as AnchorChatFragment
                val act = fragment.getActivity()
                act?.finish()
            }
            13 -> {
                val fragment = target as FriendCallReminderDialog
                val cb = fragment.clickListener
                cb?.onClick(view)
                fragment.dismissAllowingStateLoss()
            }
            14 -> {
                val fragment = target as GiftUnlockDialog
                val card = fragment.callback
                card?.run()
                fragment.dismissAllowingStateLoss()
            }
            15 -> {
                val popup = target as ReportPopup
                val jid = popup.from_user_id
                // A null or empty from_user_id skips both the analytics event and the block
                // request.
                if (!jid.isNullOrEmpty()) {
                    AnalyticsEvents.logBlackConfirmClick(jid, popup.source)
                    // The block request is bound to the video chat activity's lifecycle only when
                    // the popup runs inside one; otherwise it is sent unbound.
                    val src: LifecycleTransformer<*>? = if (popup.context is BaseVideoChatActivity<*>) {
                        popup.context.bindUntilDestroy<Any>()
                    } else {
                        null
                    }
                    ApiHelper.blockUser(src, jid, ReportPopup.BlockCallback(popup))
                }
            }
            16 -> {
                val dialog = target as Dialog
                dialog.dismiss()
            }
            17 -> {
                val fragment = target as LikeDialogFragment
                NotificationSettingsHelper.openNotificationSettings(fragment.getActivity(), "I_like")
                fragment.dismiss()
            }
            18 -> {
                val dialog = target as MissCallTipDialog
                AnalyticsEvents.logNotificationAuthorityDialogCloseClick("send_p2p")
                dialog.dismiss()
            }
            19 -> {
                val dialog = target as FreeEvaluateDialog
                // The jid logged here is the dialog's title, which is also sent as TARGET_JID
                // below.
                val jid = dialog.title
                val params = AnalyticsEvents.newParams()
                params.put("target_jid", jid)
                AnalyticsEvents.reportEvent("event_freecall_end_dialog_msg_click", params)
                dialog.dismissDialog()
                val ctx = view.getContext()
                // This local target hides the class's target field for the rest of the branch. The
                // chat extras come from title (TARGET_JID), message (SOURCE) and buttonText
                // (root).
                val target = dialog.title
                val text = dialog.message
                val title = dialog.buttonText
                val chatIntent = Intent(ctx, YooMessageChatActivity::class.java)
                // NEW_TASK allows the start from a non-activity context; CLEAR_TOP reuses an
                // existing chat activity by clearing those above it.
                chatIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                chatIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                chatIntent.putExtra("TARGET_JID", target)
                chatIntent.putExtra("SOURCE", text)
                chatIntent.putExtra("root", title)
                ctx.startActivity(chatIntent)
            }
            20 -> {
                val fragment = target as MatchSuccessFragment
                // The call phase is reset to NORMAL before the check, so it happens even when the
                // chat is not opened.
                YooApp.AppHolder.getInstance().appState.value = CallPhase.NORMAL
                val info: VCProto.AnchorInfo? = fragment.anchorInfo
                // With no anchor info or an invalid activity, nothing beyond the phase reset
                // happens.
                if (info != null && UIHelper.isValidActivity(fragment.getActivity())) {
                    AnalyticsEvents.logAnchorEvent("event_matching_success_hello_click", fragment.getAnchorJid())
                    val ctx = fragment.getContext()
                    val jid = info.jid
                    val chatIntent = Intent(ctx, YooMessageChatActivity::class.java)
                    chatIntent.putExtra("TARGET_JID", jid)
                    chatIntent.putExtra("SOURCE", "matching_success")
                    chatIntent.putExtra("root", "match_success_other")
                    ctx!!.startActivity(chatIntent)
                    // AutoGreetConfig is created on first use and shared afterwards; the greet
                    // task is then subscribed with its result ignored.
                    if (AutoGreetConfig.instance == null) {
                        AutoGreetConfig.instance = AutoGreetConfig()
                    }
                    val config = AutoGreetConfig.instance
                    val greetTask = AutoGreetTask(config!!, info.jid)
                    TextureUtil.subscribeIgnoringResult(greetTask)
                    fragment.requestStorylineTrigger()
                    val act = fragment.getActivity()
                    act?.finish()
                }
            }
            21 -> {
                val fragment = target as VideoChatFragment
                val sku: SkuItem? = fragment.skuItem
                // The coin purchase starts only when both a SKU and the view model exist, but the
                // click event is reported in every case.
                if (sku != null) {
                    val vm: BillingViewModel? = fragment.insufficientCoinViewModel
                    vm?.purchase(sku)
                }
                AnalyticsEvents.reportEvent("event_insufficient_call_coin_dialog_click", AnalyticsEvents.newParams())
            }
            22 -> {
                val footer = target as VideoChatFooter
                footer.handleEmojiClick(view)
            }
            23 -> {
                val fragment = target as LoginDialogFragment
                // Throws if the fragment's binding is null; otherwise the first text field is
                // emptied.
                val binding: SearchBarBaseBinding = fragment.binding!!
                binding.firstEditText.setText("")
            }
            24 -> {
                val fragment = target as WebFragment
                val pageBinding = fragment.viewBinding as WebPageBinding2
                // A click during an ongoing pull-to-refresh is ignored, which avoids starting a
                // second load.
                if (!pageBinding.refreshLayout.isRefreshing()) {
                    pageBinding.emptyView.setVisibility(View.GONE)
                    fragment.reload()
                }
            }
            25 -> {
                val dialog = target as AccountInfoDialog
                // An IllegalStateException thrown by dismiss is caught and dropped, so the click
                // never crashes here.
                try {
                    dialog.dismiss()
                } catch (e: IllegalStateException) {
                    // swallowed
                }
            }
            26 -> {
                val adapter = target as BlockConfirmDialog
                adapter.dismissAllowingStateLoss()
            }
            27 -> {
                (target as ChoosePhotoDialog).onCancelClick(view)
            }
            28 -> {
                val activity = target as MiLanguageEditActivity
                // The clicked view's tag must be a String locale code. Confirm is enabled only
                // when the choice differs from savedLocale, e.g. saved "en" with clicked "en"
                // keeps it disabled.
                activity.selectedLocale = view.getTag() as String
                val current = activity.selectedLocale
                activity.binding?.toolbar?.setConfirmEnabled(current != activity.savedLocale)
                activity.updateRadioStates()
            }
            else -> {
                val dialog = target as GenderEditDialog
                dialog.dismissQuietly()
            }
        }
    }
}
