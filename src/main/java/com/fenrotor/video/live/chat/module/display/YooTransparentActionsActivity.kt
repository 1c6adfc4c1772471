/*
 * Shows one dialog chosen by an int intent extra, with strings taken from a nested extra bundle.
 * init finishes at once for NO_ACTION. Each of the three action codes builds its own dialog: an
 * evaluation AlertDialog with two image buttons, a FreeEvaluateDialog, or a FreeChatOverDialog
 * fragment. The dialogs' listeners receive this activity, and analytics events are reported around
 * the first and third dialogs.
 */
package com.fenrotor.video.live.chat.module.display

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.action.ActionClickHandler
import app.analytics.AnalyticsEvents
import app.billing.select.ViewClickDispatcher
import app.call.FreeChatOverDialog
import app.chat.unlock.DialogDismissDispatcher
import kotlin.jvm.internal.Ref
import app.databinding.BaseBinding
import app.databinding.ImageTextBaseBinding
import app.handler.CancelDismissListener
import app.handler.FreeEvaluateDialog
import app.handler.LikeClickListener
import chat.autogreet.DismissDispatcher
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.base.BaseVideoChatActivity
import com.fenrotor.video.live.chat.utility.DeviceInfo

class YooTransparentActionsActivity: BaseVideoChatActivity<BaseBinding>() {

    companion object {
        /**
         * Key of the int intent extra that picks the dialog; a missing value reads as NO_ACTION.
         */
        const val DIALOG_ACTIONS = "Actions"
        const val ACTION_SHOW_EVALUATE = 1
        const val ACTION_SHOW_FREE_EVALUATE = 2
        const val ACTION_SHOW_FREE_CALL_OVER = 3
        /**
         * The PARAM_ keys are read from the bundle stored under PARAM_EXTRA, not from the intent
         * itself.
         */
        const val PARAM_TARGET_JID = "target_jid"
        const val PARAM_SOURCE = "source"
        const val PARAM_ROOT = "root"
        const val PARAM_EXTRA = "extra"
        const val PARAM_SOURCE_TYPE = "source_type"
        const val NO_ACTION = 0
        // read by the merged dismiss and click classes to load this class
        const val DEFAULT_INT = 0
        const val DEFAULT_CODE = 0
        const val DEFAULT_ACTION = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_transparent_actions
    }

    override fun init() {
        // An absent extra gives NO_ACTION and finishes at once. A value outside 0 to 3 matches no
        // branch, so nothing is shown and the activity is not finished here.
        val action = intent.getIntExtra(DIALOG_ACTIONS, NO_ACTION)
        when (action) {
            NO_ACTION -> finish()
            ACTION_SHOW_EVALUATE -> {
                val extra = intent.getBundleExtra(PARAM_EXTRA)
                val targetJid = extra?.getString(PARAM_TARGET_JID)
                val source_type = extra?.getString(PARAM_SOURCE_TYPE)
                // isEmpty is true for null, so a missing bundle or jid finishes without showing a
                // dialog.
                if (!TextUtils.isEmpty(targetJid)) {
                    val dismissDispatcher =
                        DialogDismissDispatcher(this, 1)

                    // Inflated with no parent and not attached, because the dialog takes the root
                    // view through setView.
                    val dialogBinding = DataBindingUtil.inflate<ImageTextBaseBinding>(
                        LayoutInflater.from(this),
                        R.layout.evaluate_dialog_layout2,
                        null,
                        false
                    )
                    val dialog = AlertDialog.Builder(this, R.style.BaseDialog)
                        .setView(dialogBinding.root)
                        .create()
                    // 两个按钮共用的状态
                    val listener = Ref.BooleanRef()
                    dialogBinding.likeImage.setOnClickListener(
                        ActionClickHandler(
                            listener, targetJid, source_type, dialogBinding, dialog
                        )
                    )
                    dialogBinding.cancelImage.setOnClickListener(
                        LikeClickListener(
                            listener, targetJid, source_type, dialogBinding, dialog
                        )
                    )
                    // On a back press the dialog calls the cancel listener and then the dismiss
                    // listener, so both wrappers around dismissDispatcher run for one cancel.
                    dialog.setOnCancelListener(CancelDismissListener(dismissDispatcher))
                    dialog.setOnDismissListener(
                        DialogDismissDispatcher(
                            dismissDispatcher,
                            3
                        )
                    )
                    // Touches outside the dialog do not cancel it; back still does.
                    dialog.setCanceledOnTouchOutside(false)
                    // If show, the window setup or the report throws, the catch calls
                    // dismissDispatcher.onDismiss(null) directly, so the same dismiss handling
                    // still runs.
                    try {
                        dialog.show()
                        // Sized after show(). Width MATCH_PARENT with 46dp side padding on the
                        // decor view leaves a 46dp gap on each side, so on a 360dp-wide screen the
                        // content gets 268dp.
                        dialog.window?.let {
                            // 设置内边距
                            val paddingInPixels = DeviceInfo.dpToPxApp(46)
                            it.decorView.setPadding(paddingInPixels, 0, paddingInPixels, 0)

                            // 更新LayoutParams
                            val lp = it.attributes
                            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            it.attributes = lp
                        }
                        // Reached only when show and the window setup did not throw.
                        val params = AnalyticsEvents.newParams()
                        params.put("target_jid", targetJid)
                        params.put("video_type", source_type)
                        AnalyticsEvents.reportEvent("event_evaluation_page", params)
                    } catch (e: Exception) {
                        dismissDispatcher.onDismiss(null)
                    }
                } else {
                    finish()
                }
            }
            ACTION_SHOW_FREE_EVALUATE -> {
                val extra = intent.getBundleExtra(PARAM_EXTRA)
                val targetJid = extra?.getString(PARAM_TARGET_JID)
                val source = extra?.getString(PARAM_SOURCE)
                val root = extra?.getString(PARAM_ROOT)
                // The bundle values go to differently named properties: the target jid into title,
                // root into buttonText and source into message, and all are null if the bundle is
                // missing.
                val dialog = FreeEvaluateDialog(this)
                dialog.title = targetJid
                dialog.buttonText = root
                dialog.message = source
                dialog.dismissListener =
                    DismissDispatcher(this, 1)
                dialog.showDialog()
            }
            ACTION_SHOW_FREE_CALL_OVER -> {
                val extra = intent.getBundleExtra(PARAM_EXTRA)
                val targetJid = extra?.getString(PARAM_TARGET_JID)
                val target = extra?.getString(PARAM_SOURCE)
                val title = extra?.getString(PARAM_ROOT)
                // 上报弹窗展示埋点事件
                val params = AnalyticsEvents.newParams()
                params.put("target_jid", targetJid)
                // Sent before the dialog is created or shown.
                AnalyticsEvents.reportEvent("event_freecall_end_dialog_show", params)

                // Inside apply, this is the dialog, so each listener gets the dialog plus the
                // activity through the qualified this@YooTransparentActionsActivity.
                val dialog = FreeChatOverDialog().apply {
                    leftClickListener =
                        ActionClickHandler(this, this@YooTransparentActionsActivity, targetJid, target, title)
                    rightClickListener =
                        ViewClickDispatcher(6, this, this@YooTransparentActionsActivity)

                }
                // The fragment manager shows the dialog; the tag lets it be looked up later with
                // findFragmentByTag.
                dialog.show(supportFragmentManager, "FreeChatOverDialogFragment")
            }
        }
    }
}
