package app.call

import app.billing.coinstore.ResultCallback
import com.fenrotor.video.live.chat.utility.ViewAnimations

/**
 * Adapter implementation of [ResultCallback] dismissing the panel of the
 * owning [VideoChatFragment] on either outcome.
 */
class LiveRoomCallbackAdapter(
    val room: VideoChatFragment
) : ResultCallback {

    /** @see ResultCallback.onResult */
    override fun onResult(result: Boolean) {
        // Both outcomes dismiss the same panel; the result value is ignored.
        ViewAnimations.dismissPanel(room.binding)
    }

    /** @see ResultCallback.onCancel */
    override fun onCancel() {
        ViewAnimations.dismissPanel(room.binding)
    }
}
