/*
 * Discards any throwable without logging or rethrowing it.
 */
package app.startup

public object RejectCallErrorHandler : (Throwable) -> Unit {
     public override fun invoke(throwable: Throwable) {}
}
