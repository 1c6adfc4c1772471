/*
 * Checks for an app update off the main thread and launches the upgrade or migrate dialog screens.
 * onHandleIntent subscribes the update request to an UpgradeResultHandler built with this service.
 * UpgradeDialogLauncher builds new-task intents for the two dialog activities from the values its
 * caller passes in.
 */
package com.fenrotor.video.live.chat.module.upgrade

import android.app.IntentService
import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import app.dialog2.UpgradeResultHandler
import rxutil.subscribeAndObserve
import com.fenrotor.video.live.chat.module.api.ApiProvider
import com.fenrotor.video.live.chat.module.api.ApiTaskHandler

class MiUpgradeIntentService : IntentService("UpgradeCheck") {
    override fun onHandleIntent(intent: Intent?) {
        // Exceptions thrown while setting up the request are logged and dropped; as an
        // IntentService, the service stops itself once its queued intents are handled.
        try {
            ApiProvider.requestUpdate().subscribeAndObserve(UpgradeResultHandler(this), ApiTaskHandler(16))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    object UpgradeDialogLauncher {
        /**
         * Opens YooMigrateDialogActivity with the migrate text, download URL, package name, scheme
         * and app name as "update_info_*" extras. context is typed nullable but must be non-null,
         * because startActivity is called on it with !!.
         */
        fun startMigrateDialog(
            context: Context?,
            jkMigrateDescription: String?,
            jkMigrateDowndUrl: String?,
            jkScheme: String?,
            jkPkgName: String?,
            appName: String?
        ) {
            val intent = Intent(context, YooMigrateDialogActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("update_info_description", jkMigrateDescription)
                .putExtra("update_info_down_url", jkMigrateDowndUrl)
                .putExtra("update_info_pkgname", jkPkgName)
                .putExtra("update_info_scheme", jkScheme)
                .putExtra("update_info_appname", appName)
            context!!.startActivity(intent)
        }

        /**
         * Opens YooUpgradeDialogActivity with the description, version code, download URL and
         * force flag; the same non-null context rule applies.
         */
        fun startUpgradeDialog(
            context: Context?,
            newVersionDescription: String?,
            newVersionCode: Int,
            forceUpgrade: Boolean,
            url: String?
        ) {
            val intent = Intent(context, YooUpgradeDialogActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("update_info_description", newVersionDescription)
                .putExtra("update_info_version_code", newVersionCode)
                .putExtra("update_info_down_url", url)
                .putExtra("update_info_isforceupgrade", forceUpgrade)
            context!!.startActivity(intent)
        }
    }

    companion object {
        const val DEFAULT_CODE = 0

        init {
            MutableLiveData<Any?>()
        }
    }
}
