package app.event;

import sensitive.MessageExtra;

/**
 * Event carrying a label and a MessageExtra source. Both start as null.
 */
public final class StreamEvent extends Event {

    public String label;
    public MessageExtra source;


    public StreamEvent(EventType type) {
        super(type);

    }


}
