package app.chat.unlock

import android.animation.ValueAnimator
import android.view.View
import com.fenrotor.video.live.chat.module.chat.content.user.YooMessageUserFragment

class ChatPaddingAnimatorUpdateListener(
    private val fragment: YooMessageUserFragment,
    private val paddingLeft: Int,
    private val paddingTop: Int,
    private val paddingRight: Int
) :
    ValueAnimator.AnimatorUpdateListener {

    // The animation starts from the current bottom padding, so the first frame scrolls by nothing.
    private var lastValue = fragment.binding!!.contentLayout.paddingBottom

    /**
     * scrollBy is relative, so on every frame the list moves by the change since the last frame,
     * not by the full animated value.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animated value is used as the bottom padding and as the scroll offset.
        val value = animation.animatedValue as Int
        fragment.binding!!.contentLayout.setPadding(paddingLeft, paddingTop, paddingRight, value)
        fragment.binding!!.messageList.scrollBy(0, value - lastValue)
        lastValue = value
        // The footer, the friend request bar above it and the list stand beside contentLayout in the
        // layout: they make the same room. The bar rises no higher than the header's bottom; stopped
        // there, it stands over the footer's top.
        fragment.binding!!.chatFooter.translationY = -value.toFloat()
        val bar = fragment.binding!!.innerBinding.root.parent as View
        val rise = minOf(value, bar.top - fragment.binding!!.chatHeader.bottom)
        bar.translationY = -rise.toFloat()
        bar.translationZ = if (rise < value) 1f else 0f
        fragment.binding!!.messageList.setPadding(0, 0, 0, value)
    }
}
