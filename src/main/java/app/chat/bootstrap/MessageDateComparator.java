/*
 * Sorts chat messages by message date in milliseconds: for dates 1000 and 2000 the difference is
 * 1000, so compare returns -1.
 */
package app.chat.bootstrap;

import java.util.Comparator;

import app.chat.message.ChatMessage;

// 按消息时间升序排列
public final class MessageDateComparator implements Comparator<ChatMessage> {
    @Override
    public final int compare(ChatMessage chatMessage, ChatMessage nextMessage) {
        long time = nextMessage.getMessage().getDate().getMillis() - chatMessage.getMessage().getDate().getMillis();
        if (time > 0) {
            return -1;
        }
        return time < 0 ? 1 : 0;
    }
}
