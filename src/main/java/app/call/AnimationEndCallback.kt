package app.call

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.fenrotor.video.live.chat.utility.ResponseCallback

/**
 * Animator listener which delivers the end-of-animation signal to an
 * optional [ResponseCallback].
 */
class AnimationEndCallback(
    val callback: ResponseCallback<Void>?
) : AnimatorListenerAdapter() {

    /** @see AnimatorListenerAdapter.onAnimationEnd */
    override fun onAnimationEnd(animation: Animator) {
        // Void carries no value, so null is sent. Does nothing without a callback.
        callback?.onResult(null)
    }
}
