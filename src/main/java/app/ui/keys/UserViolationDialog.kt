/*
 * A violation dialog about another user. Its close icon finishes the hosting activity, and the
 * user cannot cancel it with the back key or an outside touch. onCreateDialog shows the dialog and
 * then stretches it to full width, with 30dp padding on each side. initViews puts the userName
 * argument into the title and reports an analytics event built from the jid, liveId and sid
 * arguments.
 */
package app.ui.keys

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.analytics.AnalyticsEvents
import app.databinding.ClickableItemBinding
import app.dispatch.EventParams
import app.ui.base.BaseBindingListFragment
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.utility.DeviceInfo
import com.fenrotor.video.live.chat.utility.UIHelper

class UserViolationDialog : BaseBindingListFragment<ClickableItemBinding>(), View.OnClickListener {
    /**
     * An IllegalStateException from the base dismiss is swallowed, so a late dismiss does not
     * crash.
     */
    override fun dismiss() {
        try {
            super.dismiss()
        } catch (ignored: IllegalStateException) {
        }
    }

    override fun onClick(v: View) {
        val id = v.id
        // Only iv_close acts; every other click is ignored.
        if (id == R.id.iv_close) {
            val activity = activity
            // Finishing needs both UIHelper's validity check and a non-null activity.
            if (UIHelper.isValidActivity(activity) && activity != null) {
                activity.finish()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val dialogWindow = dialog.window
        dialogWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Neither back nor an outside touch cancels the dialog; key events go to BackKeyListener.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // This listener is built with no key code, unlike the one in GoddessViolationDialog.
        dialog.setOnKeyListener(BackKeyListener())
        // The window attributes below are set only after show(). Failures there are ignored, so
        // the dialog still returns at its default size.
        dialog.show()
        try {
            val window = dialog.window
            // The padding is dpToPxApp(30) on the left and right and zero on top and bottom.
            window!!.decorView.setPadding(
                DeviceInfo.dpToPxApp(30), 0, DeviceInfo.dpToPxApp(30), 0
            )
            val layoutParams = window.attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = layoutParams
        } catch (e: Exception) {
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_violation_user_dialog
    }

    override fun initViews() {
        binding!!.clickListener = this
        // The arguments bundle is required and throws if absent. A missing key yields null.
        val arguments = arguments!!
        val jid = arguments.getString("jid")
        val liveId = arguments.getString("liveId")
        val sid = arguments.getString("sid")
        val userName = arguments.getString("userName")
        // The userName argument fills live_violation_other_desc. If the key is absent, null is
        // passed to the formatter.
        binding!!.titleText.text = getString(R.string.live_violation_other_desc, userName)
        val params = AnalyticsEvents.newParams()
        EventParams.putTarget(params, "star_jid", "target_jid", jid)
        params.put("liveId", liveId)
        params.put("sid", sid)
        // This reports the anchor event name, which differs from GoddessViolationDialog's event.
        AnalyticsEvents.reportEvent("event_anchor_violation_system_dialog", params)
    }

    companion object {
        @JvmField
        val ZERO = 0
    }
}
