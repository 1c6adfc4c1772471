/*
 * Checks that a chat list item given only a stored message's entity id loads that message from the
 * chat database, returns the same loaded instance on later calls, and copies the message's date
 * into its time field as epoch milliseconds.
 */
package app.chat.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.greenrobot.greendao.AbstractDao;
import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;

@RunWith(RobolectricTestRunner.class)
public class ChatMessageTest {

    @Before
    public void setUp() {
        // Opens the database for "user_1" and empties every DAO, so no row from an earlier test
        // can match the entity id looked up below.
        DaoCore.init(RuntimeEnvironment.getApplication(), "user_1");
        for (AbstractDao<?, ?> dao : DaoCore.daoSession.getAllDaos()) {
            dao.deleteAll();
        }
    }

    @Test
    public void aListItemFindsItsStoredMessageAndTakesItsTime() {
        // The entity is created first and updated after its fields are set, so the row the item
        // finds holds this entity id and date.
        Message message = DaoCore.createEntity(new Message());
        message.setEntityID("stanza-1");
        message.setType(0);
        message.setDate(new DateTime(1_700_000_000_123L));
        message.update();

        ChatMessage item = new ChatMessage();
        item.entityId = "stanza-1";
        item.refreshDate();

        assertEquals("stanza-1", item.getMessage().getEntityID());
        // assertSame shows that a second getMessage hands back the instance loaded by the first,
        // not a fresh query result.
        assertSame(item.getMessage(), item.getMessage());
        assertEquals(1_700_000_000_123L, item.time);
    }
}
