/*
 * Turns a thrown error into a login failure, passing Throwable.toString() (class name plus
 * message) as the reason.
 */
package app.chat.session

import com.fenrotor.video.live.chat.module.api.ApiCallback

class LoginErrorAction(private val callback: ApiCallback<Void?>): (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.toString()
        callback.onFail(e.toString())
    }
}
