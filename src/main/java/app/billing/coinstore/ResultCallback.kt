/*
 * Reports an outcome as success or failure, with cancellation reported separately.
 */
package app.billing.coinstore

interface ResultCallback {
    fun onResult(isSuccess: Boolean)
    fun onCancel()
}
