/*
 * A throwable handler that does nothing, so passing it discards any error.
 */
package app.dialog

internal object IgnoreErrorFunction : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {}
}
