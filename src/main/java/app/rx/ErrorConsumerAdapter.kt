package app.rx

import io.reactivex.functions.Consumer

/**
 * Hands each error to [function]; [kind] tells the call sites apart.
 */
class ErrorConsumerAdapter(private val function: (Throwable) -> Unit, private val kind: Int) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) = function(throwable)
}
