/*
 * Copies feature flags and account-deletion state from a login reply into preferences, then
 * returns the same reply so it can serve as a mapping step. Flags and home tabs are saved only
 * when status is 1, while the deletion fields are written on every call.
 */
package app.chat.session

import app.prefs.AppPreferences
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.LoginResponse

class SaveLoginSettingsAction : (LoginResponse) -> LoginResponse {
    companion object {
        /**
         * Shared stateless instance, exposed as a static field for Java callers.
         */
        @JvmField
        val INSTANCE = SaveLoginSettingsAction()
    }

    override fun invoke(loginResponse: LoginResponse): LoginResponse {
        if (loginResponse.status == 1) {
            AppPreferences.getInstance().putBoolean2("is_sight", loginResponse.sight)
            AppPreferences.getInstance().putBoolean2("is_show_vip", loginResponse.enableVip)
            AppPreferences.getInstance().putBoolean2("enable_edit_manual_personal_info", loginResponse.enableManualPersonalInfo)
            AppPreferences.getInstance().putBoolean2("can_show_language_page", loginResponse.enableUpdateUserLanguage)
            LoginUtils.saveHomeTabs(loginResponse.tabList)

        }
        if (null != loginResponse.userStatus) {
            AppPreferences.getInstance().putBoolean2("apply_delete_account", loginResponse.userStatus.isApplyDeleteAccount)
            // putInt2 takes the value first and the key second.
            AppPreferences.getInstance().putInt2(loginResponse.userStatus.deleteAccountTime, "delete_account_time")
        } else {
            // A missing userStatus clears any earlier deletion request rather than keeping it.
            AppPreferences.getInstance().putBoolean2("apply_delete_account", false)
            AppPreferences.getInstance().putInt2(0, "delete_account_time")
        }
        return loginResponse
    }
}
