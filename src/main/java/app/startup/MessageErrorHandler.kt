package app.startup

// MessageErrorHandler — swallows the given error
internal object MessageErrorHandler : (Throwable) -> Unit {
    /**
     * Empty body: every Throwable passed in is dropped, never logged or rethrown.
     */
    override fun invoke(throwable: Throwable) {
    }
}
