package app.chat.report

import app.account2.AccountHelper
import app.account2.SessionManager
import app.analytics.AnalyticsEvents
import app.chat.message.ChatMessage as MessageModel
import app.chat.message2.GiftMessage
import app.chat.message2.MediaMessage
import app.chat.message2.ShareMessage
import app.chat.message2.TranslatableMessage
import app.chat.message2.VideoMessage

/**
 * Logs chat sends to AnalyticsEvents. It captures the session, balance and VIP flag once, when it
 * is built. reportMessage maps the message type index to an event label and extra fields. The gift
 * case also logs a send-gift result with a computed source. reportGift logs the same two events
 * for a gift using a source from the caller. roomId is sent in every event, so callers set it
 * first.
 */
class ChatStats {
    /**
     * These three values are read once at construction, so later account changes are not reflected
     * in events from this instance.
     */
    val sessionId = SessionManager.getCurrentJid()
    val startTime = AccountHelper.gemsBalance
    /**
     * Sent as the string "yes" or "no", depending on AccountHelper.isVip.
     */
    val isAnchor: String = if (AccountHelper.isVip) "yes" else "no"
    /**
     * Stays null in every event until a caller assigns it.
     */
    var roomId:String?=null

    fun reportMessage(otherId: String?, selfId: String?, message: MessageModel, isRetry: Boolean) {
        // A null type throws here. Any index not listed below logs nothing.
        when(message.type!!.getIndex()) {
            12 -> AnalyticsEvents.logChatroomSendMessageDefault(
                "text", isAnchor, "", "", "", otherId, selfId, startTime, sessionId, roomId, 0, 0
            )
            22 -> AnalyticsEvents.logChatroomSendMessageDefault(
                "voice", isAnchor, "", "", "", otherId, selfId, startTime, sessionId, roomId, 0, 0
            )
            // The cast throws ClassCastException if an item with index 42 is not a GiftMessage;
            // count goes in the first numeric field.
            42 -> {
                message as GiftMessage
                AnalyticsEvents.logChatroomSendMessageDefault(
                    "image", isAnchor, "", "", "", otherId, selfId, startTime, sessionId, roomId, message.count, 0
                )
            }
            52 -> {
                message as VideoMessage
                AnalyticsEvents.logChatroomSendMessageDefault(
                    "short_video", isAnchor, "", "", "", otherId, selfId, startTime, sessionId, roomId, message.duration , 0
                )
            }
            62 -> {
                message as ShareMessage
                AnalyticsEvents.logChatroomSendMessageDefault(
                    "emoji", isAnchor, message.cover, "", "", otherId, selfId, startTime, sessionId, roomId, 0, 0
                )
            }
            72 -> {
                message as TranslatableMessage

                // A retry takes priority over the read flag: a retry with read true still reports
                // "resend".
                val source = when {
                    isRetry             -> "resend"
                    message.read -> "star_ask_for_gifts"
                    else                -> "gift_button"
                }

                AnalyticsEvents.logChatroomSendMessage("gift", isAnchor, "", message.sender, message.content,
                    otherId, selfId, startTime, sessionId, roomId, message.type3, 0, source)
                AnalyticsEvents.logSendGiftResult(
                    roomId, "chatroom", message, "",
                    source, "", "", false, false
                )
            }
            // The second numeric field carries inviteVideoCounts, or 0 when the account info or
            // anchor account is null.
            111 -> AnalyticsEvents.logChatroomSendMessageDefault(
                "invite_video_chat", isAnchor,"", "", "", otherId, selfId, startTime, sessionId, roomId, 0,
                AccountHelper.accountInfo?.anchorAccount?.inviteVideoCounts ?: 0
            )
            502 -> {
                message as MediaMessage
                AnalyticsEvents.logChatroomSendMessageDefault(
                    "star_ask_for_gifts", isAnchor, "", message.thumbnailUrl, message.url,
                    otherId, selfId, startTime, sessionId, roomId, message.type2, 0
                )
            }
        }
    }

    fun reportGift(otherId: String?, selfId: String?, gift: TranslatableMessage, source: String?) {
        // A read gift always reports "star_ask_for_gifts"; otherwise the caller's source is passed
        // on, even when it is null.
        val actualSource = when {
            gift.read -> "star_ask_for_gifts"
            else                -> source
        }
        AnalyticsEvents.logChatroomSendMessage("gift", isAnchor, "", gift.sender, gift.content,
            otherId, selfId, startTime, sessionId, roomId, gift.type3, 0, actualSource)
        AnalyticsEvents.logSendGiftResult(
            roomId, "chatroom", gift, "",
            actualSource, "", "", false, false
        )
    }
}
