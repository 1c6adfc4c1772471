package app.event;

import io.reactivex.functions.Predicate;

/**
 * Passes events whose type is any entry of types. An empty array rejects every event.
 */
public final class EventTypeFilter implements Predicate {

    public final EventType[] types;

    public EventTypeFilter(EventType[] types) {
        this.types = types;
    }

    public EventTypeFilter(EventType type) {
        this(new EventType[]{type});
    }

    @Override
    public final boolean test(Object o) throws Exception {
        Event event = (Event) o;

        boolean flag = false;
        for (EventType type : types) {
            if (event.type == type) {
                flag = true;
                break;
            }
        }

        return flag;
    }



}
