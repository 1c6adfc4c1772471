package paths

import java.io.File

/**
 * Paths of the files the app keeps in its own folders.
 */
object PathUtils {
    /** The file [name] in [dir]; no folder is a slip of the caller and throws. */
    @JvmStatic
    fun buildPath(dir: String?, name: String?): String {
        requireNotNull(dir) { "no folder" }
        requireNotNull(name) { "no file name" }
        return dir + File.separator + name
    }

    /** The last part of a path or url, e.g. "Star.png" for "prefabs_gift/Star.png". */
    @JvmStatic
    fun fileNameOf(path: String?): String? = path?.substring(path.lastIndexOf('/') + 1)
}
