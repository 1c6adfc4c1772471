package app.chat.message2

/**
 * Passed as the error handler, so failed story-answer requests are dropped silently.
 */
object IgnoreErrorAction : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        // Errors are ignored
    }
}
