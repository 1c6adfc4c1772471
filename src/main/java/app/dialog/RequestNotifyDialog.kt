/*
 * Shows a full-screen, non-cancelable prompt about notifications; building its view sets the
 * session's notifyRequestShown flag and logs a show event, and either text view simply dismisses
 * it.
 */
package app.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.account2.SessionManager
import app.analytics.AnalyticsEvents
import app.call.VideoChatDialogFragment
import app.databinding.TextPairBinding3
import com.fenrotor.video.live.chat.R

class RequestNotifyDialog : VideoChatDialogFragment() {

    lateinit var binding: TextPairBinding3
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        applyDialogWindowStyle()
        // Inflated without a parent, so the window size is set in onStart instead of from layout
        // parameters.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_request_notify, null, false)

        SessionManager.SessionHelper.getSession().sessionState.notifyRequestShown = true
        AnalyticsEvents.logNotificationAuthorityDialogShow("send_message")
        binding.secondaryText.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.primaryText.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // Back presses and outside taps are ignored; only the two texts close the dialog.
        isCancelable = false
        return binding.root
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog ?: return
        val window = dialog.window ?: return
        // Runs on each start; if no dialog or window exists yet it returns without resizing.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
