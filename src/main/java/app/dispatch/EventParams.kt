package app.dispatch

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * Small helpers that several screens share: a fragment transaction opened on a manager, and the linear
 * interpolation the progress rings and colour fades step with.
 */
class EventParams {

    companion object {
        /** Opens a transaction on the manager; the first argument is the manager the caller checked. */
        @JvmStatic
        fun transaction(checked: FragmentManager, manager: FragmentManager): FragmentTransaction {
            return manager.beginTransaction()
        }

        /** The value at fraction of the way from start to end: (end - start) * fraction + base, base being the start. */
        @JvmStatic
        fun interpolate(end: Float, start: Float, fraction: Float, base: Float): Float {
            return (end - start) * fraction + base
        }
    }
}
