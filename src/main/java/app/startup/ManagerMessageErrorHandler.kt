/*
 * Error callback for manager messages that ignores every throwable it receives.
 */
package app.startup

object ManagerMessageErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
    }
}
