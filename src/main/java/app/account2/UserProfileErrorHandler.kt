/*
 * On a profile request error, prints the stack trace and answers the callback, if one is set, with
 * the owner's current profile.
 */
package app.account2

import app.rx.ThrowableConsumer
import com.fenrotor.video.live.chat.model.UserProfile
import com.fenrotor.video.live.chat.utility.ResponseCallback

class UserProfileErrorHandler(private val owner: SessionManager): ThrowableConsumer() {
    var callback: ResponseCallback<UserProfile>? = null
    
    override fun accept(throwable: Throwable) {
        throwable.printStackTrace()
        callback?.onResult(owner.userProfile)
    }
}
