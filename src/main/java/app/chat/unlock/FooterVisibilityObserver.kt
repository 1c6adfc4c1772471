package app.chat.unlock

import androidx.lifecycle.Observer
import com.fenrotor.video.live.chat.module.chat.content.user.YooMessageUserFragment

/**
 * Observes changes to the footer visibility state in YooMessageUserFragment
 * and restores the bottom padding of the chat when needed.
 */
class FooterVisibilityObserver(
    val fragment: YooMessageUserFragment
) : Observer<Any> {

    // Last observed state
    var lastState = 0

    override fun onChanged(value: Any) {
        // The value must be a Number; any other type throws ClassCastException.
        val newState = (value as Number).toInt()
        val binding = fragment.binding
        // Returning here leaves lastState untouched, so the same transition is handled on the next
        // emission.
        if (binding == null) {
            return
        }

        val currentLayoutObserver = fragment.insetsHelper
        val oldState = lastState
        // If the state is unchanged, only the padding may need to be re-applied
        if (oldState == newState) {
            // In state 2, re-apply the padding when the sticker container's tag differs
            if (2 == oldState) {
                // A null or non-Int tag never triggers the re-apply.
                val tag = binding.stickerContainer.tag
                if (tag is Int && tag != currentLayoutObserver.height) {
                    fragment.animatePaddingBottom(currentLayoutObserver.height, 0)
                }
            }
            return
        }

        // Handle specific state transitions
        when (newState) {
            0 -> {
                val inputState = fragment.inputState
                // Padding follows the layout height only while inputState is 0 or 1; other
                // input states leave it as is.
                if (inputState == 0
                    || inputState == 1
                ) {
                    fragment.animatePaddingBottom(currentLayoutObserver.height, 0)
                }
            }
            2 -> {
                val inputState = fragment.inputState
                if (inputState == 0
                    || inputState == 1
                ) {
                    fragment.animatePaddingBottom(currentLayoutObserver.height, 0)
                }
            }
        }

        // Save the new state
        lastState = newState
    }
}
