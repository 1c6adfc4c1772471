/*
 * Registers each message class with the item binder or binders that draw it, on a MultiTypeAdapter
 * backed by a fresh ArrayList. Classes registered with a single binder map straight to it. Grouped
 * registrations list binders with to(...), and a linker picks one binder per item. Two binders get
 * the event forwarder instead of the fragment, so their events pass through its blocked-user
 * check. The three accessors at the end read that same item list by position, by identity and by
 * size.
 */
package app.chat.adapter

import androidx.camera.core.impl.MessageClassLinker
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
import com.facebook.BinderIndexLinker
import com.facebook.ChatItemLinker
import com.fenrotor.video.live.chat.module.chat.content.YooAbsMessageFragment
import java.util.ArrayList
import com.drakeet.multitype.JavaClassLinker
import com.drakeet.multitype.Linker
import com.drakeet.multitype.MultiTypeAdapter

/**
 * 消息Adapter
 *
 */
class MessageAdapter(
    fragment: YooAbsMessageFragment<*>,
    val tag: String
) : MultiTypeAdapter(ArrayList()) {

    init {
        // Built before the registrations because SendVideoCallProvider and
        // ChatInviteReceiverBinder take it in place of the fragment; every other binder talks to
        // the fragment directly.
        val forwarder = MessageEventForwarder(this, fragment)
        register(VCardMessage::class.java, VCardAdapter())
        register(TextMessage::class.java, DeviceMessageDelegate())
        register(SystemMessage::class.java, LoadMoreMessageBinder())
        register(ReplyMessage::class.java, FriendActionMsgProvider())
        // One-to-many registration: the binders given to to(...) form one group for ChatMessage,
        // and the JavaClassLinker names which binder's class draws each item.
        register(ChatMessage::class.java)
            .to(
                SendTextItemDelegate(fragment),
                ReceiverTextItemDelegate(fragment),
                ReceiverExtraTextItemDelegate(fragment)
            )
            .withJavaClassLinker(ChatItemLinker(23) as JavaClassLinker<ChatMessage>)
        register(SeenMessage::class.java)
            .to(SendVoiceItemDelegate(fragment), VoiceItemBinder(fragment))
            .withJavaClassLinker(BlockListPage(9) as JavaClassLinker<SeenMessage>)
        // withLinker takes a Linker, which returns a position in the to(...) list (0 or 1 here),
        // whereas withJavaClassLinker returns the chosen binder's class.
        register(GiftMessage::class.java)
            .to(SendPictureItem(fragment), ReceiverPictureItem(fragment))
            .withLinker(BinderIndexLinker(24) as Linker<GiftMessage>)
        register(ShareMessage::class.java)
            .to(SendStickerProvider(fragment), ReceiverStickerProvider(fragment))
            .withJavaClassLinker(MessageClassLinker(18) as JavaClassLinker<ShareMessage>)
        register(CountdownMessage::class.java)
            .to(SendVideoCallProvider(forwarder), ReceiverVideoCallProvider(fragment))
            .withJavaClassLinker(MultiTaskDispatcher(26) as JavaClassLinker<CountdownMessage>)
        register(TranslatableMessage::class.java)
            .to(GiftSendBinder(fragment), GiftReceiverBinder(fragment))
            .withJavaClassLinker(ChatItemLinker(25) as JavaClassLinker<TranslatableMessage>)
        // A group with one binder still needs a linker, and that linker can only lead to this
        // single binder.
        register(MediaMessage::class.java)
            .to(DemandGiftReceiverBinder(fragment))
            .withJavaClassLinker(BlockListPage(10) as JavaClassLinker<MediaMessage>)
        register(EmojiMessage::class.java)
            .to(ChatInviteReceiverBinder(forwarder))
            .withLinker(BinderIndexLinker(25) as Linker<EmojiMessage>)
        register(VideoMessage::class.java)
            .to(SendVideoItem(fragment), ReceiverVideoItem(fragment))
            .withJavaClassLinker(MessageClassLinker(19) as JavaClassLinker<VideoMessage>)
        register(MentionMessage::class.java)
            .to(ManagerReceiverBinder(fragment))
            .withJavaClassLinker(MultiTaskDispatcher(27) as JavaClassLinker<MentionMessage>)
        register(TipMessage::class.java)
            .to(ViolateItemBinder(fragment))
            .withJavaClassLinker(BlockListPage(8) as JavaClassLinker<TipMessage>)
        register(StickerMessage::class.java)
            .to(ReceiverGiftPicItem(fragment))
            .withLinker(BinderIndexLinker(23) as Linker<StickerMessage>)
        register(RecallMessage::class.java)
            .to(ReceiverStoryCallProvider(fragment))
            .withJavaClassLinker(MessageClassLinker(17) as JavaClassLinker<RecallMessage>)
        register(StoryMessage::class.java)
            .to(ReceiverStoryQaProvider(fragment))
            .withJavaClassLinker(MultiTaskDispatcher(25) as JavaClassLinker<StoryMessage>)
        register(FileMessage::class.java)
            .to(WebJumpItemBinder(fragment))
            .withJavaClassLinker(ChatItemLinker(24) as JavaClassLinker<FileMessage>)
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list, and ClassCastException if
     * the item there is not a MessageModel.
     */
    fun getMessage(position: Int): MessageModel {
        return items[position] as MessageModel
    }

    fun indexOfMessage(message: MessageModel?): Int {
        // Matches with equals and returns -1 when the message, or null, is not in the list.
        return items.indexOf<Any?>(message)
    }

    fun getMessageCount(): Int {
        // Counts every item in the list, whatever its class.
        return items.size
    }
}
