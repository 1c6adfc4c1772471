/*
 * Consumer that accepts any value, null included, and does nothing with it.
 */
package app.rx

import io.reactivex.functions.Consumer

open class NoOpConsumer<T> : Consumer<T> {
    override fun accept(t: T?) { Unit }
}
