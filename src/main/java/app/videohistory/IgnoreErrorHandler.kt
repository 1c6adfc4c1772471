package app.videohistory

import kotlin.jvm.internal.Lambda

/**
 * Shared singleton. The argument is never read, so every error is discarded.
 */
object IgnoreErrorHandler : Lambda<Unit>(1), Function1<Any?, Unit> {

    // Errors are deliberately ignored
    override fun invoke(v: Any?) { }
}
