/*
 * One permission row, holding the title and icon resources, the permissions it covers, and a
 * granted flag computed once at construction against the application instance.
 */
package app.permission

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.YooApp
import app.permission.PermissionHelper

class PermissionItem(
    @param:StringRes val titleRes: Int,
    @param:DrawableRes val iconRes: Int,
    val requiredPermissions: Array<String>
) {
    @DrawableRes
    val grantedIconRes: Int = R.drawable.request_permission_granted
    @kotlin.jvm.JvmField
    var granted: Boolean = isGranted(YooApp.getInstance())

    /**
     * Any exception yields false, including the NullPointerException that !! throws on a null
     * context; otherwise the result is whatever PermissionHelper.checkPermissions reports.
     */
    fun isGranted(context: Context?): Boolean {
        try {
            val granted = PermissionHelper.checkPermissions(context!!, *requiredPermissions)
            return granted
        } catch (e: Exception) {
            return false
        }
    }
}
