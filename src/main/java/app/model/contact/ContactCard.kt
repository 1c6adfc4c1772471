/*
 * Builds a contact card from a VeegoProto.VeegoCard, copying its jid, avatar URL and nickname into
 * mutable fields.
 */
package app.model.contact

import android.text.TextUtils
import app.account2.SessionManager
import com.fenrotor.video.live.chat.model.UserProfile
import com.fenrotor.video.live.chat.module.api.protocol.nano.VeegoProto
import com.fenrotor.video.live.chat.utility.DateUtils

//联系人卡片
class ContactCard(veegoCard: VeegoProto.VeegoCard) {
    @JvmField
    var jid: String = ""
    var avatarUrl: String = ""
    var nickName: String = ""

    init {
        avatarUrl = veegoCard.vcard.avatarUrl
        // The cover URL falls back to the avatar URL when the card's cover is empty.
        val coverUrl: String = if (TextUtils.isEmpty(veegoCard.vcard.coverUrl)) {
            veegoCard.vcard.avatarUrl
        } else {
            veegoCard.vcard.coverUrl
        }
        jid = veegoCard.jid
        nickName = veegoCard.vcard.nickName
        val sessionManager = SessionManager.getInstance()
        val mainInfo = sessionManager.getMainInfo()
        val sBirthday: String = veegoCard.vcard.dateOfBirth
        // Age is computed only when the session's main info exists, since it supplies the server
        // time, and the birthday string is non-empty.
        if (mainInfo != null && !TextUtils.isEmpty(sBirthday) && !TextUtils.isEmpty(sBirthday)) {
            try {
                // A parse or age error is caught and ignored, so a malformed birthday never makes
                // construction fail.
                val timeMs = UserProfile.Birthday.parseFormatedString(sBirthday)
                DateUtils.getAge(mainInfo.serverTime, timeMs).toString()
            } catch (e: Exception) {
            }
        }
    }
}
