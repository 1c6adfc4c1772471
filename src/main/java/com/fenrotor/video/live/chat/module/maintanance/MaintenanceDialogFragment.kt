/*
 * Shows a bottom sheet for maintenance that is in progress, filled from the "title" and "desc"
 * arguments. The sheet cannot be cancelled, and its confirm button sends the user to the home
 * screen. Each time the fragment resumes it asks the server for the maintenance status on an io
 * thread. It finishes the host activity when the reply has status 1 and maintananceStatus 0.
 * initViews reports a show event and sets the shared MaintenanceManager's dialogShown flag, which
 * YooMaintenanceDialogActivity.show checks and that activity clears in onDestroy.
 */
package com.fenrotor.video.live.chat.module.maintanance

import app.account2.SessionManager
import app.analytics.AnalyticsEvents
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import io.reactivex.schedulers.Schedulers
import app.ui.base.BaseBindingBottomSheet
import app.databinding.ButtonBarBinding
import com.facebook.login.KotlinFunctionAdapter
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.module.api.ApiActionAdapter
import com.fenrotor.video.live.chat.module.api.ApiProvider
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.utility.UIHelper
import io.reactivex.internal.functions.Functions
import app.filter.MaintenanceBackKeyListenerTwo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.observable.ObservableHide

class MaintenanceDialogFragment : BaseBindingBottomSheet<ButtonBarBinding>(), View.OnClickListener {

    /**
     * An IllegalStateException from super.dismiss is swallowed, so a dismiss the fragment manager
     * rejects, for example after state was saved, does nothing instead of crashing.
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
                // Starts the home screen instead of closing anything, so the app and this sheet
                // stay in place behind it. NEW_TASK is needed because home runs as its own task.
                val homeIntent = Intent(Intent.ACTION_MAIN)
                homeIntent.addCategory(Intent.CATEGORY_HOME)
                homeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(homeIntent)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog.window != null) {
            // A transparent window background means only what the layout draws is visible around
            // the sheet.
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Neither a back press nor an outside touch cancels the sheet, and key events are handed
        // to MaintenanceBackKeyListenerTwo.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnKeyListener(MaintenanceBackKeyListenerTwo())
        return dialog
    }

    @SuppressLint("CheckResult")
    override fun onResume() {
        // The check runs again on every resume, so coming back from home after maintenance has
        // ended closes the screen. Only status 1 with maintananceStatus 0, while the activity is
        // valid, finishes it. Any other reply, such as maintananceStatus 2, leaves the sheet up.
        super.onResume()
        // Closes the screen once the server reports that maintenance is over
        ObservableHide(
            ApiProvider.requestMaintenanceStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        ).subscribe(
            ApiActionAdapter(
                { value: Any? -> val response = value as VCProto.MaintananceStatusResponse?
                    if (response != null && response.status == 1 && 0 == response.maintananceStatus && UIHelper.isValidActivity(
                            activity
                        )
                    ) requireActivity().finish()
                }, 17),
            KotlinFunctionAdapter(IgnoreErrorHandler, 16),
            Functions.EMPTY_ACTION
        )
    }

    /**
     * A shared stateless error callback: a failed request leaves the sheet shown until the next
     * resume tries again.
     */
    object IgnoreErrorHandler : (Throwable?) -> Unit {
        // Errors of the status check are ignored
        override fun invoke(p1: Throwable?) {
        }
    }

    override fun getLayoutId() = R.layout.fragment_maintanance_dialog

    /**
     * binding may be null, and then the click handler and texts are skipped, but the analytics
     * event and the flag are still set.
     */
    override fun initViews() {
        setCancelable(false)
        binding?.setClickHandler(this)
        val title = arguments?.getString("title")
        val description = arguments?.getString("desc")
        binding?.thirdText?.text = title
        binding?.secondText?.text = description
        val event = AnalyticsEvents.newParams()
        event.put(
            "user_jid",
            SessionManager.currentJid()
        )
        AnalyticsEvents.reportEvent("event_system_maintenance_dialog_show", event)

        // While dialogShown is true, YooMaintenanceDialogActivity.show launches no second copy of
        // this sheet.
        val manager = MaintenanceManager.getInstance()
        synchronized(manager) {
            manager.dialogShown.set(true)
        }
    }

    companion object {
        const val FLAGS = 0
    }
}
