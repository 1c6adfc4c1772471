package handlers;

import app.account2.SessionManager;
import app.analytics.AnalyticsEvents;
import app.event.Event;
import app.event.StreamEvent;
import io.reactivex.functions.Consumer;

/**
 * Reports a received message that the sensitive-word filter discarded (a DiscardMessage event:
 * the chat's jid as label, the filter record as source), as SensitiveWordConsumer reports the
 * flagged ones. kind names the chain that hands it on.
 */
public final class DiscardMessageHandler implements Consumer<Event> {
    public final int kind;

    public DiscardMessageHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Event event) {
        StreamEvent discard = (StreamEvent) event;
        EventData.EventParams params = AnalyticsEvents.newParams();
        params.put("user_jid", SessionManager.SessionHelper.getCurrentJid());
        params.put("target_jid", discard.label);
        params.put("text", discard.source == null ? null : discard.source.text);
        AnalyticsEvents.reportEvent("event_receive_message_discard", params);
    }
}
