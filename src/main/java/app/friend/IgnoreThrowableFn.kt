/*
 * Error consumer that drops any throwable, including null, without acting on it.
 */
package app.friend

object IgnoreThrowableFn : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
    }
}
