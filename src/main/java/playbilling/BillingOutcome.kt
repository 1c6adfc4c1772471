package playbilling

import com.android.billingclient.api.BillingClient

/**
 * The outcome of one Play Billing step: the library's response code and what came with it.
 */
class BillingOutcome(@JvmField val payload: Any?, @JvmField val code: Int) {
    val responseCode: Int
        get() = code

    val data: Any?
        get() = payload

    val isSuccess: Boolean
        get() = code == BillingClient.BillingResponseCode.OK
}
