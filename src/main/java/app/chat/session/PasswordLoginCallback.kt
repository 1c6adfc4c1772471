/*
 * Handles the password-login response in the same way as the migrate flow. It also saves the
 * language-page flag, the account-deletion status and whether the user must complete their
 * profile, then saves the user and logs into XMPP.
 */
package app.chat.session

import app.account2.SessionManager as Lazy
import app.hometab.HomeTabLoader
import app.prefs.AppPreferences
import com.fenrotor.video.live.chat.base.BaseVideoChatActivity
import com.fenrotor.video.live.chat.module.api.ApiCallback
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.module.login.YooLoginActivity

class PasswordLoginCallback(
    activity: YooLoginActivity,
    callback: YooLoginActivity.LoginCallback
) : ApiCallback<Any?> {
    val activity: BaseVideoChatActivity<*> = activity
    /**
     * The LoginCallback is held as a plain ApiCallback<Void?> so it can be passed to LoginUtils.
     */
    val callback: ApiCallback<Void?> = callback

    override fun onSuccess(obj: Any?) {
        // Any response that is not a UserPwdLoginResponse throws ClassCastException here.
        val response = obj as VCProto.UserPwdLoginResponse
        if (response.status == 1) {
            AppPreferences.getInstance().putBoolean2("enable_edit_manual_personal_info", false)
            AppPreferences.getInstance().putBoolean2("is_sight", response.sight)
            AppPreferences.getInstance().putBoolean2("is_show_vip", response.enableVip)
            AppPreferences.getInstance()
                .putBoolean2("can_show_language_page", response.enableUpdateUserLanguage)
            LoginUtils.saveHomeTabs(response.tabList)
        }
        // Deletion status is written on every call, so a missing userStatus resets it to false and
        // 0 rather than keeping old values.
        if (response.userStatus != null) {
            AppPreferences.getInstance()
                .putBoolean2("apply_delete_account", response.userStatus.isApplyDeleteAccount)
            AppPreferences.getInstance()
                .putInt2(response.userStatus.deleteAccountTime, "delete_account_time")
        } else {
            AppPreferences.getInstance().putBoolean2("apply_delete_account", false)
            AppPreferences.getInstance().putInt2(0, "delete_account_time")
        }

        val userInfo = response.userInfo
        if (userInfo != null) {
            // This flag is set on the cached session before saveUserInfo, and only when a user is
            // returned.
            Lazy.getInstance().isCompleteInfoRequired = response.completeUserInfoCheck
            Lazy.saveComponentInfo(response.componentInfo)
            Lazy.getInstance().saveUserInfo(userInfo)
            HomeTabLoader.saveTabConfig(response.languageInfo)
            LoginUtils.logoutThenLoginXmpp(
                activity,
                userInfo.jid,
                userInfo.vcToken,
                callback
            )
        } else {
            // A missing user fails the callback even when status is 1.
            callback.onFail("migrateLogin empty user info")
        }
    }

    override fun onFail(reason: String) {
        callback.onFail(reason)
    }
}
