/*
 * Defers lazyLoad until the fragment has been both marked prepared and made visible through
 * setUserVisibleHint. Whichever of the two comes second triggers the single load. onDestroy resets
 * both flags, so the same instance can load again after it is recreated.
 */
package app.ui.base

import android.content.Context
import com.trello.rxlifecycle3.components.support.RxFragment

open class LazyLoadFragment : RxFragment() {

    var prepared: Boolean = false

    var loaded: Boolean = false

    // With 1, loading is triggered only through setUserVisibleHint, not onResume
    val lazyMode: Int = 1

    final override fun getContext(): Context? {
        return super.getContext()
    }

    /**
     * Example: a visible hint first sets loaded; a later markPrepared sees loaded true and
     * prepared false, and loads. A second markPrepared does nothing, because prepared is already
     * true.
     */
    open fun markPrepared() {
        if (loaded && !prepared) {
            lazyLoad()
        }
        prepared = true
    }

    open fun lazyLoad() {
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Example: markPrepared first, then a true hint loads here. Later hints never load again
        // until onDestroy clears loaded.
        if (isVisibleToUser && !loaded) {
            loaded = true
            if (prepared) {
                lazyLoad()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resetting both flags lets the next view and visibility cycle trigger lazyLoad again.
        loaded = false
        prepared = false
    }

    override fun onResume() {
        super.onResume()
        if (lazyMode == 0 && !loaded) {
            loaded = true
            if (prepared) {
                lazyLoad()
            }
        }
    }
}
