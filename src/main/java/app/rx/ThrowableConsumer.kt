/*
 * Base error consumer that ignores every throwable; subclasses override accept to react.
 */
package app.rx

import io.reactivex.functions.Consumer

open class ThrowableConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) { Unit }
}
