/*
 * Feeds events straight into the app's event bus from ServiceLocator and checks which of them a
 * ChatMessageObserver passes on to its subscribers.
 */
package app.ui.keys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.event.Event;
import co.weldania.core.dao.Message;
import services.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class ChatMessageObserverTest {

    private static Message message(int type) {
        Message message = new Message();
        message.setType(type);
        return message;
    }

    /** Only added messages of type 22 (violation notices) reach the listener, and only the newest subscription's. */
    @Test
    public void passesAddedType22MessagesToTheLatestListener() {
        List<Message> first = new ArrayList<>();
        List<Message> second = new ArrayList<>();
        ChatMessageObserver observer = new ChatMessageObserver("chat-1");
        observer.subscribe(first::add);
        // The second subscribe supersedes the first, so the first list stays empty.
        observer.subscribe(second::add);

        Message notice = message(22);
        // Of the three events, only the last is an added message of type 22; the type-1 message
        // and the thread update are dropped.
        ServiceLocator.eventBus().source().onNext(Event.createMessageAdded(null, message(1)));
        ServiceLocator.eventBus().source().onNext(Event.createThreadDetailsUpdated(null));
        ServiceLocator.eventBus().source().onNext(Event.createMessageAdded(null, notice));
        // Delivery runs on the main looper, so the looper is idled before the checks.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, first.size());
        assertEquals(1, second.size());
        // The listener receives the very instance the event carried.
        assertSame(notice, second.get(0));
    }
}
