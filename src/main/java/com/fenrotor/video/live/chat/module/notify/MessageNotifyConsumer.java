package com.fenrotor.video.live.chat.module.notify;

import java.util.HashMap;

import com.fenrotor.video.live.chat.model.UserProfile;

import app.chat.message.ChatMessage;
import io.reactivex.functions.Consumer;

/**
 * Posts the notification of a new chat message once its notify task has run: the sender's name
 * as title, the message's text, the sender as caller.
 */
public final class MessageNotifyConsumer implements Consumer<Object> {
    private final NotificationHelper helper;
    private final UserProfile profile;
    private final ChatMessage content;
    private final String text;

    public MessageNotifyConsumer(NotificationHelper helper, UserProfile profile, ChatMessage content, String text) {
        this.helper = helper;
        this.profile = profile;
        this.content = content;
        this.text = text;
    }

    @Override
    public void accept(Object result) {
        HashMap map = NotificationHelper.buildNotifyMap(profile.getName(),
                NotifyAction.XMPP_ACTION_MESSAGE_ADD.toString(), text);
        map.put("notify_caller", profile.getJId());
        helper.showNotify(map, false);
    }
}
