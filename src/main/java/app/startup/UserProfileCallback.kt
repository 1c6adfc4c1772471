/*
 * After a successful user fetch, converts the user into a UserProfile and stores it on the session
 * singleton; failures are ignored.
 */
package app.startup

import app.account2.SessionManager
import co.weldania.core.dao.User
import com.fenrotor.video.live.chat.model.UserProfile
import com.fenrotor.video.live.chat.module.api.ApiCallback

class UserProfileCallback : ApiCallback<User> {
    override fun onSuccess(user: User) {
        with(SessionManager.getInstance()) {
            userProfile = UserProfile.convert(user)
        }
    }

    override fun onFail(reason: String) {}
}
