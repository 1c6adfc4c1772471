/*
 * Swallows any throwable without logging it, so errors routed here disappear.
 */
package app.startup

public object MainInfoErrorHandler : (Throwable) -> Unit {
     public override fun invoke(throwable: Throwable) {}
}
