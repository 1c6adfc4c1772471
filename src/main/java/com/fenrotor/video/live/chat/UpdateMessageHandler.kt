package com.fenrotor.video.live.chat

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.fenrotor.video.live.chat.module.upgrade.MiUpgradeIntentService
import com.fenrotor.video.live.chat.module.upgrade.UpdateInfo
import app.prefs.AppPreferences

class UpdateMessageHandler(looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        // Only messages with what == 1 are handled. All others are ignored.
        if (msg.what == DEFAULT_CODE) {
            val str = AppPreferences.getInstance().getString("self_update_info", null)
            val updateInfo = UpdateInfo.UpdateInfoParser.parse(str)
            // If parsing yields null or serverInfo is null, no dialog is shown.
            if (updateInfo != null && updateInfo.serverInfo != null) {
                // The migrate dialog takes priority and returns early. With a null migrate
                // description, handling falls through to the force-upgrade check.
                if (updateInfo.isMigrate) {
                    if (updateInfo.serverInfo.migrateDescription != null) {
                        MiUpgradeIntentService.UpgradeDialogLauncher.startMigrateDialog(
                            YooApp.getInstance(),
                            updateInfo.serverInfo.migrateDescription,
                            updateInfo.serverInfo.migrateDownUrl,
                            updateInfo.serverInfo.scheme,
                            updateInfo.serverInfo.pkgName,
                            updateInfo.serverInfo.appName
                        )
                        return
                    }
                }
                if (updateInfo.serverInfo.isForceUpgrade) {
                    // The upgrade dialog shows only for a forced upgrade whose versionCode exceeds
                    // 5.
                    if (updateInfo.serverInfo.versionCode > 5) {
                        MiUpgradeIntentService.UpgradeDialogLauncher.startUpgradeDialog(
                            YooApp.getInstance(),
                            updateInfo.serverInfo.description,
                            updateInfo.serverInfo.versionCode,
                            updateInfo.serverInfo.isForceUpgrade,
                            updateInfo.serverInfo.downloadUrl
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
