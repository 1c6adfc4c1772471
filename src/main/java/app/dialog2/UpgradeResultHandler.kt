package app.dialog2

import android.content.Context
import app.prefs.AppPreferences
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.module.upgrade.UpdateInfo
import io.reactivex.functions.Consumer
import org.json.JSONObject

/**
 * The update check's answer (MiUpgradeIntentService). Status 1 with a version code names a newer version than the
 * installed one: it is stored as the update notice (pref self_update_info, which UpdateMessageHandler shows when home
 * starts), with the migration to another app that it may name (jk_ismigrate). Status 1 without one says the installed
 * version needs no update, so a stored notice is dropped; any other answer leaves the notice as it is.
 */
class UpgradeResultHandler(private val context: Context) : Consumer<VCProto.UpdateResponse> {

    override fun accept(response: VCProto.UpdateResponse) {
        if (response.status == 1 && response.versionCode > 0) {
            val server = UpdateInfo.ServerInfo()
            server.versionCode = response.versionCode
            server.versionName = response.versionName
            server.downloadUrl = response.downloadUrl
            server.title = ""
            server.description = response.description
            server.isForceUpgrade = response.isForceUpgrade
            server.migrateDescription = response.migrateDescription
            server.migrateDownUrl = response.migrateDownUrl
            server.scheme = response.scheme
            server.pkgName = if (response.isMigrate) response.pkgName else context.packageName
            server.appName = response.appName
            val notice = JSONObject()
                .put(UpdateInfo.NOTIFY_UPDATE, true)
                .put(UpdateInfo.DOWNLOAD_ID, 0L)
                .put("downloadType", 0)
                .put("jk_ismigrate", response.isMigrate)
                .put(UpdateInfo.SERVER_INFO, UpdateInfo.ServerInfo.ServerInfoJson.toJson(server))
            AppPreferences.getInstance().putString("self_update_info", notice.toString())
        } else if (response.status == 1) {
            AppPreferences.getInstance().edit().remove("self_update_info").apply()
        }
    }
}
