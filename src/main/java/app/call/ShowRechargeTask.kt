package app.call

import com.fenrotor.video.live.chat.utility.ResponseCallback

/**
 * Opens the coin store for source once the view in the way (the gift view) has been hidden; kind
 * picks the store.
 */
class ShowRechargeTask(val fragment: VideoChatFragment, val source: String, val kind: Int) : ResponseCallback<Boolean> {
    override fun onResult(data: Boolean) {
        when (kind) {
            0 -> fragment.showCoinStoreDialog(source, null)
            else -> throw UnsupportedOperationException("recharge of kind $kind")
        }
    }
}
