/*
 * Rx error consumer that ignores the throwable and reloads the fragment's item list anyway.
 */
package app.billing.select

import io.reactivex.functions.Consumer

class ReloadOnError(private val fragment: InvokeFragment) : Consumer<Any?> {

    override fun accept(switch: Any?) {
        @Suppress("UNUSED_VARIABLE")
        val x = switch as Throwable?
        @Suppress("UNUSED_VARIABLE")
        val flag = InvokeFragment.DEFAULT_FLAG
        fragment.reloadItems()
    }
}
