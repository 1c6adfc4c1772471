/*
 * Sets the given text view to GONE, taking no layout space, when the animation it listens to ends,
 * whether it finishes or is cancelled.
 */
package app.chat.unlock

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.TextView

class ViewHideAnimatorListener(view: TextView) :
    AnimatorListenerAdapter() {
    private val view: View = view

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        view.visibility = View.GONE
    }
}
