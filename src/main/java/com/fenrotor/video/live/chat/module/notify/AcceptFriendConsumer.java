/*
 * Reacts to a Boolean emitted by an RxJava stream. When the value is true, it builds a message-add
 * notification map with the callee's name and the display text, tags it with the callee's JID, and
 * posts it through the owning NotificationHelper.
 */
package com.fenrotor.video.live.chat.module.notify;

import com.fenrotor.video.live.chat.model.UserProfile;

import java.util.HashMap;

import app.chat.message.ChatMessage;

import io.reactivex.functions.Consumer;

public final class AcceptFriendConsumer implements Consumer {

  public final NotificationHelper owner;
  public final UserProfile callee;
  public final boolean showNewMessage;
  public final String displayText;

  public AcceptFriendConsumer(NotificationHelper owner,UserProfile callee, ChatMessage chatMessage, String displayText ) {
    this.owner = owner;
    this.callee = callee;
    this.displayText = displayText;
    // This constructor is the only place showNewMessage is set, so it is always false here.
    this.showNewMessage = false;
  }

  @Override
  public void accept(Object o) {
    // Unboxing a null emission throws NullPointerException, and any non-Boolean item throws
    // ClassCastException.
    boolean isAlreadyFriend = (Boolean) o;
    if(isAlreadyFriend) {
      String notifyCaller = callee.getJId();
      HashMap<String, String> hashMap = NotificationHelper.buildNotifyMap(callee.getName(),
        NotifyAction.XMPP_ACTION_MESSAGE_ADD.toString(),
        displayText);
      // The "notify_caller" entry carries the callee's JID alongside the name, action and text.
      hashMap.put("notify_caller", notifyCaller);
      owner.showNotify(hashMap, showNewMessage);
    }
  }
}
