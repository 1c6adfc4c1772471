package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.account2.SessionManager;
import app.prefs.AppPreferences;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.api.SignedInStandIn;
import com.fenrotor.video.live.chat.module.home.HomeActivity;
import server.api.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class RatingPromptTest {

    /** With the server's timed plan, home asks for a rating once the delay has passed; closed, it never asks again. */
    @Test
    public void theTimedPromptShowsOnceAndNotAgain() throws Exception {
        ApiServer server = SignedInStandIn.start();
        try {
            // The plan is set before home starts, so home reads it when it builds the prompt
            // schedule.
            server.state().setRatingPlan(2, 1, 0);
            AppPreferences prefs = AppPreferences.getInstance();
            // The flag starts false, so the true read later can only come from this showing.
            assertFalse(prefs.getCachedBoolean("rate_showed"));
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            SignedInStandIn.await("the rating prompt",
                    () -> home.getSupportFragmentManager().findFragmentByTag("RatingFragment") != null);
            RatingDialog prompt = (RatingDialog) home.getSupportFragmentManager().findFragmentByTag("RatingFragment");
            SignedInStandIn.await("the prompt on screen", () -> prompt.getView() != null && prompt.getView().isShown());
            // The flag is already stored once the prompt is on screen, not only after it is
            // closed.
            assertTrue(prefs.getCachedBoolean("rate_showed"));

            prompt.requireView().findViewById(R.id.iv_close).performClick();
            SignedInStandIn.await("the prompt to close",
                    () -> home.getSupportFragmentManager().findFragmentByTag("RatingFragment") == null);

            // home again, past the delay: no second prompt
            HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
            // Thirty rounds of 100 ms real sleep plus 100 ms of main-looper time let about three
            // seconds pass on both clocks. Delayed work on a background thread or on the looper
            // can run before the absence check.
            for (int i = 0; i < 30; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            assertNull(again.getSupportFragmentManager().findFragmentByTag("RatingFragment"));
            // a fresh manager, as after a restart, reads the flag and stays quiet
            RatingManager restarted = new RatingManager();
            assertTrue(restarted.rateShown);
            // Setting the limit to 1 means the limit is not what keeps the prompt away; only the
            // read flag does.
            restarted.swipeLeftLimit = 1;
            restarted.showIfNeeded(again, null);
            // Idling runs anything showIfNeeded posted, so a late show would be caught by the next
            // check.
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(again.getSupportFragmentManager().findFragmentByTag("RatingFragment"));
        } finally {
            SignedInStandIn.stop(server);
        }
    }

    /** Two stars open the feedback form; the text the user types is sent with the stars and the server keeps it. */
    @Test
    public void lowStarsSendTheFeedbackToTheServer() throws Exception {
        ApiServer server = SignedInStandIn.start();
        try {
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            // as RatingManager opens it
            new RatingDialog().show(home.getSupportFragmentManager(), "RatingFragment");
            shadowOf(Looper.getMainLooper()).idle();
            RatingDialog prompt = (RatingDialog) home.getSupportFragmentManager().findFragmentByTag("RatingFragment");
            SignedInStandIn.await("the prompt on screen", () -> prompt.getView() != null && prompt.getView().isShown());

            prompt.requireView().findViewById(R.id.iv_star2).performClick();
            TextView submit = prompt.requireView().findViewById(R.id.tv_submit);
            // The submit view gets a click listener only when the form appears, so waiting for the
            // listener waits for the form.
            SignedInStandIn.await("the feedback form", submit::hasOnClickListeners);
            EditText text = prompt.requireView().findViewById(R.id.et);
            assertTrue(text.isEnabled());
            text.setText("The calls drop after a minute");
            submit.performClick();

            // Sending is asynchronous, so the test polls the server's store instead of checking
            // right after the click.
            SignedInStandIn.await("the rating on the server", () -> !server.state().ratings().isEmpty());
            List<VCProto.RatingRequest> ratings = server.state().ratings();
            assertEquals(1, ratings.size());
            // The star that was pressed, iv_star2, arrives as rating 2.
            assertEquals(2, ratings.get(0).rating);
            // The request carries the signed-in user's jid, taken from the session.
            assertEquals(SessionManager.getInstance().getUserInfo().jid, ratings.get(0).userInfo.jid);
            // the app sends the typed text in the request's country_code field
            assertEquals("The calls drop after a minute", ratings.get(0).countryCode);
        } finally {
            SignedInStandIn.stop(server);
        }
    }

    /** The server fails the rating: the app does not crash and the form stays to send again; once the server answers, it is kept. */
    @Test
    public void aFailedRatingLeavesTheFormToSendAgain() throws Exception {
        ApiServer server = SignedInStandIn.start();
        // Crashes on any thread are collected here instead of ending the run. The previous handler
        // is put back in finally.
        List<Throwable> uncaught = new ArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        try {
            // From here, each rating call is answered with HTTP 500.
            server.state().failWithHttpStatus("rating", 500);
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            new RatingDialog().show(home.getSupportFragmentManager(), "RatingFragment");
            shadowOf(Looper.getMainLooper()).idle();
            RatingDialog prompt = (RatingDialog) home.getSupportFragmentManager().findFragmentByTag("RatingFragment");
            SignedInStandIn.await("the prompt on screen", () -> prompt.getView() != null && prompt.getView().isShown());
            prompt.requireView().findViewById(R.id.iv_star1).performClick();
            TextView submit = prompt.requireView().findViewById(R.id.tv_submit);
            SignedInStandIn.await("the feedback form", submit::hasOnClickListeners);
            ((EditText) prompt.requireView().findViewById(R.id.et)).setText("No sound");
            submit.performClick();
            // The same three-second wait on both clocks gives the failed call and any crash time
            // to surface.
            for (int i = 0; i < 30; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            // An empty List.of() equals the empty ArrayList, so this fails only if something was
            // caught, and then it shows what.
            assertEquals(List.of(), uncaught);
            assertTrue(server.state().ratings().isEmpty());
            // The form is still up after the failure, so the same submit view can be pressed
            // again.
            assertTrue(prompt.getView().isShown());

            // A status of 0 turns the forced failure off, as the successful resend below shows.
            server.state().failWithHttpStatus("rating", 0);
            submit.performClick();
            SignedInStandIn.await("the rating on the server", () -> !server.state().ratings().isEmpty());
            // The resend keeps the first star and the typed text, so nothing had to be entered
            // again.
            assertEquals(1, server.state().ratings().get(0).rating);
            assertEquals("No sound", server.state().ratings().get(0).countryCode);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
            SignedInStandIn.stop(server);
        }
    }

    /** Five stars skip the feedback form: this app's store page opens, the prompt closes and the server gets no rating. */
    @Test
    public void fiveStarsOpenTheStoreAndSendNothing() throws Exception {
        ApiServer server = SignedInStandIn.start();
        try {
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            new RatingDialog().show(home.getSupportFragmentManager(), "RatingFragment");
            shadowOf(Looper.getMainLooper()).idle();
            RatingDialog prompt = (RatingDialog) home.getSupportFragmentManager().findFragmentByTag("RatingFragment");
            SignedInStandIn.await("the prompt on screen", () -> prompt.getView() != null && prompt.getView().isShown());
            // Earlier starts are cleared, so the next started activity read below is the one the
            // star opened.
            shadowOf(home).clearNextStartedActivities();

            prompt.requireView().findViewById(R.id.iv_star5).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent store = shadowOf(home).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            // The store link is built from the running app's own package name.
            assertEquals("market://details?id=" + home.getPackageName(), store.getDataString());
            assertNull(home.getSupportFragmentManager().findFragmentByTag("RatingFragment"));
            // Five stars send nothing to the server, unlike the low-star path.
            assertTrue(server.state().ratings().isEmpty());
        } finally {
            SignedInStandIn.stop(server);
        }
    }
}
