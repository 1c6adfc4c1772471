/*
 * Exposes two JavaScript-callable methods that pass payment events from the page to the fragment's
 * current listener, doing nothing when no listener is set.
 */
package app.billing.payment2

import android.webkit.JavascriptInterface

class PaymentJsBridge(@JvmField val fragment: PaymentWebFragment) {
    @JavascriptInterface
    fun handlePaymentResult(result: Boolean) {
        val listener = fragment.listener
        if (listener != null) {
            listener.onPaymentResult()
        }
    }

    @JavascriptInterface
    fun finishPayment() {
        val listener = fragment.listener
        if (listener != null) {
            listener.onPaymentFinished()
        }
    }
}
