package fileio

import com.fenrotor.video.live.chat.YooApp
import java.io.File

/**
 * Copies of the files the app ships in its assets.
 */
object IoUtils {
    /** Copies the asset [assetPath] to the file [destPath], making its folder when missing. */
    @JvmStatic
    fun copy(assetPath: String, destPath: String?) {
        val dest = File(requireNotNull(destPath) { "no target file" })
        dest.parentFile?.mkdirs()
        YooApp.instance.assets.open(assetPath).use { input ->
            dest.outputStream().use { output -> input.copyTo(output) }
        }
    }
}
