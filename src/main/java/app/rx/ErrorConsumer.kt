package app.rx

import io.reactivex.functions.Consumer

/**
 * Error consumers chosen by [kind]; each drops the error so the stream's owner keeps running.
 */
class ErrorConsumer(private val kind: Int) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) { Unit }
}
