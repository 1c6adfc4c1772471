package app.account2

import android.util.Log

/**
 * Error handler that logs the throwable's stack trace string.
 */
object LogStackTraceFn : (Throwable) -> Unit {
    override fun invoke(p: Throwable) { Log.e("LogStackTraceFn", Log.getStackTraceString(p)) }
}
