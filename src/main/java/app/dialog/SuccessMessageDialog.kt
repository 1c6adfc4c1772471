/*
 * Shows a success message dialog whose title, body and optional action come from its arguments.
 * onCreateView calls dismiss when the title or body is empty, but still inflates and returns the
 * view. It fills the texts, wires the close icon and an always-visible OK button to click
 * handlers, and reports a show event only when no action is given. onStart sizes the window to the
 * screen width minus a side margin.
 */
package app.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.analytics.AnalyticsEvents
import app.databinding.MessageDialogBase
import app.billing.select.ClickDispatcher
import app.call.VideoChatDialogFragment
import com.google.android.exoplayer2.ui.ScreenClickListener
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.utility.DeviceInfo
import com.fenrotor.video.live.chat.utility.UIHelper

class SuccessMessageDialog : VideoChatDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        applyDialogWindowStyle()
        val bundle = arguments
        var title: String? = null
        var message: String? = null
        var action: String? = null
        if (bundle != null) {
            title = bundle.getString("title")
            message = bundle.getString("body")
            action = bundle.getString("action")
        }
        // Execution continues after dismiss, so the view is still built with the empty texts.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(message)) {
            dismiss()
        }
        val binding = DataBindingUtil.inflate<MessageDialogBase>(
            inflater,
            R.layout.dialog_manager_message_success, null, false
        )
        binding.titleText.text = title
        binding.bodyText.text = message
        binding.closeIcon.setOnClickListener(ClickDispatcher(this, 11))
        if (TextUtils.isEmpty(action)) {
            // The show event is reported only when the action argument is missing or empty.
            AnalyticsEvents.reportEventWithParams("event_review_dialog_success_show")
        }
        val actionButton = binding.actionButton
        // The OK button is shown with the same label whether or not an action was supplied.
        actionButton.visibility = View.VISIBLE
        actionButton.setText(R.string.ok)
        actionButton.setOnClickListener(ScreenClickListener(this, 13))
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                // Width is the screen width minus 30dp on each side; on a 1080px screen where 30dp
                // is 90px this gives 900px, and height wraps the content.
                window.setLayout(
                    UIHelper.getScreenWidth(YooApp.instance)
                            - DeviceInfo.dpToPx(30.0f) * 2, ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
