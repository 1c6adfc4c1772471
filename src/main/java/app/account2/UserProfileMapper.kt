/*
 * Maps a jid to a UserProfile by loading the stored User entity with that ID and converting it.
 */
package app.account2

import co.weldania.core.dao.DaoCore
import co.weldania.core.dao.User
import com.fenrotor.video.live.chat.model.UserProfile

object UserProfileMapper: (String) -> UserProfile? {
    override fun invoke(jid: String): UserProfile? =
        UserProfile.convert(DaoCore.fetchEntityWithEntityID(User::class.java, jid))
}
