/*
 * Error consumer that discards any throwable, including null, and does nothing.
 */
package app.friend

object IgnoreErrorFn : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {}
}
