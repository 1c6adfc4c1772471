package app.account2

import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.UserInfo

/**
 * Receives user info; null once the session has logged out.
 */
interface UserInfoListener
{
    fun onUserInfo(info: UserInfo?)
}
