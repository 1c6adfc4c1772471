/*
 * Looper-bound handler that turns stored self-update info into at most one dialog, either a
 * migrate dialog or a forced-upgrade dialog, both launched with the app instance.
 */
package com.fenrotor.video.live.chat

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.fenrotor.video.live.chat.module.upgrade.MiUpgradeIntentService
import com.fenrotor.video.live.chat.module.upgrade.UpdateInfo
import app.prefs.AppPreferences

class UpdateMessageHandler(looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        // Messages with any other what value are ignored.
        if (msg.what == DEFAULT_CODE) {
            val str = AppPreferences.getInstance().getString("self_update_info", null)
            val updateInfo = UpdateInfo.UpdateInfoParser.parse(str)
            val serverInfo = updateInfo?.serverInfo
            // A null parse result, or info without server details, opens no dialog.
            if (updateInfo != null && serverInfo != null) {
                if (updateInfo.isMigrate) {
                    if (serverInfo.migrateDescription != null) {
                        MiUpgradeIntentService.UpgradeDialogLauncher.startMigrateDialog(
                            YooApp.getInstance(),
                            serverInfo.migrateDescription,
                            serverInfo.migrateDownUrl,
                            serverInfo.scheme,
                            serverInfo.pkgName,
                            serverInfo.appName
                        )
                        // Returning here keeps a migrate dialog from being followed by an upgrade
                        // dialog; a migration without a description falls through to the upgrade
                        // check.
                        return
                    }
                }
                if (serverInfo.isForceUpgrade) {
                    // Forced upgrades need a version code above 5: 6 shows the dialog, while 5 or
                    // less shows nothing.
                    if (serverInfo.versionCode > 5) {
                        MiUpgradeIntentService.UpgradeDialogLauncher.startUpgradeDialog(
                            YooApp.getInstance(),
                            serverInfo.description,
                            serverInfo.versionCode,
                            serverInfo.isForceUpgrade,
                            serverInfo.downloadUrl
                        )
                    }
                }
            }
        }
    }

    companion object {
        private const val DEFAULT_CODE = 1
    }
}
