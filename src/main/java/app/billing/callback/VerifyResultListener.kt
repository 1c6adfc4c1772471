/*
 * Single-method callback receiving the BillingOutcome of a purchase that is reported as verified.
 */
package app.billing.callback

import playbilling.BillingOutcome

interface VerifyResultListener {
    fun onPurchaseVerified(playResultResponse: BillingOutcome)
}
