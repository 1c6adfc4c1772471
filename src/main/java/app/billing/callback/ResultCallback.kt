/*
 * Callback pair: success delivers a BillingOutcome, and failure carries no data at all.
 */
package app.billing.callback

import playbilling.BillingOutcome

interface ResultCallback {
    fun onSuccess(playResultResponse: BillingOutcome)
    fun onFailure()
}
