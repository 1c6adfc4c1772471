package app.dispatch

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import org.jivesoftware.smackx.httpfileupload.UploadProgressListener

/**
 * Small statics shared by many callers: event-parameter jids, fragment transactions and a linear step. An instance
 * is the upload listener of an upload whose progress nobody shows.
 */
class EventParams : UploadProgressListener {

    override fun onUploadProgress(uploadedBytes: Long, totalBytes: Long) {
    }

    companion object {

        /** Puts the jid under both keys: the event's own name for it and the common target key. */
        @JvmStatic
        fun putTarget(params: MutableMap<String, in String?>, key: String, targetKey: String, jid: String?) {
            params[key] = jid
            params[targetKey] = jid
        }

        @JvmStatic
        fun transaction(manager: FragmentManager, owner: FragmentManager): FragmentTransaction = manager.beginTransaction()

        /** (end - start) * fraction + base. */
        @JvmStatic
        fun interpolate(end: Float, start: Float, fraction: Float, base: Float): Float = (end - start) * fraction + base
    }
}
