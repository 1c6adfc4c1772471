/*
 * Sets up the chat list by registering three message classes, each bound to a sent delegate and a
 * received delegate. For each item, the attached linker chooses which of its two delegates renders
 * it. New adapters start with an empty mutable item list.
 */
package chat.view.adapters

import androidx.camera.core.impl.MessageClassLinker
import app.chat.message2.ChatMessage
import app.chat.message2.ShareMessage
import app.chat.message2.TranslatableMessage
import callbacks.BlockListPage
import com.facebook.BinderIndexLinker
import com.fenrotor.video.live.chat.module.live.view.ReceivedTextAdapter
import com.fenrotor.video.live.chat.module.live.view.SentTextAdapter
import com.drakeet.multitype.JavaClassLinker
import com.drakeet.multitype.Linker
import com.drakeet.multitype.MultiTypeAdapter

class ChatDelegateAdapter : MultiTypeAdapter(mutableListOf()) {
    init {
        // The multitype library asks the linker for every item. A JavaClassLinker returns the
        // delegate class to use, while a plain Linker, used for the gift pair, returns an index
        // into the delegates passed to to().
        register(ChatMessage::class.java)
            .to(SentTextAdapter(), ReceivedTextAdapter())
            .withJavaClassLinker(BlockListPage(12) as JavaClassLinker<ChatMessage>)

        register(TranslatableMessage::class.java)
            .to(SentGiftDelegate(), ReceivedGiftDelegate())
            .withLinker(BinderIndexLinker(28) as Linker<TranslatableMessage>)

        register(ShareMessage::class.java)
            .to(SentEmojiDelegate(), ReceivedEmojiDelegate())
            .withJavaClassLinker(MessageClassLinker(20) as JavaClassLinker<ShareMessage>)
    }
}
