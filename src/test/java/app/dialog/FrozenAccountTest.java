package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.garrimex.init.GarriMexSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.account2.SessionManager;
import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.api.SignedInStandIn;
import com.fenrotor.video.live.chat.module.home.HomeActivity;
import server.api.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class FrozenAccountTest {

    /**
     * The server's main info says the account is frozen: home, started after the sign-in, gets the first main info (no
     * listener skipped: nothing printed of a broken loop) and starts itself again; the running home takes
     * that start (no second home) and shows the notice, which stays; contact opens the support chat.
     */
    @Test
    public void aFrozenAccountGetsTheNoticeOnHome() throws Exception {
        ApiServer server = SignedInStandIn.start();
        try {
            // The 3600 passed here is paired with the countdown check further down, which waits
            // for the time view to contain ":59:".
            server.state().freeze(SessionManager.getCurrentJid(), "Account frozen", "Your account broke the rules", 3600);
            ByteArrayOutputStream printed = new ByteArrayOutputStream();
            PrintStream err = System.err;
            // Autoflush is on, so anything printed during startup is in the buffer by the time it
            // is read, even if the printing thread never flushes.
            System.setErr(new PrintStream(printed, true));
            // The one-slot array lets the polling lambda keep the intent it finds across polls.
            Intent[] again = new Intent[1];
            ActivityController<HomeActivity> running;
            try {
                running = Robolectric.buildActivity(HomeActivity.class).setup();
                HomeActivity home = running.get();
                // Each poll consumes one started activity, so starts of other screens are pulled
                // off and ignored until home's own class shows up.
                SignedInStandIn.await("home started again", () -> {
                    Intent next = shadowOf(home).getNextStartedActivity();
                    if (next != null && HomeActivity.class.getName().equals(next.getComponent().getClassName())) {
                        again[0] = next;
                    }
                    return again[0] != null;
                });
            } finally {
                // Restored in finally, so a timeout in the wait still leaves later tests printing
                // to the real error stream.
                System.setErr(err);
            }
            // The whole captured output is the failure message, so a broken run shows what was
            // printed.
            assertFalse(printed.toString(), printed.toString().contains("ConcurrentModificationException"));
            assertTrue(SessionManager.isBlocked());
            // the manifest's launch mode makes the system hand the start to the running home
            ActivityInfo info = running.get().getPackageManager().getActivityInfo(again[0].getComponent(), 0);
            assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode);
            // The captured intent is delivered to the same controller, as the single-task mode
            // implies, rather than building a second home.
            running.newIntent(again[0]);
            // The notice is read from the manager's singleton holder, not from the activity.
            AlertDialog notice = BlockDialogManager.Companion.getINSTANCE().dialogHolder.getDialog();
            assertTrue(notice.isShowing());
            assertEquals("Account frozen", ((TextView) notice.findViewById(R.id.tv_title)).getText().toString());
            assertEquals("Your account broke the rules", ((TextView) notice.findViewById(R.id.tv_text)).getText().toString());
            SignedInStandIn.await("the time left", () -> notice.findViewById(R.id.tv_time).isShown()
                    && ((TextView) notice.findViewById(R.id.tv_time)).getText().toString().contains(":59:"));

            // A back press must not dismiss it: the notice stays until the account is unfrozen.
            notice.onBackPressed();
            assertTrue(notice.isShowing());
            // The counter is global, so the check compares against its value just before the click
            // rather than against a fixed number.
            int before = GarriMexSupport.getConversationRequests();
            notice.findViewById(R.id.tv_contact).performClick();
            assertEquals(before + 1, GarriMexSupport.getConversationRequests());
            assertEquals("block_dialog", GarriMexSupport.getCustomData().get("event"));
        } finally {
            SignedInStandIn.stop(server);
        }
    }
}
