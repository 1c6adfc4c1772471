/*
 * A callback that receives one BillingOutcome through onResult.
 */
package app.billing2

import playbilling.BillingOutcome

interface ResultListener {
    fun onResult(result: BillingOutcome)
}
