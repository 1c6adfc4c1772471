/*
 * Single-method callback that is handed a BillingOutcome when a payment is selected.
 */
package app.billing.callback

import playbilling.BillingOutcome

interface PaymentSelectListener {
    fun onPaymentSelected(playResultResponse: BillingOutcome)
}
