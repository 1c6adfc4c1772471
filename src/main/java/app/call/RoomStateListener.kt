package app.call

import app.billing.coinstore.ResultCallback
import com.fenrotor.video.live.chat.utility.ResponseCallback
import com.fenrotor.video.live.chat.utility.ViewAnimations

/**
 * Adapter implementation of [ResultCallback] forwarding results back to
 * [VideoChatFragment] and an optional [ResponseCallback].
 *
 * On positive confirmation the controller's remaining-minutes figure is
 * pushed to the call duration counter; regardless of outcome the
 * panel is dismissed.
 */
class RoomStateListener(
    val room: VideoChatFragment,
    val callback: ResponseCallback<Boolean>?
) : ResultCallback {

    /** @see ResultCallback.onResult */
    override fun onResult(result: Boolean) {
        // On confirm the panel is dismissed before the callback runs; on cancel, after it.
        ViewAnimations.dismissPanel(room.binding)
        callback?.onResult(result)
        if (result) {
            val remainingMinutes =
                room.chatController?.remainingMinutes ?: 0
            room.binding
                ?.mediaHolder
                ?.countDownView
                ?.updateTotalDuration(remainingMinutes)
        }
    }

    /** @see ResultCallback.onCancel */
    override fun onCancel() {
        // Cancel is reported as a false result, so callers handle one callback type.
        callback?.onResult(false)
        ViewAnimations.dismissPanel(room.binding)
    }
}
