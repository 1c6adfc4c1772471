/*
 * Shows a full-screen tip dialog with the session's display name and an image, and as soon as its
 * view is built marks the session's tipShown flag and logs a show event.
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
import app.databinding.AnchorDialogBase
import app.image.ImageLoader
import com.fenrotor.video.live.chat.R

class MissCallTipDialog : VideoChatDialogFragment() {

    lateinit var binding: AnchorDialogBase
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        applyDialogWindowStyle()
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_miss_call_tip, null, false)

        // The flag is set on creation, before the user responds, so it records that the tip was
        // shown rather than accepted.
        SessionManager.SessionHelper.getSession().sessionState.tipShown = true
        AnalyticsEvents.logNotificationAuthorityDialogShow("send_p2p")
        binding.confirmButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.cancelButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
        val session = SessionManager.SessionHelper.getSession()
        binding.nameText.text = session.sessionState.displayName
        // The image is loaded from the session's notifyMessage value.
        ImageLoader.load(binding.anchorIcon, session.sessionState.notifyMessage)
        // With cancel disabled, back presses and outside taps are ignored, leaving the two buttons
        // as the only way out.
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
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
