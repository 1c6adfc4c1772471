package com.fenrotor.video.live.chat.utility

import co.weldania.core.dao.User
import session.SessionManager

/**
 * Chat users by jid.
 */
object UserHelper {
    /** The stored user of the jid, made when there is none. */
    @JvmStatic
    fun getUserFromJid(jid: String): User = SessionManager.core().loadUserFromJid(jid)
}
