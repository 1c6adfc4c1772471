package eventfilter

import io.reactivex.functions.Consumer

/**
 * Error end of a request whose failure only leaves the screen as it was: the error is logged.
 */
class EventFilter : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        error.printStackTrace()
    }
}
