package app.call

import app.billing.coinstore.ResultCallback
import com.fenrotor.video.live.chat.utility.ViewAnimations

/**
 * Adapter implementation of [ResultCallback] dismissing the panel of the
 * owning [LiveRoomPresenter] on either outcome.
 */
class LiveRoomCallbackAdapter(
    val room: LiveRoomPresenter
) : ResultCallback {

    /** @see ResultCallback.onResult */
    override fun onResult(result: Boolean) {
        // Both outcomes dismiss the same panel; the result value is ignored.
        ViewAnimations.dismissPanel(room.panelBinding)
    }

    /** @see ResultCallback.onCancel */
    override fun onCancel() {
        ViewAnimations.dismissPanel(room.panelBinding)
    }
}
