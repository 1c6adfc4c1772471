package app.event;

import o0Ooo00O.o000OO00_2;

/**
 * Passes events whose type is any entry of types. An empty array rejects every event.
 */
public final class EventTypeFilter implements o000OO00_2 {

    public final EventType[] types;

    public EventTypeFilter(EventType[] types) {
        this.types = types;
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
