/*
 * Routes each frame of a value animation to one of four targets, chosen once by the number given
 * at construction. The shared context object is cast to the type that case expects.
 */
package app.call

import android.animation.ValueAnimator
import com.fenrotor.video.live.chat.ui.widgets.animtebtn.BasicButtonLayout
import com.fenrotor.video.live.chat.ui.widgets.animtebtn.BasicButtonLinearLayout
import com.fenrotor.video.live.chat.ui.widgets.recorder.RecorderView

/**
 * Dispatches animator updates to the target selected by [dispatchType].
 */
class AnimatorUpdateDispatcher(
    val dispatchContext: Any,
    val dispatchType: Int):ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Only 0, 1 and 2 are matched, and any other number falls to the recorder case. A context
        // of the wrong type for the chosen case throws ClassCastException.
        when (dispatchType) {
            0 -> {
                val fragment = dispatchContext as VideoChatFragment
                // Case 0 needs a Float animated value.
                val progress = animation.animatedValue as Float
                fragment.binding?.let {
                    it.headerLayout.progress.setProgress(progress)
                }
            }
            1 -> {
                (dispatchContext as BasicButtonLayout).onActionUpColorUpdate(animation)
            }
            2 -> {
                (dispatchContext as BasicButtonLinearLayout).onActionUpColorUpdate(animation)
            }
            else -> {
                RecorderView.onColorUpdate(dispatchContext as RecorderView, animation)
            }
        }
    }
}
