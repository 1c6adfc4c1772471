package app.chat.thread;

import com.fenrotor.video.live.chat.module.api.ApiTaskHandler;
import com.fenrotor.video.live.chat.module.api.ScreenShotHideConsumer;

import java.util.concurrent.CopyOnWriteArrayList;

import app.chat.bootstrap.ChatManager;
import app.event.Event;
import app.event.EventType;
import app.event.EventTypeFilter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import session.SessionManager;

/**
 * Keeps the conversation lists (threads) up to date: each message added to a chat thread, and
 * each change of a thread's details, is turned into that thread's entry and handed to every list.
 */
public final class ThreadLoader {
    public final CopyOnWriteArrayList<ThreadListener> threads = new CopyOnWriteArrayList<>();

    public ThreadLoader() {
        ChatManager chatManager = ChatManager.getInstance();
        if (chatManager.helpers == null) {
            chatManager.helpers = new ChatHelpers();
        }
        ChatHelpers helpers = chatManager.helpers;
        SessionManager.getSession().source().serialize()
                .filter(new EventTypeFilter(new EventType[]{EventType.MessageAdded, EventType.ThreadDetailsUpdated}))
                .filter(event -> ((Event) event).thread != null && ((Event) event).thread.typeIs(1 | 2 | 8 | 16))
                .observeOn(Schedulers.io())
                .map(event -> helpers.toContact(((Event) event).thread))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ScreenShotHideConsumer(this, 13), new ApiTaskHandler(12));
    }
}
