package app.event;

import o0Ooo00O.o000OO00_2;

/**
 * Predicate that passes only events whose type equals the given type.
 */
public final class ActionConsumer implements o000OO00_2 {
    public final EventType type;

    public ActionConsumer(EventType type) {

        this.type = type;

    }

    @Override
    public final boolean test(Object o) throws Exception {

        if (((Event) o).type == type) {

            return true;
        }
        return false;
    }

}
