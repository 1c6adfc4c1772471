/*
 * Clears holder.restoring on the first result that reaches the restore subscriber, allowing a
 * later run.
 */
package app.billing

class VerifySuccessHandler(val holder: PaymentOrderCache) : Function1<Any?, Unit> {

    @Throws(Exception::class)
    override fun invoke(o: Any?) {
        holder.restoring.getAndSet(false)
    }
}
