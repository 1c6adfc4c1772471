/*
 * Shows the caller's side of a video call screen that is waiting to be cancelled. It turns off
 * callbacks, does not place a call on open, and hides the chat panel while views are set up. It
 * shows the panel again once listeners are set and removes the host activity's connect fragment.
 * Instead of reloading call data it notifies cancelListener, and a rejected call only shows a
 * toast.
 */
package app.call

import android.view.View
import androidx.databinding.ViewDataBinding
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.module.live.YooLiveActivity
import com.fenrotor.video.live.chat.ui.widgets.LBEToast

class CallerCancelFragment : VideoCallFragment() {

    /**
     * Called from reloadCallData; while it is null, reloadCallData does nothing.
     */
    var cancelListener: CancelListener? = null

    override fun isCallbackEnabled(): Boolean {
        return false
    }

    /** The ring screen above places the call when it is answered. */
    override fun placesCallOnOpen(): Boolean = false

    override fun initListeners() {
        super.initListeners()
        // The root hidden in onSetupViews is made visible again here.
        val base = if (binding is androidx.databinding.ViewDataBinding) binding as androidx.databinding.ViewDataBinding else null
        val root = base?.root
        root?.visibility = View.VISIBLE
        if (activity is YooLiveActivity) {
            val yooActivity = activity as YooLiveActivity
            yooActivity.removeConnectFragment()
        }
    }

    override fun onSetupViews() {
        super.onSetupViews()
        val chatPanelBinding = binding
        chatPanelBinding?.let {
            it.root.visibility = View.GONE
            it.mediaHolder.root.visibility = View.GONE
        }
        val arguments = arguments
        val string = arguments?.getString("source")
        // The fragment needs a "source" string argument; without one, the !! throws a
        // NullPointerException.
        source = string!!
    }

    override fun startCallIfReady() {
        super.startCallIfReady()
        // Any exception from starting the video sink is caught and dropped, so the call start done
        // by super is kept.
        try {
            if (isVideoChatEnabled()) {
                startVideoSink()
            }
        } catch (e: Exception) {
        }
    }

    override fun reloadCallData() {
        cancelListener?.onCancel()
    }

    override fun onCallRejected() {
        val activity = getActivity()
        if (activity != null) {
            val msg = R.string.video_chat_caller_cancel
            // Nothing is shown when the fragment is no longer attached to an activity.
            LBEToast.showToast(activity, msg, 1).show()
        }
    }

    interface CancelListener {
        fun onCancel()
    }
}
