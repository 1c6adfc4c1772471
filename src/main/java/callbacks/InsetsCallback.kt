package callbacks

import com.fenrotor.video.live.chat.module.chat.content.user.YooMessageUserFragment

/**
 * Keyboard-height callbacks chosen by [kind]. 17: the user chat page moves its content above the
 * keyboard at once.
 */
class InsetsCallback(private val target: Any, private val kind: Int) {
    fun onKeyboardHeight(height: Int) {
        when (kind) {
            17 -> (target as YooMessageUserFragment).animatePaddingBottom(height, 0)
        }
    }
}
