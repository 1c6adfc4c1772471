/*
 * Error consumer whose accept discards every throwable without logging or rethrowing it.
 */
package app.handler

import app.rx.ThrowableConsumer

class IgnoreErrorConsumer : ThrowableConsumer() {
    override fun accept(throwable: Throwable) {
    }
}
