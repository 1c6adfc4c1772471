/*
 * Receives payment events relayed from the web page by PaymentJsBridge.
 */
package app.billing.payment2

interface PaymentResultListener {
    fun onPaymentResult()

    fun onPaymentFinished()
}
