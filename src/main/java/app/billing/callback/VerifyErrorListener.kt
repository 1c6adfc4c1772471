/*
 * Single-method callback receiving the BillingOutcome of a purchase that is reported as failed.
 */
package app.billing.callback

import playbilling.BillingOutcome

interface VerifyErrorListener {
    fun onPurchaseFailed(playResultResponse: BillingOutcome)
}
