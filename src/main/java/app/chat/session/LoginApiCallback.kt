/*
 * Wraps another ApiCallback so that the activity's loading indicator is dismissed before the
 * outcome, whether success or failure, is passed on to the wrapped callback.
 */
package app.chat.session

import com.fenrotor.video.live.chat.base.BaseVideoChatActivity
import com.fenrotor.video.live.chat.module.api.ApiCallback

class LoginApiCallback(
    val activity: BaseVideoChatActivity<*>,
    val callback: ApiCallback<Void?>
) : ApiCallback<Void?> {

    override fun onSuccess(response: Void?) {
        activity.dismissLoading()
        callback.onSuccess(null)
    }

    override fun onFail(reason: String) {
        activity.dismissLoading()
        callback.onFail(reason)
    }
}
