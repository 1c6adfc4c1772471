package app.video.scroll

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Stores the first visible position on every scroll. When the scroll state changes while that
 * position is 0, it calls Callback.onIdle once.
 */
class ScrollListener : RecyclerView.OnScrollListener() {
    var enabled = false
    /**
     * Stays true after the first notification, so onIdle fires at most once until a caller sets it
     * back to false.
     */
    var triggered = false
    var firstVisibleItem = 0
    var controls: Callback? = null
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Notify only once, while the list is scrolled to its first item
        if (firstVisibleItem == 0) {
            if (!triggered && controls != null && enabled) {
                triggered = true
                controls!!.onIdle()
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        firstVisibleItem =
            (recyclerView.layoutManager as LinearLayoutManager?)!!.findFirstVisibleItemPosition()
    }

    interface Callback {
        fun onIdle()
    }
}
