package app.account2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.utility.ResponseCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SessionManagerTest {

    private static VCProto.UserInfo cachedUser() throws Exception {
        // the cache is written off the caller's thread
        for (int i = 0; i < 100; i++) {
            byte[] bytes = ResponseCache.getInstance().readBytes("user_info_cache");
            if (bytes != null && bytes.length > 0) {
                return VCProto.UserInfo.parseFrom(bytes);
            }
            Thread.sleep(50);
        }
        return null;
    }

    /** The signed-in user is the session's and is kept for the next start; logout clears it everywhere. */
    @Test
    public void signInStoresTheSessionAndLogoutClearsIt() throws Exception {
        SessionManager session = SessionManager.getInstance();
        VCProto.UserInfo user = new VCProto.UserInfo();
        user.jid = "visitor_7@chat.localhost";
        user.vcToken = "token-7";
        user.role = 3;
        session.saveUserInfo(user);

        assertEquals("visitor_7@chat.localhost", SessionManager.getCurrentJid());
        assertEquals("token-7", session.getUserInfo().vcToken);
        assertEquals("visitor_7@chat.localhost", cachedUser().jid);
        // a session made at the next start reads the user back
        assertEquals("visitor_7@chat.localhost", new SessionManager().getUserInfo().jid);

        session.logout();
        assertEquals("", SessionManager.getCurrentJid());
        assertNull(session.getUserInfo());
        assertNull(session.getMainInfo());
        assertNull(session.getAccountInfo());
        for (int i = 0; i < 100 && ResponseCache.getInstance().readBytes("user_info_cache").length > 0; i++) {
            Thread.sleep(50);
        }
        // the next start finds no signed-in user
        VCProto.UserInfo restarted = new SessionManager().getUserInfo();
        assertTrue(restarted == null || restarted.jid.isEmpty());
    }
}
