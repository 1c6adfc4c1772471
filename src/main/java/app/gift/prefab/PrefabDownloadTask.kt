/*
 * Copies bundled gift assets into the download directory for a given set of props. Called with an
 * array of asset names, it indexes them by name and then checks each prop's icon and animation
 * file names against that index. A match is copied from the bundled `prefabs_gift` folder to its
 * resolved path, but only if no file exists there yet.
 */
package app.gift.prefab

import android.text.TextUtils
import app.util.file.FileUtils
import EventData.EventParams
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import fileio.IoUtils
import java.io.File

/**
 * Works as a function value: the props are fixed when the task is built, and the asset names
 * arrive when it is invoked.
 */
class PrefabDownloadTask(private val props: List<VCProto.VPBProp>) : (Array<String>) -> Boolean {
    override fun invoke(ss: Array<String>): Boolean {
        val list = EventParams<String, Prefab>()
        val sb = "file:///android_asset/prefabs_gift" + File.separator
        for (s in ss) {
            val prefab = Prefab(s)
            prefab.filePath = sb + s
            list.put(s, prefab)
        }
        // Copy bundled gift assets into the download directory when they are not there yet
        for (vPBProp in this.props) {
            // Only props whose icon name is among the invoked asset names get copied. Any other
            // name is skipped without error.
            if (list.containsKey(vPBProp.iconUrl)) {
                val resolveFilePath = PrefabManager.resolveFilePath(vPBProp.iconUrl)
                // A null or empty resolved path, which happens when path building failed, skips
                // the copy. An existing file is never overwritten.
                if (!TextUtils.isEmpty(resolveFilePath) && !FileUtils.fileExists(resolveFilePath)) {
                    IoUtils.copy(
                        StringBuffer().append("prefabs_gift").append(File.separator).append(vPBProp.iconUrl).toString(),
                        resolveFilePath
                    )
                }
            }
            if (list.containsKey(vPBProp.animateUrl)) {
                val resolveFilePath2 = PrefabManager.resolveFilePath(vPBProp.animateUrl)
                if (!TextUtils.isEmpty(resolveFilePath2) && !FileUtils.fileExists(resolveFilePath2)) {
                    IoUtils.copy(
                        StringBuffer().append("prefabs_gift").append(File.separator).append(vPBProp.animateUrl).toString(),
                        resolveFilePath2
                    )
                }
            }
        }
        // Returns true for every input, including an empty array or an empty prop list.
        return true
    }
}
