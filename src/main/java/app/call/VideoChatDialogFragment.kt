/*
 * Base dialog fragment that marks its window secure while shown and tolerates show() being called
 * after state is saved. It also tells an optional listener when its view is destroyed. Subclasses
 * can call closeVideoChat to hide the host activity's loading indicator, and
 * applyDialogWindowStyle to give the window a transparent background, no title and a slide-in
 * animation.
 */
package app.call

import android.graphics.drawable.ColorDrawable
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.base.BaseVideoChatActivity
import com.fenrotor.video.live.chat.utility.UIHelper

open class VideoChatDialogFragment : DialogFragment() {

    @JvmField
    var dismissListener: DismissListener? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // This runs after the view is torn down, however the dialog was closed.
        dismissListener?.onDismiss()
    }

    override fun onStart() {
        super.onStart()
        // FLAG_SECURE is set on each start, which keeps the dialog's contents out of screenshots
        // and off non-secure displays.
        dialog?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    /**
     * If the normal show throws IllegalStateException, for example after onSaveInstanceState, the
     * fragment is added with commitAllowingStateLoss instead. This fallback is used only if the
     * fragment is not already added.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: IllegalStateException) {
            e.toString()
            if (!isAdded) {
                val beginTransaction = manager.beginTransaction()
                beginTransaction.add(this, tag)
                beginTransaction.commitAllowingStateLoss()
            }
        }
    }

    open fun closeVideoChat() {
        val hostActivity = activity
        if (hostActivity != null && UIHelper.isValidActivity(hostActivity) && hostActivity is BaseVideoChatActivity<*>) {
            hostActivity.dismissLoading()
        }
    }

    open fun applyDialogWindowStyle() {
        // Feature 1 is Window.FEATURE_NO_TITLE. requestFeature is accepted only before the
        // window's content is set, so this call has to come early.
        if (dialog != null && dialog!!.window != null) {
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(0))
            dialog!!.window!!.requestFeature(1)
            dialog!!.window!!.setWindowAnimations(R.style.DialogWindowSlideInAnimation)
        }
    }

    interface DismissListener {
        fun onDismiss()
    }
}
