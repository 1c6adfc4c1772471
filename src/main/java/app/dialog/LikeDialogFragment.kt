/*
 * Full-screen, non-cancelable dialog fragment that asks the user for a like. Creating its view
 * marks the session's like state as liked and logs a dialog-shown event, then wires the subtitle
 * and title to two dispatchers bound to this fragment. Window sizing happens later in onStart,
 * once the dialog window exists.
 */
package app.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.account2.SessionManager
import app.analytics.AnalyticsEvents
import app.billing.select.ClickDispatcher
import app.call.VideoChatDialogFragment
import app.core.support.ViewClickDispatcher
import app.databinding.TwoTextBase
import com.fenrotor.video.live.chat.R

class LikeDialogFragment : VideoChatDialogFragment() {

    @JvmField
    var binding: TwoTextBase? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Window styling is applied before the layout is inflated.
        applyDialogWindowStyle()
        // Inflated with a null parent, so the root's own layout params are not taken from a
        // container; onStart sets the final size.
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.dialog_like_page,
            null,
            false
        ) as TwoTextBase
        // The flag is set whenever the view is created, before the user taps anything.
        SessionManager.getInstance().likeState.liked = true
        AnalyticsEvents.logNotificationAuthorityDialogShow("I_like")
        val binding = this.binding!!
        binding.subtitleText.setOnClickListener(
            ViewClickDispatcher(this, 17)
        )
        binding.titleText.setOnClickListener(
            ClickDispatcher(this, 9)
        )
        // Making it non-cancelable leaves the two text buttons as the only way to close it.
        setCancelable(false)
        val viewBinding = this.binding
        return when (viewBinding) {
            null -> null
            else -> viewBinding.root
        }
    }

    /**
     * Only delegates to the base class; it adds no behavior of its own.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        val dialog = getDialog()
        if (dialog != null) {
            val window = dialog.getWindow()
            if (window != null) {
                // MATCH_PARENT both ways makes the dialog fill the screen. This is set in onStart
                // because the dialog window exists by then.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
    }
}
