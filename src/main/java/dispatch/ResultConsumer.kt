package dispatch

import io.reactivex.functions.Action

/**
 * Completion actions of the screens' background requests; kind picks the action.
 */
class ResultConsumer(private val kind: Int) : Action {
    override fun run() {
        when (kind) {
            // The user's new language reached the server. The language screen has already
            // restarted Home, so nothing is left to do.
            1 -> {}
            else -> throw UnsupportedOperationException("completion of kind $kind")
        }
    }
}
