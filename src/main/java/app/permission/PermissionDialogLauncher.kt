/*
 * Entry points that create a PermissionSettingsDialog through its Factory from a nullable activity
 * and a list of permission strings, with null entries removed first. Both return without doing
 * anything when activity is null. show logs a dialog-shown event when referFrom is not empty.
 * showWithListener also attaches a dismiss listener to the dialog the Factory returns.
 */
package app.permission

import android.content.DialogInterface
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import app.analytics.AnalyticsEvents

object PermissionDialogLauncher {
    @JvmStatic
    fun show(activity: AppCompatActivity?, list: List<String?>?, referFrom: String) {
        if (null == activity) {
            return
        }
        PermissionSettingsDialog.Factory.newInstance(activity, list?.filterNotNullTo(ArrayList<String>()), referFrom)
        if (!TextUtils.isEmpty(referFrom)) {
            AnalyticsEvents.logPermissionDialogShow(referFrom)
        }
    }

    @JvmStatic
    fun showWithListener(activity: AppCompatActivity?, list: List<String?>?, listener: DialogInterface.OnDismissListener?) {
        if (null == activity) {
            return
        }
        val referFrom = ""
        val fragment: PermissionSettingsDialog = PermissionSettingsDialog.Factory.newInstance(
            activity, list?.filterNotNullTo(ArrayList<String>()),
            referFrom
        )
        fragment.dismissListener = listener
        if (!TextUtils.isEmpty(referFrom)) {
            AnalyticsEvents.logPermissionDialogShow(referFrom)
        }
    }
}
