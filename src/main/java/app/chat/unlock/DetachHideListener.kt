/*
 * Stops a pending hide when binding.root leaves the window. It unregisters itself, drops the
 * Runnable stored in the view's tag, stops the animation and hides the container directly.
 */
package app.chat.unlock

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.databinding.TextContentBinding

class DetachHideListener(
    layout: FrameLayout,
    private val binding: TextContentBinding
) : View.OnAttachStateChangeListener {
    private val container: ViewGroup = layout

    override fun onViewAttachedToWindow(v: View) {
    }

    override fun onViewDetachedFromWindow(v: View) {
        binding.root.removeOnAttachStateChangeListener(this)
        val delayHideTask = binding.root.tag
        if (delayHideTask is Runnable) {
            binding.root.removeCallbacks(delayHideTask)
        }
        // The listener is cleared before cancel, so the cancel can't run an end callback on the
        // old listener.
        binding.root.animate().setListener(null)
        binding.root.animate().cancel()
        container.visibility = View.GONE
    }
}
