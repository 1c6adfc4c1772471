/*
 * Callback interface that receives a BillingOutcome once items have been updated.
 */
package app.billing.callback

import playbilling.BillingOutcome

interface ItemsUpdateListener {
    fun onItemsUpdated(playResultResponse: BillingOutcome)
}
