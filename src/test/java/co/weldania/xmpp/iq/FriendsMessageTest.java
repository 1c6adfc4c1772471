/*
 * Checks that FriendsMessage.parse, given a friends notify whose item has response "accept", posts
 * exactly one ContactAccept event on the session event stream before parse returns.
 */
package co.weldania.xmpp.iq;

import static org.junit.Assert.assertEquals;

import org.greenrobot.greendao.AbstractDao;
import org.jivesoftware.smack.util.PacketParserUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.event.Event;
import app.event.EventType;
import co.weldania.core.dao.DaoCore;
import io.reactivex.observers.TestObserver;
import session.SessionManager;

@RunWith(RobolectricTestRunner.class)
public class FriendsMessageTest {

    @Test
    public void anAcceptedFriendRequestIsPostedOnTheSessionEventStream() throws Exception {
        // The database is opened for user_1 and every DAO table emptied first, so rows left by
        // earlier tests cannot affect the parse.
        DaoCore.init(RuntimeEnvironment.getApplication(), "user_1");
        for (AbstractDao<?, ?> dao : DaoCore.daoSession.getAllDaos()) {
            dao.deleteAll();
        }
        // Subscribed before parsing; the count is asserted right after parse, with no wait.
        TestObserver<Event> events = SessionManager.events().source().test();

        new FriendsMessage().parse(PacketParserUtils.getParserFor(
                "<notify xmlns='friends'><item jid='anchor_7@chat.local' response='accept'/></notify>"));

        events.assertValueCount(1);
        assertEquals(EventType.ContactAccept, events.values().get(0).type);
    }
}
