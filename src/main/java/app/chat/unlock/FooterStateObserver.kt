/*
 * Turns each footer state number into panel visibility, z-order, sticker container touchability
 * and an animated bottom padding. State 0 hides both panels, 2 shows emojisView and 3 shows
 * giftsView. The padding calls depend on the transition, not only the target, so each branch
 * checks lastState before it is overwritten at the end. Changes are ignored while the fragment has
 * no binding.
 */
package app.chat.unlock

import android.view.View
import androidx.lifecycle.Observer
import app.analytics.AnalyticsEvents
import app.dispatch.TimeoutRunnable
import com.fenrotor.video.live.chat.module.chat.content.user.YooMessageUserFragment

/**
 * Observes changes to the footer (bottom toolbar) state in YooMessageUserFragment.
 * The integer state indicates which panel to show or hide.
 *
 * This observer handles positioning of stickers/gifts/input panels.
 */
class FooterStateObserver(val fragment: YooMessageUserFragment) : Observer<Any> {
    /**
     * Starts at 0, so a first value of 0 counts as unchanged and does nothing.
     */
    var lastState = 0

    override fun onChanged(value: Any) {
        // Values arrive as Any, and anything that is not a Number throws ClassCastException here.
        val type = (value as Number).toInt()
        val binding = fragment.binding
        if (binding == null) return

        val wasSame = (lastState == type)
        if (wasSame) {
            // Same state, no transition necessary.
            return
        }

        // Default: stickerContainer is clickable/focusable
        binding.stickerContainer.isClickable = true
        binding.stickerContainer.isFocusable = true

        // Values outside 0–3 match no branch but still reach setPendingStatus and update
        // lastState.
        when (type) {
            0 -> {
                fragment.hideControls()
                // The panels stand beside the footer in the layout: closed, neither shows.
                binding.giftsView.visibility = View.INVISIBLE
                binding.emojisView.visibility = View.INVISIBLE
                // Padding animates back to 0 only when leaving state 2 or 3; coming from 1 leaves
                // it as is.
                if ((lastState == 2 || lastState == 3) && fragment.binding != null) {
                    fragment.animatePaddingBottom(0, 200)
                }
                // A TimeoutRunnable is posted on the fragment's handler 200 ms later.
                fragment.handler.postDelayed(TimeoutRunnable(fragment, 14), 200L)
            }
            1 -> {
                YooMessageUserFragment.scrollToLatest(fragment, 1)
                binding.chatFooter.onStickerActionToSticker()
            }
            2 -> {
                fragment.hideControls()
                // These override the defaults set above while the emoji panel is open.
                binding.stickerContainer.isClickable = false
                binding.stickerContainer.isFocusable = false

                if ((lastState == 0 || lastState == 1 || lastState == 3)
                    && fragment.binding != null
                ) {
                    binding.footerContainer.bringToFront()
                    binding.emojisView.bringToFront()
                    // Bottom padding animates to emojisView's measured height; from state 3 this
                    // replaces the gifts height.
                    fragment.animatePaddingBottom(
                        binding.emojisView.measuredHeight,
                        0
                    )
                }
                binding.giftsView.visibility = View.INVISIBLE
                binding.emojisView.visibility = View.VISIBLE
                YooMessageUserFragment.scrollToLatest(fragment, 2)
                binding.chatFooter.onStickerActionToInput()
            }
            3 -> {
                fragment.hideControls()
                binding.stickerContainer.isClickable = false
                binding.stickerContainer.isFocusable = false

                // Coming from state 2, padding is first reset to 0 and then set to the gifts
                // height below.
                if (lastState == 2
                    && fragment.binding != null
                ) {
                    fragment.animatePaddingBottom(0, 200)
                }
                if (fragment.binding != null) {
                    binding.emojisView.visibility = View.INVISIBLE
                    binding.giftsView.visibility = View.VISIBLE
                    binding.giftsView.bringToFront()
                    // Each entry into state 3 also reports the gift footer event with is_user as
                    // the string "false".
                    fragment.animatePaddingBottom(binding.giftsView.measuredHeight, 0)
                    val params = AnalyticsEvents.newParams()
                    params.put("is_user", false.toString())
                    AnalyticsEvents.reportEvent("event_chatroom_gift_footer_show", params)
                }
                YooMessageUserFragment.scrollToLatest(fragment, 2)
            }
        }

        // Reached on every accepted change, after the branch's work.
        binding.chatFooter.setPendingStatus(type)
        // Saved last, so the branches above still read the previous state.
        lastState = type
    }
}
