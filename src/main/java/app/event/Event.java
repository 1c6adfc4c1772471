package app.event;

import co.weldania.core.dao.Message;
import co.weldania.core.dao.Thread;

/**
 * The type is fixed at construction. Every other field is optional and may stay null.
 */
public class Event {
    public final EventType type;
    public String data;
    public Object payload;
    public Object extra;
    public Object extraData;
    public Thread thread;
    public Message message;
    /** Set on AnchorStatusNotify and RankingNotify events. */
    public live.AnchorStatus anchorStatus;
    public live.RankingInfo ranking;

    public Event(EventType type) {
        this.type = type;
    }

    public static Event createMessageAdded(
            Thread thread, Message message) {
        return new Event(EventType.MessageAdded, thread, message);
    }

    public static Event createPrivateThreadAdded(Thread thread) {
        return new Event(EventType.PrivateThreadAdded, thread, null);
    }

    public static Event createThreadDetailsUpdated(Thread thread) {
        return new Event(EventType.ThreadDetailsUpdated, thread, null);
    }

    /**
     * The int argument is ignored, so only type is set.
     */
    public Event(EventType type,int a) {
        this.type = type;
    }

    public Event(EventType type, Thread thread, Message message) {
        this.type = type;
        this.thread = thread;
        this.message = message;
    }

    /**
     * Always throws NullPointerException, so an Event cannot be built without a type.
     */
    public Event() {
        throw null;
    }

}
