/*
 * Error callback that takes an optional throwable and removes this path's entry from the uploading
 * preferences, committing the change synchronously.
 */
package app.handler

import android.util.Log

class CachePathRemover(private val logger: WebrtcLogger, private val path: String) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val throwable = p1 as Throwable?
        val errorDetails = Log.getStackTraceString(throwable)
        val key = path
        val prefs = WebrtcLogger.getUploadingPrefs()
        // The non-null assertion throws if getUploadingPrefs returns null.
        prefs!!.edit().remove(key).commit()
    }
}
