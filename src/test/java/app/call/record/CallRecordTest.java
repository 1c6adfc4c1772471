/*
 * Drives the call-record flow end to end under Robolectric, then checks a history row's binding on
 * its own. The first test starts the API server and a local XMPP server, signs the session in, and
 * launches an incoming call from the anchor. The user declines it, and the test polls the anchor's
 * chat thread and the video history screen until the record appears. Background work runs on real
 * threads, so each poll both advances the main looper and sleeps. The second test rebinds one view
 * holder and delivers a late user callback for its first item.
 */
package app.call.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.YooApp;
import com.fenrotor.video.live.chat.module.api.SignedInStandIn;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.module.live.YooLiveActivity;
import com.fenrotor.video.live.chat.module.messages.YooMessageVideoHistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.config.ChatDaoHelper;
import app.config.ServiceConfig;
import co.weldania.core.dao.Message;
import co.weldania.xmpp.XMPPManager;
import co.weldania.xmpp.XMPPModule;
import server.api.ApiServer;
import session.SessionManager;
import standin.StandInStore;
import standin.xmpp.XmppStandInServer;
import types.AccountDetails;

/**
 * A call's record: an anchor's story call rings, the user declines it on the ring screen, and the
 * call shows in the video history (a rejected private call) and as a call message in the chat
 * thread with the anchor.
 */
@RunWith(RobolectricTestRunner.class)
public class CallRecordTest {

    private static final String ANCHOR = "anchor1@localhost";

    @Test
    public void aDeclinedCallIsListedInTheHistoryAndTheChat() throws Exception {
        ApiServer api = SignedInStandIn.start();
        XmppStandInServer xmpp = new XmppStandInServer("localhost", StandInStore.shared());
        // Started with port 0, and the port actually bound is read back through getPort when
        // filling the account details.
        xmpp.start(0);
        try {
            VCProto.UserInfo me = app.account2.SessionManager.getInstance().getUserInfo();
            // The username is the part of the jid before '@', so "u5@localhost" gives "u5"; a jid
            // without '@' makes indexOf return -1 and substring throw.
            AccountDetails details = AccountDetails.username(me.jid.substring(0, me.jid.indexOf('@')), me.vcToken);
            details.serviceName = "localhost";
            details.host = "127.0.0.1";
            details.port = xmpp.getPort();
            ServiceConfig.instance.settings = new Bundle();
            XMPPModule.activate(RuntimeEnvironment.getApplication());
            // blockingAwait returns false if sign-in has not completed within 30 seconds, which
            // fails the test rather than hanging it.
            assertTrue(SessionManager.auth().authenticate(details).blockingAwait(30, TimeUnit.SECONDS));

            // the device's front camera, which the call screen starts under the ring
            Camera.CameraInfo front = new Camera.CameraInfo();
            front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
            // Registers camera id 0 as front-facing, so camera queries under Robolectric find a
            // front camera when the call screen opens.
            ShadowCamera.addCameraInfo(0, front);
            // the anchor's story calls the user
            YooLiveActivity.Launcher.startIncomingCall(YooApp.getInstance(), ANCHOR, "story_7", 2, null);
            // The launcher only posts the intent; it is taken from the shadow application and
            // built by hand, and setup runs the activity through create, start and resume.
            Intent ring = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            YooLiveActivity live = Robolectric.buildActivity(YooLiveActivity.class, ring).setup().get();
            idle(1);
            // the user declines on the ring screen, shown over the call screen
            live.findViewById(R.id.fragment_connect).findViewById(R.id.view_hangup).performClick();
            // Declining on the ring screen must finish the whole call activity, not just close the
            // ring fragment.
            assertTrue(live.isFinishing());

            Message record = null;
            // Polls for up to 100 rounds of about 100 ms each, and takes the thread's last message
            // once any message exists.
            for (int i = 0; i < 100 && record == null; i++) {
                idle(1);
                co.weldania.core.dao.Thread thread = ChatDaoHelper.fetchThreadByEntityId(ANCHOR);
                if (thread != null && !thread.getMessages().isEmpty()) {
                    record = thread.getMessages().get(thread.getMessages().size() - 1);
                }
            }
            assertNotNull("no call message in the thread with the anchor", record);
            assertEquals(Integer.valueOf(12), record.getType());
            // The story id and the 2 passed to startIncomingCall must come back as the
            // "identify_name" and "step" values of the stored message.
            assertEquals("story_7", record.stringForKey("identify_name"));
            assertEquals("2", record.stringForKey("step"));

            YooMessageVideoHistoryActivity history = Robolectric.buildActivity(YooMessageVideoHistoryActivity.class).setup().get();
            List<String> texts = new ArrayList<>();
            String rejected = history.getString(R.string.call_rejected);
            // The list is cleared on each pass, so texts holds only the rows currently bound when
            // the loop checks for the rejected label.
            for (int i = 0; i < 100 && !texts.contains(rejected); i++) {
                idle(1);
                texts.clear();
                rows(history.getWindow().getDecorView(), texts);
            }
            // one row: the call with the anchor by name, rejected, a private call
            assertEquals(texts.toString(), 1, java.util.Collections.frequency(texts, rejected));
            assertTrue(texts.toString(), texts.contains(history.getString(R.string.private_type)));
            // her vCard carries her birth date: "name,age"
            assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.matches("Lena,\\d+")));
        } finally {
            // Teardown runs even when an assertion fails, so the XMPP session and both servers
            // never outlive the test.
            XMPPManager.shared().logout();
            xmpp.stop();
            SignedInStandIn.stop(api);
        }
    }

    /** A history row rebound to another call before the first call's user arrives keeps showing the other call's user. */
    @Test
    public void aLateUserLeavesItsRowToTheCallNowShown() {
        // The holder wraps a bare FrameLayout and is given null for its second constructor
        // argument.
        app.videohistory.VideoHistoryViewHolder row = new app.videohistory.VideoHistoryViewHolder(
                new android.widget.FrameLayout(RuntimeEnvironment.getApplication()), null);
        app.videohistory.VideoHistoryItem first = new app.videohistory.VideoHistoryItem();
        first.info = co.weldania.core.dao.VideoHistoryInfo.Builder.newBuilder().withJId(ANCHOR).withVideoType(8).build();
        app.videohistory.VideoHistoryItem second = new app.videohistory.VideoHistoryItem();
        second.info = co.weldania.core.dao.VideoHistoryInfo.Builder.newBuilder().withJId("anchor2@localhost").withVideoType(3).build();
        second.user = new co.weldania.core.dao.User(null, "anchor2@localhost", null);
        second.user.setName("Maya");
        // the row asks for the first call's user, then is scrolled onto the second call
        row.bindData(0, first);
        // Rebinding the same holder copies what scrolling does when a row is recycled onto another
        // item.
        row.bindData(0, second);
        co.weldania.core.dao.User lena = new co.weldania.core.dao.User(null, ANCHOR, null);
        lena.setName("Lena");
        // The callback still refers to the first item and the row, while the row now shows the
        // second item.
        new app.videohistory.VideoHistoryUserCallback(row, first).onSuccess(lena);
        assertEquals("Maya", row.binding.age.getText().toString());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.no_answer), row.binding.tag.getText().toString());
        // The late user is still stored on its own item, so the row shows it when it is bound to
        // that item again.
        assertEquals(lena, first.user);
    }

    /**
     * idleFor runs main-looper tasks due within 100 ms of simulated time, and the real sleep gives
     * background threads time to post their results.
     */
    private static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }

    /** The texts of the history list's rows. */
    private static void rows(View view, List<String> texts) {
        // Only text inside a RecyclerView is collected; TextViews elsewhere in the window, such as
        // a toolbar title, are skipped.
        if (view instanceof RecyclerView) {
            texts(view, texts);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                rows(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static void texts(View view, List<String> texts) {
        // Subclasses of TextView, such as buttons, are collected as well; their children are not
        // walked, because a TextView is not a ViewGroup.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
