/*
 * Reports an analytics event for a received message whose sensitive_info extra, parsed as a
 * SensitiveInfo, contains code 3 or code 2. The event carries the current user's jid, the sender's
 * entity id and the message text. Code 3 wins when both are present, so at most one event is sent
 * per message. One shared instance is handed out by getInstance.
 */
package com.fenrotor.video.live.chat.module.notify;

import co.weldania.core.dao.Message;

import com.google.gson.Gson;

import app.account2.SessionManager;
import app.analytics.AnalyticsEvents;

import app.event.Event;
import sensitive.MessageExtra;

import io.reactivex.functions.Consumer;

// View the message with sensitive words and report
final public class SensitiveWordConsumer implements Consumer {
    public static volatile SensitiveWordConsumer instance;

    /**
     * Creates the instance on first use; every later call returns that same object.
     */
    public synchronized static SensitiveWordConsumer getInstance() {
        if (null == instance) {
            synchronized (SensitiveWordConsumer.class) {
                if (null == instance) {
                    instance = new SensitiveWordConsumer();
                }
            }
        }
        return instance;
    }

    @Override
    public void accept(Object evt) throws Exception {
        final Event event = (Event) evt;
        final Message message = event.message;
        try {
            Gson gson = new Gson();
            String extra = (String) message.valueForKey("sensitive_info");
            // Gson returns null for a null extra, so a message without sensitive_info reports
            // nothing; malformed JSON or a non-String value throws and is swallowed below, which
            // also reports nothing.
            MessageExtra.SensitiveInfo sensitiveInfo = gson.fromJson(extra, MessageExtra.SensitiveInfo.class);
            if (sensitiveInfo != null) {
                if (sensitiveInfo.contains(3)) {
                    String text = (String) message.valueForKey("text");
                    String targetJid = event.message.getSender().getEntityID();
                    EventData.EventParams params = AnalyticsEvents.newParams();
                    params.put("user_jid", SessionManager.SessionHelper.getCurrentJid());
                    params.put("target_jid", targetJid);
                    params.put("text", text);
                    AnalyticsEvents.reportEvent("event_receive_sexyword_show", params);
                } else if (sensitiveInfo.contains(2)) {
                    String text = (String) message.valueForKey("text");
                    String targetJid = event.message.getSender().getEntityID();
                    EventData.EventParams params = AnalyticsEvents.newParams();
                    params.put("user_jid", SessionManager.SessionHelper.getCurrentJid());
                    params.put("target_jid", targetJid);
                    params.put("text", text);
                    AnalyticsEvents.reportEvent("event_receive_tradeword_show", params);
                }
            }
        } catch (Exception ex) {

        }
    }
}
