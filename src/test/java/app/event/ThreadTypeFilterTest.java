/*
 * A plain JUnit test of ThreadTypeFilter, built from the mask ThreadKind.CHAT | 8. Events are made
 * for threads of a given type and passed to test; an event with no thread is also checked.
 */
package app.event;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import co.weldania.core.dao.Thread;
import types.ThreadKind;

public class ThreadTypeFilterTest {

    /**
     * Only the thread's type is set, because that is the field the filter checks.
     */
    private static Event messageIn(int threadType) {
        Thread thread = new Thread();
        thread.setType(threadType);
        Event event = new Event(EventType.MessageAdded);
        event.thread = thread;
        return event;
    }

    @Test
    public void theChatFilterTakesMessagesOfChatsAndOfTheHelpServiceOnly() throws Exception {
        // The filter the incoming-message pipeline (ChatBootstrap) and the notifications use.
        ThreadTypeFilter filter = new ThreadTypeFilter(ThreadKind.CHAT | 8);

        assertTrue(filter.test(messageIn(ThreadKind.CHAT)));
        assertTrue(filter.test(messageIn(8)));
        // Type 1 falls outside the mask, so the event is rejected.
        assertFalse(filter.test(messageIn(1)));
        // An event with no thread is rejected rather than throwing.
        assertFalse(filter.test(new Event(EventType.MessageAdded)));
    }
}
