/*
 * Passes a yes/no result on to the unlock fragment: only a true result requests the unlock, and
 * cancel does nothing.
 */
package app.chat.unlock

import app.billing.coinstore.ResultCallback
import com.fenrotor.video.live.chat.module.chat.content.user.UnlockMessageFragment

class ChatConfirmListener(val chatFragment: UnlockMessageFragment) : ResultCallback {

    override fun onCancel() {
    }

    override fun onResult(result: Boolean) {
        if (result) {
            chatFragment.requestUnlock()
        }
    }
}
