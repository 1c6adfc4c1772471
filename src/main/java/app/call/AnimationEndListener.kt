/*
 * Animator listener that, once an animation ends and showViewOnEnd is true, makes the owner
 * fragment's animationThree view visible and starts it; when the flag is false it does nothing.
 */
package app.call

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class AnimationEndListener constructor(
    val showViewOnEnd: Boolean,
    val owner: MatchSuccessFragment
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animator: Animator) {
        if (showViewOnEnd) {
            val animationThree = this.owner.mDataBinding?.animationThree
            if (animationThree != null) {
                animationThree.visibility = View.VISIBLE
            }
            // The binding is read again for each step, so each step is skipped if the owner has no
            // binding.
            val animationThree2 = this.owner.mDataBinding?.animationThree
            if (animationThree2 != null) {
                animationThree2.playAnimation()
            }
        }
    }
}
