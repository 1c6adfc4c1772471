/*
 * Receives the page's success flag and reason from UserInfoWebBridge.
 */
package app.billing.userinfo

interface UserInfoCallback {
    fun onResult(success: Boolean, data: String?)
}
