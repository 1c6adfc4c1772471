/*
 * Thread consumer that discards the thread produced by the creation chain.
 */
package app.friend

import co.weldania.core.dao.Thread

object IgnoreThreadFn : (Thread?) -> Unit {
    override fun invoke(thread: Thread?) {
    }
}
