package friend.recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenrotor.video.live.chat.module.api.ApiProvider;
import com.fenrotor.video.live.chat.module.api.RequestParams;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import EventData.EventParams;
import app.account2.SessionManager;
import app.config.manager.ConfigManager;
import app.config.manager.ConfigSaveCallback;
import app.prefs.AppPreferences;
import app.recommend.RecommendDialogRecord;
import app.remoteconfig.model.RemoteConfigData;
import server.api.ApiServer;

/** The start-up "recommended friends" list, asked of the server stand-in through the recommend source. */
@RunWith(RobolectricTestRunner.class)
public class RecommendFriendSourceTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.startNew();
        ConfigManager manager = ConfigManager.getInstance();
        new ConfigSaveCallback(manager).onSuccess(new RemoteConfigData(server.controlCentreUrl(),
                server.baseUrl() + "/events", new EventParams<>(), new EventParams<>(), false, "test"));
        manager.loadConfig();
        VCProto.LoginResponse login = ApiProvider.INSTANCE.requestLogin(RequestParams.create().put("loginChannel", 4))
                .timeout(20, TimeUnit.SECONDS).blockingFirst();
        SessionManager.getInstance().saveUserInfo(login.userInfo);
    }

    @After
    public void tearDown() {
        SessionManager.getInstance().logout();
        server.stop();
    }

    /** Each load stamps its time into the stored dialog record, keeping the show count the dialog rule reads. */
    @Test
    public void loadingStampsTheStoredRecord() {
        RecommendDialogRecord record = new RecommendDialogRecord();
        record.dialogShowCount = 2;
        AppPreferences.getInstance().putString("friend_recommend_info", new Gson().toJson(record));
        long before = System.currentTimeMillis();

        VCProto.RecommendFriendListResponse response = new RecommendFriendSource()
                .loadRecommendFriends().timeout(20, TimeUnit.SECONDS).blockingFirst();

        assertEquals(1, response.status);
        RecommendDialogRecord stored = new Gson().fromJson(
                AppPreferences.getInstance().getString("friend_recommend_info"), RecommendDialogRecord.class);
        assertTrue(stored.lastRequestTime >= before);
        assertEquals(2, stored.dialogShowCount);
    }
}
