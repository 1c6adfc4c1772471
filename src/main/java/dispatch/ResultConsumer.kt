package dispatch

import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

/**
 * Completion actions and answer consumers of the screens' background requests; kind picks the action.
 */
class ResultConsumer(private val kind: Int) : Action, Consumer<Any?> {

    override fun accept(response: Any?) {
        when (kind) {
            // LoginRunnable: the account-deletion request sent with a sign-in; nothing waits on its answer
            9 -> {}
            else -> throw UnsupportedOperationException("answer of kind $kind")
        }
    }

    override fun run() {
        when (kind) {
            // The user's new language reached the server. The language screen has already
            // restarted Home, so nothing is left to do.
            1 -> {}
            else -> throw UnsupportedOperationException("completion of kind $kind")
        }
    }
}
