/*
 * Accepts any Throwable and discards it, doing nothing at all.
 */
package app.analytics2

internal object ErrorIgnorer : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
    }
}
