package app.account2

import app.users.UserStore
import com.fenrotor.video.live.chat.model.UserProfile

/**
 * Maps a jid to a profile from the local user store; the result may be null.
 */
object UserProfileMapper: (String) -> UserProfile? {
    override fun invoke(p1: String): UserProfile? =
        UserProfile.convert(UserStore.getInstance().loadUserFromJid(p1))
}
