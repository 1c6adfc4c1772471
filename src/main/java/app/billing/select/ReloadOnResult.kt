/*
 * Rx success consumer: the value must be a String or null, otherwise the cast throws; it then
 * reloads the fragment's item list.
 */
package app.billing.select

import io.reactivex.functions.Consumer

class ReloadOnResult(private val fragment: InvokeFragment) : Consumer<Any?> {
    override fun accept(switch: Any?) {
        @Suppress("UNUSED_VARIABLE")
        val x: String? = switch as String?
        @Suppress("UNUSED_VARIABLE")
        val flag = InvokeFragment.DEFAULT_FLAG
        fragment.reloadItems()
    }
}
