package app.account2

import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.UserInfo

/**
 * Receives user info; the Kotlin type keeps it non-null.
 */
interface UserInfoListener
{
    fun onUserInfo(info: UserInfo)
}
