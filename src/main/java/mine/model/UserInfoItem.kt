/*
 * Mutable row model; strings default to empty, profile to null.
 */
package mine.model

import com.fenrotor.video.live.chat.model.UserProfile

class UserInfoItem {
    @JvmField var profile: UserProfile? = null
    var nickname: String = ""
    var birthday: String = ""
    var signature: String = ""
}
