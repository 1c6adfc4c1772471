/*
 * Static helpers that turn stored messages into chat items and, after a history load, mark the
 * given sender's messages still in Sending as SendFailed and save them in the background through
 * MessageSaveAction.
 */
package app.chat.bootstrap;

import co.weldania.core.dao.Message;

import java.util.ArrayList;
import java.util.List;

import media.cache.TextureUtil;
import app.chat.message.ChatMessage;
import app.chat.message.MessageStatus;
import io.reactivex.Completable;
import app.rx.ThrowableConsumer;

public final class MessageListHelper {
    /**
     * Builds one chat item per message in input order; an empty input gives an empty list.
     */
    public static ArrayList<ChatMessage> convertMessages(MessageListHelper messageListHelper, List<Message> list) {
        ArrayList<ChatMessage> arrayList = new ArrayList<>();
        for (Message message : list) {
            arrayList.add(ChatMessageUtils.createChatItem(message));
        }
        return arrayList;
    }

    // 该发送者仍处于发送中的消息标记为发送失败，并保存到数据库
    public static void markSendFailures(MessageListHelper messageListHelper, ArrayList<ChatMessage> list, List list2, String str) {
        // Nothing is marked when the raw list is empty or no sender ID is given.
        if (list2.size() > 0 && str != null) {
            boolean z = false;
            for (ChatMessage chatMessage : list) {
                // Each null check guards the chained getters; only items from this sender still in
                // Sending qualify.
                if (chatMessage != null && chatMessage.getMessage() != null && chatMessage.getMessage().getSender() != null && str.equals(chatMessage.getMessage().getSender().getEntityID()) && chatMessage.status == MessageStatus.Sending) {
                    chatMessage.status = MessageStatus.SendFailed;
                    // Mirrors the new status onto the stored message with status value 3, so the
                    // save below persists it.
                    chatMessage.getMessage().setStatus(3);
                    z = true;
                }
            }
            // Saves only if at least one item changed, but then writes the whole raw list, not
            // just the changed messages.
            if (z) {
                // Completion goes to NoOpCompletionMapper.run and errors go to ThrowableConsumer.
                TextureUtil.subscribeCompletable(Completable.create(new MessageSaveAction(list2)), new NoOpCompletionMapper(), new ThrowableConsumer());
            }
        }
    }
}
