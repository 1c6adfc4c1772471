/*
 * Keeps a text string through TextHolder and offers a static helper that shows a short toast
 * saying whether a download succeeded or failed.
 */
package app.chat.download

import android.widget.Toast
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.YooApp

class DownloadToast(text: String) : TextHolder(
    text
) {
    companion object {
        @JvmStatic
        fun showDownloadResult(success: Boolean) {
            if (success) {
                Toast.makeText(
                    YooApp.instance,
                    YooApp.instance.resources.getString(R.string.download_success), Toast.LENGTH_SHORT
                ).show()
            } else {
                Toast.makeText(
                    YooApp.instance,
                    YooApp.instance.resources.getString(R.string.download_failed), Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
