/*
 * Clears holder.restoring when the restore run errors, so a later HomeActivity creation may start
 * another run.
 */
package app.billing

class VerifyFailureHandler(val holder: PaymentOrderCache) : Function1<Any?, Unit> {
    @Throws(Exception::class)
    override fun invoke(t: Any?) {
        holder.restoring.getAndSet(false)
    }
}
