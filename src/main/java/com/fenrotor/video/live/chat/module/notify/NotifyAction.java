/*
 * Action keys used by notification handling, each constant carrying a fixed string key.
 */
package com.fenrotor.video.live.chat.module.notify;

public enum NotifyAction {
    ACTION_CALL("action_call"),
    ACTION_CONVERSATION("action_conversation"),
    ACTION_ONLINE("action_online"),
    ACTION_TOP_GIVER("action_top_giver"),
    ACTION_CHARMING("action_charming"),
    ACTION_GARRIMEX("action_garrimex"),
    XMPP_ACTION_MESSAGE_ADD("xmpp_notify_meage_add"),
    XMPP_ACTION_ANCHOR_ONLINE("xmpp_notify_anchor_online"),
    XMPP_ACTION_CHARMING("xmpp_notify_charming"),
    XMPP_ACTION_TOP_GIVER("xmpp_notify_top_giver"),
    VIDEO_CHAT_CONTINUE("video_chat_continue"),
    XMPP_ACTION_ANCHOR_MISSED_CALL("xmpp_action_anchor_missed_call");
    private final String key;

    NotifyAction(String key) {
        this.key = key;
    }

    /**
     * Returns the key instead of the constant name, so String.valueOf(ACTION_CALL) gives
     * "action_call"; name() still returns the constant name.
     */
    @Override
    public String toString() {
        return this.key;
    }
}
