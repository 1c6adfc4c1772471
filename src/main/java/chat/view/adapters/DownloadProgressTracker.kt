/*
 * Refreshes list rows as their downloads progress. Rows are linked to downloads by a
 * URL-to-position map that trackPosition fills. A listener in the shared ResourceCache listener
 * list turns progress, failure and success for tracked URLs into main-looper messages.
 * handleMessage then calls notifyItemChanged for the stored position, and a failure also shows a
 * toast. The listener is added when the adapter attaches to a RecyclerView and again when that
 * view attaches to a window. Detaching from either removes it and clears tracking.
 */
package chat.view.adapters

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.ui.widgets.LBEToast
import com.fenrotor.video.live.chat.utility.SetUtils
import com.drakeet.multitype.MultiTypeAdapter
import download.DownloadProgressListener
import download.MaterialProgressDrawable
import download.ResourceCache

/**
 * 通过下载进度触发列表项刷新。
 */
class DownloadProgressTracker : MultiTypeAdapter(), SetUtils, Handler.Callback {

    /**
     * Written on the main thread and read inside listener callbacks. The synchronized wrapper
     * makes each single get, put or containsKey call atomic. Keys are compared by equals, so the
     * URL carried in a message must equal the tracked URL.
     */
    private val positionsByUrl: MutableMap<Any, Int> = Collections.synchronizedMap(hashMapOf<Any, Int>())
    /**
     * Bound to the main looper, so notifyItemChanged runs on the main thread whichever thread the
     * download callback arrives on.
     */
    private val handler = Handler(Looper.getMainLooper(), this)
    private var recyclerView: RecyclerView? = null

    private val progressListener = object : DownloadProgressListener<MaterialProgressDrawable> {
        override fun onProgress(task: MaterialProgressDrawable, totalSize: Int, receivedSize: Int) {
            // Untracked URLs are dropped here and never posted. This keeps the handler queue
            // limited to downloads that some row cares about.
            if (positionsByUrl.containsKey(task.url)) {
                handler.sendMessage(handler.obtainMessage(DOWNLOAD_PROGRESS, task.url))
            }
        }

        override fun onFail(task: MaterialProgressDrawable, e: Throwable) {
            if (positionsByUrl.containsKey(task.url)) {
                handler.sendMessage(handler.obtainMessage(DOWNLOAD_ERROR, task.url))
            }
        }

        override fun onSuccess(task: MaterialProgressDrawable) {
            if (positionsByUrl.containsKey(task.url)) {
                handler.sendMessage(handler.obtainMessage(DOWNLOAD_COMPLETE, task.url))
            }
        }
    }

    private val attachStateListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            ResourceCache.getInstance()
            synchronized(ResourceCache::class.java) {
                // The membership check stops a window re-attach from adding this listener twice.
                // Otherwise every event would be delivered twice.
                if (progressListener !in ResourceCache.progressListeners) {
                    ResourceCache.progressListeners.add(progressListener)
                }
            }
        }

        override fun onViewDetachedFromWindow(v: View) {
            clearTracking()
        }
    }

    /**
     * Returns true for the three download codes. Any other what value returns false, which lets
     * the Handler fall back to its default handling.
     */
    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            DOWNLOAD_COMPLETE, DOWNLOAD_PROGRESS -> notifyItemFromMessage(msg)
            DOWNLOAD_ERROR -> {
                notifyItemFromMessage(msg)
                LBEToast.showToast(
                    YooApp.getInstance(),
                    R.string.download_failed_hint,
                    0
                )
                    .show()
            }

            else -> return false
        }
        return true
    }

    /**
     * The listener is registered here, before any window attachment. Later window attaches only
     * re-add it if detaching had removed it.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        ResourceCache.getInstance()
        synchronized(ResourceCache::class.java) {
            ResourceCache.progressListeners.add(progressListener)
        }
        recyclerView.addOnAttachStateChangeListener(attachStateListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        recyclerView.removeOnAttachStateChangeListener(attachStateListener)
        this.recyclerView = null
        clearTracking()
    }

    // A built-in gift has no download URL: nothing to track.
    override fun trackPosition(position: Int, url: String?) {
        // If a URL is tracked again, the newer position replaces the older one.
        positionsByUrl[url ?: return] = position
    }

    private fun clearTracking() {
        ResourceCache.getInstance()
        synchronized(ResourceCache::class.java) {
            ResourceCache.progressListeners.remove(progressListener)
        }
        handler.removeMessages(DOWNLOAD_COMPLETE)
        handler.removeMessages(DOWNLOAD_ERROR)
        positionsByUrl.clear()
    }

    /**
     * The bounds check skips positions that are stale after the list shrank. For example, a
     * position of 5 when itemCount is 3 triggers no refresh.
     */
    private fun notifyItemFromMessage(msg: Message) {
        val url = msg.obj ?: return
        val position = positionsByUrl[url] ?: return
        if (position >= 0 && position < itemCount) {
            notifyItemChanged(position)
        }
    }

    companion object {
        private const val DOWNLOAD_COMPLETE = 1050
        private const val DOWNLOAD_PROGRESS = 1049
        private const val DOWNLOAD_ERROR = 1051
    }

}
