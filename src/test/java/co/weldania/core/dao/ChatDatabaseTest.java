/*
 * Stores users, threads and messages through DaoCore's greenDAO session for user_1 and reads them
 * back. It covers thread membership, message values, marking a thread read, a message arriving
 * during a read, and saved video history. The helpers store each entity as they build it, so the
 * tests work on stored rows. Two tests clear the session's cache before reading back, so values
 * come from the database rather than from objects already in memory.
 */
package co.weldania.core.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.CursorWrapper;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.StandardDatabase;
import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.chat.bootstrap.MarkThreadReadAction;
import io.reactivex.Observable;
import videohistory.VideoHistoryLoader;

@RunWith(RobolectricTestRunner.class)
public class ChatDatabaseTest {

    @Before
    public void setUp() {
        DaoCore.init(RuntimeEnvironment.getApplication(), "user_1");
        // DaoCore keeps the database of its user open across tests.
        for (AbstractDao<?, ?> dao : DaoCore.daoSession.getAllDaos()) {
            dao.deleteAll();
        }
    }

    private User user(String jid) {
        // getEntityForClass gives an empty entity; createEntity then stores it with the jid as its
        // entity id.
        User user = DaoCore.getEntityForClass(User.class);
        user.setEntityID(jid);
        return DaoCore.createEntity(user);
    }

    private Thread thread(String jid, User... users) {
        // The thread is stored first and filled in afterwards: type 2, a creation date of now, and
        // its users.
        Thread thread = DaoCore.createEntity(DaoCore.getEntityForClass(Thread.class));
        thread.setEntityID(jid);
        thread.setType(2);
        thread.setCreationDate(new Date());
        thread.addUsers(users);
        return thread;
    }

    /**
     * Each message is type 0, its text is "hello " plus its id, and it is dated now; addMessage
     * attaches it to the thread.
     */
    private Message message(Thread thread, User sender, String id, boolean read) {
        Message message = DaoCore.createEntity(new Message());
        message.setEntityID(id);
        message.setSender(sender);
        message.setType(0);
        message.setTextString("hello " + id);
        message.setDate(new DateTime());
        message.setIsRead(read);
        thread.addMessage(message);
        return message;
    }

    @Test
    public void messagesAreStoredInTheirThreadWithTheirValues() {
        User me = user("user_1@localhost");
        User peer = user("anchor_1@localhost");
        Thread thread = thread("anchor_1@localhost", peer, me);
        Message message = message(thread, peer, "m1", false);
        // The arguments go value first, key second: the read below asks for "gift-id" and gets the
        // other string back.
        message.setValueForKey("g_1001000002", "gift-id");
        message.update();
        // Clearing the session's identity scope makes the fetch below build new objects from the
        // stored rows.
        DaoCore.daoSession.clear();

        Thread stored = DaoCore.fetchEntityWithProperty(Thread.class, ThreadDao.Properties.EntityID, "anchor_1@localhost");
        assertEquals(2, stored.getUsers().size());
        assertTrue(stored.containsMessageWithID("m1"));
        Message storedMessage = stored.getMessages().get(0);
        assertEquals("hello m1", storedMessage.getTextString());
        assertEquals("g_1001000002", storedMessage.valueForKey("gift-id"));
        assertEquals("anchor_1@localhost", storedMessage.getSender().getEntityID());
        // With DaoCore set up for user_1, user_1@localhost is the user marked as me, and the
        // anchor is not.
        assertFalse(storedMessage.getSender().isMe());
        assertTrue(DaoCore.fetchEntityWithEntityID(User.class, "user_1@localhost").isMe());
    }

    @Test
    public void markingAThreadReadLeavesOtherThreadsUnread() {
        User me = user("user_1@localhost");
        User first = user("anchor_1@localhost");
        User second = user("anchor_2@localhost");
        Thread thread = thread("anchor_1@localhost", first, me);
        Thread other = thread("anchor_2@localhost", second, me);
        // The marked thread gets one unread and one read message, and the other thread gets one
        // unread; after the action two messages are read, both in the marked thread, while the
        // other thread's message stays unread.
        message(thread, first, "a", false);
        message(thread, first, "b", true);
        message(other, second, "c", false);

        // blockingSubscribe returns only once the action has completed, so the query below sees
        // its changes.
        Observable.create(new MarkThreadReadAction(thread)).blockingSubscribe();

        DaoCore.daoSession.clear();
        List<Message> read = DaoCore.daoSession.getMessageDao().queryBuilder()
                .where(MessageDao.Properties.IsRead.eq(true)).list();
        assertEquals(2, read.size());
        for (Message message : read) {
            assertEquals(thread.getId(), message.getThreadId());
        }
    }

    /** A message stored while the thread's messages are read (its reset comes during the query) is in the next read. */
    @Test
    public void aMessageStoredDuringTheReadIsInTheNextRead() throws Exception {
        User peer = user("anchor_1@localhost");
        Thread thread = thread("anchor_1@localhost", peer, user("user_1@localhost"));
        message(thread, peer, "a", false);
        AtomicBoolean armed = new AtomicBoolean(true);
        // Only this thread gets the wrapped session: every raw query's cursor is wrapped, and
        // closing that cursor may store a new message.
        thread.__setDaoSession(new DaoMaster(new StandardDatabase((SQLiteDatabase) DaoCore.db.getRawDatabase()) {
            @Override
            public Cursor rawQuery(String sql, String[] args) {
                return new CursorWrapper(super.rawQuery(sql, args)) {
                    @Override
                    public void close() {
                        super.close();
                        // The flag lets this fire only on the first close, which belongs to the
                        // first getMessages query.
                        if (armed.getAndSet(false)) {
                            // the peer's next text, stored by the receiving thread once the query has read "a"
                            java.lang.Thread arriving = new java.lang.Thread(() -> message(thread, peer, "b", false));
                            arriving.start();
                            try {
                                // Waiting for the other thread ensures "b" is stored before the
                                // first read returns.
                                arriving.join();
                            } catch (InterruptedException e) {
                                throw new IllegalStateException(e);
                            }
                        }
                    }
                };
            }
        }).newSession());

        // The first read had already fetched its rows, so it holds only "a"; the second read must
        // see "b" as well.
        assertEquals(1, thread.getMessages().size());
        assertEquals(2, thread.getMessages().size());
    }

    @Test
    public void videoHistoryLoadsWhatWasSaved() {
        VideoHistoryInfo info = VideoHistoryInfo.Builder.newBuilder().withJId("anchor_1@localhost").withUserId(2)
                .withVideoType(3).build();
        info.setVideoStartTime(1000);
        info.setVideoEndTime(61000);
        info.setSource("video_chat");
        // The end time of 61000 is what the loaded entry is checked against below.
        DaoCore.daoSession.getVideoHistoryInfoDao().insertOrReplace(info);

        // blockingFirst takes the first list the loader emits; setUp emptied every table, so that
        // list holds just this entry.
        List<VideoHistoryInfo> loaded = Observable.create(new VideoHistoryLoader()).blockingFirst();

        assertEquals(1, loaded.size());
        assertEquals("anchor_1@localhost", loaded.get(0).getJId());
        assertEquals(61000, loaded.get(0).getVideoEndTime());
    }
}
