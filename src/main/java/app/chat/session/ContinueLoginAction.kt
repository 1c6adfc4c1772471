/*
 * Resumes a held login when invoked, by showing the login reminder dialog with the stored
 * activity, callback, login response and user info.
 */
package app.chat.session

import com.fenrotor.video.live.chat.base.BaseVideoChatActivity
import com.fenrotor.video.live.chat.module.api.ApiCallback
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.LoginResponse
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.UserInfo

class ContinueLoginAction(private val activity: BaseVideoChatActivity<*>,
                          private val loginResponse: LoginResponse,
                          private val userInfo: UserInfo,
                          private val callback: ApiCallback<Void?>) : ()-> Unit {
    override fun invoke() {
        // Passes true as the last flag, where LoginResponseProcessor's other reminder path passes
        // false.
        LoginUtils.showLoginReminderDialog(
                activity, callback, loginResponse, userInfo, true
        )
    }
}
