/*
 * Checks a non-empty user id against the block list and, if blocked, shows a short toast and
 * returns true so the caller can stop.
 */
package app.dialog

import android.text.TextUtils
import android.widget.Toast
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.module.api.ApiHelper

object BlockedUserGuard {

    @JvmStatic
    fun showIfBlocked(userId: String?): Boolean {
        if (!TextUtils.isEmpty(userId)) {
            val isBlocked = ApiHelper.isBlocked(userId)
            if (isBlocked) {
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(
                    YooApp.AppHolder.getInstance(),
                    R.string.already_blocked,
                    0
                ).show()
                return true
            }
        }
        return false
    }
}
