/*
 * Puts a recording tracker on the analytics hub's dispatcher and signs a user into the session. It
 * then logs one payment-channel load result and checks that exactly one event with the expected
 * params arrived, including the signed-in jid. Logout at the end clears the user for later tests.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;

import androidx.annotation.NonNull;

import com.fenrotor.video.live.chat.YooApp;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.account2.SessionManager;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsEventsTest {

    /** A logged event reaches the hub's trackers with its own params, the common ones and the session's jid. */
    @Test
    public void eventReachesItsTrackerWithTheCommonParams() {
        List<String> names = new ArrayList<>();
        List<Map<String, Object>> params = new ArrayList<>();
        // The anonymous tracker appends each event id and its params map to two parallel lists, so
        // index 0 of both describes the same event; screen reports are dropped.
        AnalyticsEvents.getEventReporter().dispatcher.register(new EventTracker(YooApp.getInstance()) {
            @Override
            public void onEvent(@NonNull String eventId, Map<String, ?> p) {
                names.add(eventId);
                params.add((Map<String, Object>) p);
            }

            @Override
            public void onScreen(@NonNull String screen) {
            }
        });
        VCProto.UserInfo user = new VCProto.UserInfo();
        user.jid = "user_9@chat.localhost";
        // Saving the user makes its jid the session's current jid, which the event is expected to
        // carry as user_jid.
        SessionManager.getInstance().saveUserInfo(user);

        AnalyticsEvents.logPaymentChannelLoad("failed", "timeout", null);

        assertEquals(1, names.size());
        assertEquals("event_payment_channel_load_result", names.get(0));
        Map<String, Object> p = params.get(0);
        assertEquals("failed", p.get("result"));
        assertEquals("timeout", p.get("reason"));
        // Neither "channel" nor "user_jid" is passed to the log call, so both must be added by the
        // reporter on its own.
        assertEquals("B1", p.get("channel"));
        assertEquals("user_9@chat.localhost", p.get("user_jid"));
        // Logging out leaves no signed-in user behind for other tests that share the session
        // singleton.
        SessionManager.getInstance().logout();
    }
}
