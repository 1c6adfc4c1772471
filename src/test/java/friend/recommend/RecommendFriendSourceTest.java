/*
 * Loads the recommended friends list from a local API server, which is started before each test
 * and stopped after it. The test calls RecommendFriendSource and checks the dialog record stored
 * in preferences. The record is seeded with a show count first, so the test can prove that a load
 * keeps the count and only updates the request time.
 */
package friend.recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenrotor.video.live.chat.module.api.SignedInStandIn;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.prefs.AppPreferences;
import app.recommend.RecommendDialogRecord;
import server.api.ApiServer;

/** The start-up "recommended friends" list, asked of the server stand-in through the recommend source. */
@RunWith(RobolectricTestRunner.class)
public class RecommendFriendSourceTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = SignedInStandIn.start();
    }

    @After
    public void tearDown() {
        SignedInStandIn.stop(server);
    }

    /** Each load stamps its time into the stored dialog record, keeping the show count the dialog rule reads. */
    @Test
    public void loadingStampsTheStoredRecord() {
        RecommendDialogRecord record = new RecommendDialogRecord();
        // A count other than zero is used so that a load resetting the count would be caught.
        record.dialogShowCount = 2;
        AppPreferences.getInstance().putString("friend_recommend_info", new Gson().toJson(record));
        // The time is read before the load, so a stamp written during the load is at least this
        // value.
        long before = System.currentTimeMillis();

        VCProto.RecommendFriendListResponse response = new RecommendFriendSource()
                .loadRecommendFriends().timeout(20, TimeUnit.SECONDS).blockingFirst();

        assertEquals(1, response.status);
        RecommendDialogRecord stored = new Gson().fromJson(
                AppPreferences.getInstance().getString("friend_recommend_info"), RecommendDialogRecord.class);
        // The record is read back from preferences rather than from memory, so the new time must
        // actually have been stored.
        assertTrue(stored.lastRequestTime >= before);
        assertEquals(2, stored.dialogShowCount);
    }
}
