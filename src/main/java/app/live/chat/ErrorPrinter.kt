/*
 * Prints the stack trace of the given Throwable and returns Unit.
 */
package app.live.chat

internal object ErrorPrinter : (Any?) -> Any? {
    override fun invoke(error: Any?): Any? {
        (error as Throwable).printStackTrace()
        return Unit
    }
}
