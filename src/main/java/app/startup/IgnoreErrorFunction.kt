package app.startup

// IgnoreErrorFunction — swallows the given error
internal object IgnoreErrorFunction : (Throwable) -> Unit {
    /**
     * Empty body: every Throwable passed in is dropped, never logged or rethrown.
     */
    override fun invoke(throwable: Throwable) {
    }
}
