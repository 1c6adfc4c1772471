/*
 * Holds three integer codes and the app name, read from the application's string resources when
 * the object is first accessed.
 */
package app

import com.fenrotor.video.live.chat.YooApp

import org.libpag.R

object AppConstants {

    const val CODE_ONE = 1
    const val CODE_TWO = 2
    const val CODE_THREE = 3

    val appName: String = YooApp.app.getString(R.string.app_name)

    init {
        // 只读取缓存目录，结果未使用
        YooApp.app.cacheDir.absolutePath
    }

}
