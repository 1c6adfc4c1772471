/*
 * Handles a login reply: it records session flags and tab config, then either stops to show a
 * reminder dialog or saves the user and reconnects XMPP. The reminder path is taken only when
 * request.extra is non-empty, the user already stored in the session has role 3, and the returned
 * jid differs from request.extra. On that path nothing is saved, and the callback is left to the
 * dialogs. A reply without userInfo fails the callback.
 */
package app.chat.session

import android.text.TextUtils
import app.account.DeleteAccountListener
import app.account.RemindCancelDeletionHelper
import app.hometab.HomeTabLoader
import app.prefs.AppPreferences
import app.account2.SessionManager
import com.fenrotor.video.live.chat.base.BaseVideoChatActivity
import com.fenrotor.video.live.chat.module.api.ApiCallback
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.LoginResponse

class LoginResponseProcessor(
    private val activity: BaseVideoChatActivity<*>,
    private val callback: ApiCallback<Void?>,
    private val request: LoginRequest)
    : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // A null or non-LoginResponse value makes this cast throw instead of failing the callback.
        val loginResponse = value as LoginResponse
        val userInfo = loginResponse.userInfo
        if (null != userInfo) {
            SessionManager.SessionHelper.getSession().completeInfoRequired = loginResponse.completeUserInfoCheck
            HomeTabLoader.saveTabConfig(loginResponse.languageInfo)
            val fetchedUserInfo = loginResponse.userInfo
            val birthdayStr = request.extra
            val jid = fetchedUserInfo.jid
            val isMissingExtra = TextUtils.isEmpty(birthdayStr)
            if (!isMissingExtra) {
                // Read before saveUserInfo below overwrites it, so this is the previously stored
                // user, not the one just returned.
                val retrievedUserInfo = SessionManager.SessionHelper.getSession().userInfo
                val roleMismatch = null != retrievedUserInfo && retrievedUserInfo.role.toInt() == 3
                if (roleMismatch) {
                    // Example: with extra "a" and stored role 3, a returned jid "b" shows a
                    // dialog, while a returned jid "a" falls through to saving.
                    val sameJid = android.text.TextUtils.equals(fetchedUserInfo.jid, request.extra)
                    if (!sameJid) {
                        activity.dismissLoading()
                        // This is the flag SaveLoginSettingsAction writes from userStatus.
                        if (AppPreferences.getInstance().getCachedBoolean("apply_delete_account")) {
                            val supportFragmentManager = activity.supportFragmentManager
                            RemindCancelDeletionHelper.show(
                                supportFragmentManager, DeleteAccountListener(AbortLoginAction(callback) , ContinueLoginAction(activity, loginResponse, userInfo, callback))
                            )
                        } else {
                            LoginUtils.showLoginReminderDialog(activity, callback, loginResponse, fetchedUserInfo, false)
                        }
                        return
                    }
                }
            }
            SessionManager.SessionHelper.saveComponentInfo(loginResponse.componentInfo)
            SessionManager.SessionHelper.getSession().saveUserInfo(fetchedUserInfo)
            val jidAgain = fetchedUserInfo.jid
            val token = fetchedUserInfo.vcToken
            LoginUtils.logoutThenLoginXmpp(activity, jidAgain, token, callback)
        } else {
            callback.onFail("empty user info")
        }
    }
}
