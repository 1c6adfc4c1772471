/*
 * Reads and updates two preference sets of app version codes stored as strings: versions whose
 * update notification should not be shown again, and versions never to remind about. It also
 * builds a VIEW intent for a download URL.
 */
package com.fenrotor.video.live.chat.module.upgrade

import android.content.Intent
import android.net.Uri
import app.prefs.AppPreferences

object UpgradeVersionUtils {
    /**
     * Rebuilt from preferences on each read, so it reflects the latest addNeverShowVersion. Each
     * stored string is parsed with toInt, which throws on non-numeric text.
     */
    val neverShowVersions: ArrayList<Int?>
        get() {
            val neverShowVersions = ArrayList<Int?>()
            val versionCodes = AppPreferences.getInstance().getCachedStringSet("versions_notification_never_show")
            if (versionCodes != null) {
                for (versionCode in versionCodes) {
                    neverShowVersions.add(versionCode.toInt())
                }
            }
            return neverShowVersions
        }

    @JvmStatic
    fun addNeverShowVersion(versionCode: Int) {
        // Adds to the cached set, or to a new insertion-ordered set when there is none or it is
        // empty, then commits synchronously. Adding 120 twice stores a single "120", since
        // duplicates collapse in a set.
        var versionCodes: MutableSet<String?>? =
            AppPreferences.getInstance().getCachedStringSet("versions_notification_never_show")
        if (versionCodes == null || versionCodes.isEmpty()) {
            versionCodes = LinkedHashSet<String?>()
        }
        versionCodes.add("" + versionCode)
        val prefs = AppPreferences.getInstance().prefs
        prefs.edit().putStringSet("versions_notification_never_show", versionCodes).commit()
        neverShowVersions
    }

    @JvmStatic
    fun createViewIntent(url: String?): Intent {
        // NEW_TASK lets callers without an activity context, such as services or receivers, start
        // it.
        val viewIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return viewIntent
    }

    @JvmStatic
    val neverRemindVersions: ArrayList<Int?>
        get() {
            val neverRemindVersions = ArrayList<Int?>()
            val versionCodes = AppPreferences.getInstance().getCachedStringSet("versions_never_remind")
            if (versionCodes != null) {
                for (versionCode in versionCodes) {
                    neverRemindVersions.add(versionCode.toInt())
                }
            }
            return neverRemindVersions
        }
}
