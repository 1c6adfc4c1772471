/*
 * Handles the migrate-login response. On status 1 it caches feature flags and home tabs, and it
 * always clears the clipboard. It then either saves the returned user and logs into XMPP,
 * switching accounts if needed, or fails the callback when no user is returned.
 */
package app.chat.session

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.account2.SessionManager as Lazy
import app.hometab.HomeTabLoader
import app.prefs.AppPreferences
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.base.BaseVideoChatActivity
import com.fenrotor.video.live.chat.module.api.ApiCallback
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto

class MigrateLoginCallback(
    val activity: BaseVideoChatActivity<*>,
    val callback: ApiCallback<Void?>
) : ApiCallback<VCProto.MigrateResponse> {
    override fun onSuccess(obj: VCProto.MigrateResponse) {
        val migrateResponse = obj
        // Flags and tabs are saved only for status 1, but the user below is still saved for any
        // status when userInfo is present.
        if (migrateResponse.status == 1) {
            AppPreferences.getInstance().putBoolean2("is_sight", migrateResponse.sight)
            AppPreferences.getInstance().putBoolean2("is_show_vip", migrateResponse.enableVip)
            AppPreferences.getInstance().putBoolean2("enable_edit_manual_personal_info", false)

            LoginUtils.saveHomeTabs(migrateResponse.tabList)
        }

        // 清空剪贴板
        (YooApp.getInstance().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText("text_label", ""))

        val userInfo = migrateResponse.userInfo
        if (userInfo != null) {
            // Component info, the user and the language tab config are all stored before the XMPP
            // login starts.
            Lazy.saveComponentInfo(migrateResponse.componentInfo)
            Lazy.getInstance().saveUserInfo(userInfo)
            HomeTabLoader.saveTabConfig(migrateResponse.languageInfo)
            LoginUtils.logoutThenLoginXmpp(
                activity,
                userInfo.jid,
                userInfo.vcToken,
                callback
            )
        } else {
            callback.onFail("migrateLogin empty user info")
        }
    }

    override fun onFail(reason: String) {
        callback.onFail(reason)
    }
}
