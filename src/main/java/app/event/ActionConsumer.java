package app.event;

import io.reactivex.functions.Predicate;

/**
 * Predicate that passes only events whose type equals the given type.
 */
public final class ActionConsumer implements Predicate {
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
