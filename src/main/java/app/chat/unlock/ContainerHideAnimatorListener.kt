/*
 * Hides the container when the animation on binding.root ends. It then clears the listener from
 * that view's animator, which keeps listeners across animate() calls, so later animations don't
 * hide it again.
 */
package app.chat.unlock

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup
import app.databinding.TextContentBinding

class ContainerHideAnimatorListener(
    private val container: ViewGroup,
    private val binding: TextContentBinding
) :
    AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        container.visibility = View.GONE
        binding.root.animate().setListener(null)
    }
}
