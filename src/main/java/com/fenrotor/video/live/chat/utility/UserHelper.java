package com.fenrotor.video.live.chat.utility;

import app.config.ChatDaoHelper;
import co.weldania.core.dao.User;

/**
 * Chat users by their jid.
 */
public final class UserHelper {

    /**
     * The stored chat user of this jid; one is created and stored when there is none yet.
     */
    public static User getUserFromJid(String jid) {
        return ChatDaoHelper.fetchOrCreateUser(jid);
    }
}
