/*
 * Flow-builder block that emits a single false value to the collector and then finishes.
 */
package app.messages.onlinestatus

import kotlinx.coroutines.flow.FlowCollector

/**
 * 直接发出 false
 */
class SetOnlineStatusCoroutine(val completion: Any? = null) : suspend (FlowCollector<Boolean>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        collector.emit(false)
    }
}
