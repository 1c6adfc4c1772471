/*
 * Makes a suspend function fail only after a real suspension, so the exception never escapes
 * synchronously to the caller.
 */
package app.network.call

import kotlinx.coroutines.Dispatchers

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

/**
 * Rethrows [exception] in the calling coroutine after a round trip through [Dispatchers.Default].
 */
suspend fun suspendAndThrow(exception: Exception): Nothing {
    suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
        Dispatchers.Default.dispatch(continuation.context) {
            // intercepted() sends the resumption back through the caller's own dispatcher, so the
            // throw surfaces on its original context.
            continuation.intercepted().resumeWithException(exception)
        }
        COROUTINE_SUSPENDED
    }
}
