/*
 * Result consumer that ignores the thread, including null, and does nothing.
 */
package app.friend

import co.weldania.core.dao.Thread

object ThreadNoopFn : (Thread?) -> Unit {
    override fun invoke(thread: Thread?) {
    }
}
