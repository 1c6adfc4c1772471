/*
 * Fails the wrapped login callback with a fixed reason message when invoked.
 */
package app.chat.session

import com.fenrotor.video.live.chat.module.api.ApiCallback

class AbortLoginAction(private val callback: ApiCallback<Void?>): () -> Unit {
    override fun invoke() {
        callback.onFail("no cancel deletion, stop login")
    }
}
