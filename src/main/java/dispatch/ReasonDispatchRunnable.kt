package dispatch

import call.BaseCallFragment

/**
 * Call-end work posted to the call screen's main thread with the reason the call ended; kind
 * picks the work.
 */
class ReasonDispatchRunnable(private val kind: Int, private val fragment: BaseCallFragment, private val reason: String?) :
    Runnable {
    override fun run() {
        when (kind) {
            // The far side or the server ended the call: the screen hears why, and the call's
            // media is released.
            15 -> {
                fragment.onCallMessage(reason)
                fragment.releaseCall()
            }
            else -> throw UnsupportedOperationException("call-end work of kind $kind")
        }
    }
}
