package app.chat.adapter

import androidx.camera.core.impl.o00O0O0O_2
import app.chat.binder.LoadMoreMessageBinder
import app.chat.device.DeviceMessageDelegate
import app.chat.gift.DemandGiftReceiverBinder
import app.chat.gift.GiftReceiverBinder
import app.chat.gift.GiftSendBinder
import app.chat.invite.ChatInviteReceiverBinder
import app.chat.item.WebJumpItemBinder
import app.chat.manager.ManagerReceiverBinder
import app.chat.message.ChatMessage as MessageModel
import app.chat.message2.ChatMessage
import app.chat.message2.CountdownMessage
import app.chat.message2.EmojiMessage
import app.chat.message2.FileMessage
import app.chat.message2.GiftMessage
import app.chat.message2.MediaMessage
import app.chat.message2.MentionMessage
import app.chat.message2.RecallMessage
import app.chat.message2.ReplyMessage
import app.chat.message2.SeenMessage
import app.chat.message2.ShareMessage
import app.chat.message2.StickerMessage
import app.chat.message2.StoryMessage
import app.chat.message2.SystemMessage
import app.chat.message2.TextMessage
import app.chat.message2.TipMessage
import app.chat.message2.TranslatableMessage
import app.chat.message2.VCardAdapter
import app.chat.message2.VCardMessage
import app.chat.message2.VideoMessage
import app.chat.violate.ViolateItemBinder
import app.chat.voice.SendVoiceItemDelegate
import app.chat.voice.VoiceItemBinder
import app.dispatch.MultiTaskDispatcher
import app.ui.image.ReceiverVideoItem
import app.ui.image.SendVideoItem
import app.ui.longclick.ReceiverVideoCallProvider
import app.ui.longclick.SendVideoCallProvider
import callbacks.BlockListPage
import chat.item.friendaction.FriendActionMsgProvider
import chat.item.media.ReceiverGiftPicItem
import chat.item.media.ReceiverPictureItem
import chat.item.media.SendPictureItem
import chat.item.sticker.ReceiverStickerProvider
import chat.item.sticker.SendStickerProvider
import chat.item.story.ReceiverStoryCallProvider
import chat.item.story.ReceiverStoryQaProvider
import chatitem.ReceiverExtraTextItemDelegate
import chatitem.ReceiverTextItemDelegate
import chatitem.SendTextItemDelegate
import com.facebook.o00O0O_2
import com.facebook.o00Oo0_2
import com.fenrotor.video.live.chat.module.chat.content.YooAbsMessageFragment
import java.util.ArrayList
import com.drakeet.multitype.MultiTypeAdapter

/**
 * 消息Adapter
 *
 */
class MessageAdapter(
    fragment: YooAbsMessageFragment,
    val tag: String
) : MultiTypeAdapter(ArrayList()) {

    /**
     * The first four classes get one binder each and no handler. The others get a delegate array
     * plus a handler, and the numbers given to the handlers are passed as they are.
     */
    init {
        // Made first because binders below take it. It keeps this adapter so it can read tag when
        // an action happens. Only the video call sender and the invite receiver get the forwarder,
        // so only their long clicks and removals go through the block check. Every other binder
        // gets the fragment directly.
        val forwarder = MessageEventForwarder(this, fragment)
        registerType(VCardMessage::class.java, VCardAdapter())
        registerType(TextMessage::class.java, DeviceMessageDelegate())
        registerType(SystemMessage::class.java, LoadMoreMessageBinder())
        registerType(ReplyMessage::class.java, FriendActionMsgProvider())
        registerType(ChatMessage::class.java).apply {
            delegates = arrayOf(
                SendTextItemDelegate(fragment),
                ReceiverTextItemDelegate(fragment),
                ReceiverExtraTextItemDelegate(fragment)
            )
            attachHandler(o00Oo0_2(23))
        }
        registerType(SeenMessage::class.java).apply {
            delegates = arrayOf(SendVoiceItemDelegate(fragment), VoiceItemBinder(fragment))
            attachHandler(BlockListPage(9))
        }
        registerType(GiftMessage::class.java).apply {
            delegates = arrayOf(SendPictureItem(fragment), ReceiverPictureItem(fragment))
            attachHandler(o00O0O_2(24))
        }
        registerType(ShareMessage::class.java).apply {
            delegates = arrayOf(SendStickerProvider(fragment), ReceiverStickerProvider(fragment))
            attachHandler(o00O0O0O_2(18))
        }
        registerType(CountdownMessage::class.java).apply {
            delegates = arrayOf(SendVideoCallProvider(forwarder), ReceiverVideoCallProvider(fragment))
            attachHandler(MultiTaskDispatcher(26))
        }
        registerType(TranslatableMessage::class.java).apply {
            delegates = arrayOf(GiftSendBinder(fragment), GiftReceiverBinder(fragment))
            attachHandler(o00Oo0_2(25))
        }
        registerType(MediaMessage::class.java).apply {
            delegates = arrayOf(DemandGiftReceiverBinder(fragment))
            attachHandler(BlockListPage(10))
        }
        registerType(EmojiMessage::class.java).apply {
            delegates = arrayOf(ChatInviteReceiverBinder(forwarder))
            attachHandler(o00O0O_2(25))
        }
        registerType(VideoMessage::class.java).apply {
            delegates = arrayOf(SendVideoItem(fragment), ReceiverVideoItem(fragment))
            attachHandler(o00O0O0O_2(19))
        }
        registerType(MentionMessage::class.java).apply {
            delegates = arrayOf(ManagerReceiverBinder(fragment))
            attachHandler(MultiTaskDispatcher(27))
        }
        registerType(TipMessage::class.java).apply {
            delegates = arrayOf(ViolateItemBinder(fragment))
            attachHandler(BlockListPage(8))
        }
        registerType(StickerMessage::class.java).apply {
            delegates = arrayOf(ReceiverGiftPicItem(fragment))
            attachHandler(o00O0O_2(23))
        }
        registerType(RecallMessage::class.java).apply {
            delegates = arrayOf(ReceiverStoryCallProvider(fragment))
            attachHandler(o00O0O0O_2(17))
        }
        registerType(StoryMessage::class.java).apply {
            delegates = arrayOf(ReceiverStoryQaProvider(fragment))
            attachHandler(MultiTaskDispatcher(25))
        }
        registerType(FileMessage::class.java).apply {
            delegates = arrayOf(WebJumpItemBinder(fragment))
            attachHandler(o00Oo0_2(24))
        }
    }

    /**
     * Throws IndexOutOfBoundsException for a bad position, and ClassCastException if the item is
     * not a MessageModel.
     */
    fun getMessage(position: Int): MessageModel {
        return items[position] as MessageModel
    }

    /**
     * Matches by equals and returns -1 when the message is not in the list.
     */
    fun indexOfMessage(message: MessageModel): Int {
        return items.indexOf(message)
    }

    /**
     * Counts every item in the list.
     */
    fun getMessageCount(): Int {
        return items.size
    }
}
