/*
 * Shows a popup with block and report actions for another user, built from the user id, name,
 * blacklist type and source passed in. Each action goes ahead only when the context is a
 * BaseVideoChatActivity, whose fragment manager hosts the dialog it opens. The popup closes itself
 * after any click. Blocking opens a confirmation dialog and logs a page-show analytics event.
 * Reporting opens a report dialog. BlockCallback turns the result of a block request into a
 * failure or success toast.
 */
package app.chain.popup

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.analytics.AnalyticsEvents
import app.core.support.ViewClickDispatcher
import app.databinding.TwoTextBinding2
import app.dialog.ReportDialogFragment
import app.dispatch.EventParams
import app.toast.ToastHelper
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.base.BaseVideoChatActivity
import com.fenrotor.video.live.chat.module.api.ApiCallback
import com.fenrotor.video.live.chat.module.mine.BlockConfirmDialog
import com.fenrotor.video.live.chat.utility.DeviceInfo

class ReportPopup(
    val context: Context,
    val from_user_id: String?,
    val user_name: String?,
    val blackListType: String?,
    val source: String?
) : PopupWindow(context), View.OnClickListener {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    val binding: TwoTextBinding2 = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.popup_window_report_opr, null, false
    )

    init {
        contentView = binding.root
        binding.secondText.setOnClickListener(this)
        binding.firstText.setOnClickListener(this)
        // Turning clipping off lets the popup be drawn partly outside the screen bounds.
        setClippingEnabled(false)
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(0))
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_block -> {
                val activity = if (context is BaseVideoChatActivity<*>) context else null
                if (activity != null) {
                    val dialog = BlockConfirmDialog()
                    val bundle = Bundle()
                    dialog.arguments = bundle
                    dialog.clickListener = ViewClickDispatcher(this, 15)
                    dialog.show(activity.supportFragmentManager, "BlockConfirmDialog")
                    val params = AnalyticsEvents.newParams()
                    // The logged event carries the target user id and this popup's source.
                    EventParams.putTarget(params, "user_jid", "target_jid", from_user_id)
                    params.put("source", source)
                    AnalyticsEvents.reportEvent("event_black_page_show", params)
                }
            }

            R.id.btn_report -> {
                val activity = if (context is BaseVideoChatActivity<*>) context else null
                // Reporting also needs a non-empty user id. Without one, no dialog opens, but the
                // popup still closes.
                if (activity != null && !from_user_id.isNullOrEmpty()) {
                    val defaultType = ReportDialogFragment.DEFAULT_REASON_INDEX
                    val dialog = ReportDialogFragment.Factory.newInstance(from_user_id, source, blackListType)
                    dialog.show(activity.supportFragmentManager, ReportDialogFragment::class.java.name)
                }
            }
        }
        dismiss()
    }

    // Aligned to the anchor's right edge, shifted 18dp right and 5dp up.
    override fun showAsDropDown(anchor: View) {
        binding.root.measure(0, 0)
        // The x offset right-aligns the popup with the anchor. For example, an anchor of 100px and
        // a popup of 160px give -60px, and the popup is then shifted 18dp further right.
        val xoff = anchor.measuredWidth - binding.root.measuredWidth
        showAsDropDown(anchor, DeviceInfo.dpToPxApp(18) + xoff, -DeviceInfo.dpToPxApp(5))
    }

    /**
     * Reports the result of a block request through toasts on the application context, so the
     * toasts do not depend on the activity. The popup is used only for its user name.
     */
    class BlockCallback(val popup: ReportPopup) : ApiCallback<Void?> {
        /**
         * The failure reason is not shown, because the toast text is fixed.
         */
        override fun onFail(reason: String) {
            Toast.makeText(
                YooApp.instance, YooApp.instance.resources.getString(R.string.toast_block_faied),
                Toast.LENGTH_SHORT
            ).show()
        }

        /**
         * The success toast puts user_name into the description string.
         */
        override fun onSuccess(data: Void?) {
            ToastHelper.makeIconToast(
                R.drawable.ic_toast_black, YooApp.instance,
                YooApp.instance.resources.getString(R.string.toast_block_title),
                YooApp.instance.resources.getString(R.string.toast_block_desc, popup.user_name)
            ).show()
        }
    }
}
