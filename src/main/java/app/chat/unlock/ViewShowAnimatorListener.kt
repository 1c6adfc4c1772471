package app.chat.unlock

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.TextView

/**
 * An AnimatorListenerAdapter that ensures the target view is set to VISIBLE
 * when the animation starts, and delegates all other events to a provided listener.
 */
class ViewShowAnimatorListener(
    val view: TextView,
    val listener: FooterAnimatorListener
) : AnimatorListenerAdapter() {

    override fun onAnimationCancel(animation: Animator) {
        super.onAnimationCancel(animation)
        listener.onAnimationCancel(animation)
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        listener.onAnimationEnd(animation)
    }

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        // Made visible before the wrapped listener's start runs. Cancel and end do not hide it
        // again.
        view.visibility = View.VISIBLE
        listener.onAnimationStart(animation)
    }
}
