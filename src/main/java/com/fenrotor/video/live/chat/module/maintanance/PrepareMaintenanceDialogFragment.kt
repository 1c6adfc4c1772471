/*
 * Shows a bottom sheet that announces upcoming maintenance, with its title and description taken
 * from the arguments. The sheet cannot be cancelled, and its confirm button finishes the host
 * activity, which removes the sheet with it. initViews reports a show event and sets the manager's
 * prepareDialogShown flag. YooMaintenancePrepareDialogActivity.show checks that flag, and the
 * activity clears it on destroy.
 */
package com.fenrotor.video.live.chat.module.maintanance

import app.account2.SessionManager
import app.analytics.AnalyticsEvents
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import app.ui.base.BaseBindingBottomSheet
import app.databinding.ClickableTextBinding
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.utility.UIHelper
import app.filter.MaintenanceBackKeyListener

class PrepareMaintenanceDialogFragment : BaseBindingBottomSheet<ClickableTextBinding>(),
    View.OnClickListener {

    /**
     * As in the maintenance sheet, an IllegalStateException from dismiss is dropped.
     */
    override fun dismiss() {
        try {
            super.dismiss()
        } catch (ignored: IllegalStateException) {
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_confirm -> {
                val activity = activity
                // The activity is checked before the !!, and if the check fails the tap does
                // nothing.
                if (UIHelper.isValidActivity(activity)) activity!!.finish()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // Back presses and outside touches do not cancel the sheet, and keys go to
        // MaintenanceBackKeyListener, a different listener from the maintenance sheet's.
        dialog.setOnKeyListener(MaintenanceBackKeyListener())
        return dialog
    }

    /**
     * Unlike MaintenanceDialogFragment, no status check runs here, so this sheet stays until the
     * user taps confirm.
     */
    override fun onResume() {
        super.onResume()
    }

    override fun getLayoutId() = R.layout.fragment_maintanance_prepare_dialog

    override fun initViews() {
        setCancelable(false)
        binding?.setClickHandler(this)
        val title = arguments?.getString("title")
        val description = arguments?.getString("desc")
        // rightText gets the title and centerText the description.
        binding?.rightText?.text = title
        binding?.centerText?.text = description
        val event = AnalyticsEvents.newParams()
        event.put(
            "user_jid",
            SessionManager.currentJid()
        )
        AnalyticsEvents.reportEvent("event_coming_soon_system_maintenance_dialog_show", event)

        val manager = MaintenanceManager.getInstance()
        synchronized(manager) {
            manager.prepareDialogShown.set(true)
        }
    }
}
