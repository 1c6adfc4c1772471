/*
 * Accepts any Throwable and discards it, doing nothing at all.
 */
package app.analytics2

object ExceptionIgnorer : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
    }
}
