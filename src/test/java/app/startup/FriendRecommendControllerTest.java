/*
 * Follows a first sign-in end to end. The launcher intent starts SplashActivity, whose next intent
 * starts HomeActivity, and home's startup dialogs are then driven one by one against an API server
 * and an XMPP server. What the first run stores decides the path of the second HomeActivity, which
 * skips the dialogs. Most waits go through SignedInStandIn.await, since answers arrive from other
 * threads while dialogs appear through the main looper.
 */
package app.startup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import app.CallPermissions;
import app.account2.SessionManager;
import app.language.LanguagePreferenceDialog;
import app.permission.PermissionDialogFragment;
import app.tracker.AppForegroundTracker;
import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.api.SignedInStandIn;
import com.fenrotor.video.live.chat.module.home.HomeActivity;
import com.fenrotor.video.live.chat.module.splash.SplashActivity;
import server.api.ApiServer;
import standin.xmpp.XmppStandInServer;

@RunWith(RobolectricTestRunner.class)
public class FriendRecommendControllerTest {

    /**
     * The first login from the launcher: home shows the terms; agreed, the language picker the server's login offers;
     * a language picked and confirmed, the server keeps it, then the permissions sheet; closed, the system's request for the call permissions. The sheet shows once: at
     * the next start home asks at once and goes on to the recommended friends.
     */
    @Test
    public void startupDialogsRunInOrderAfterTheFirstLogin() throws Exception {
        ApiServer api = ApiServer.start();
        XmppStandInServer xmpp = SignedInStandIn.startXmpp();
        // This is set before the splash starts, so the login answer offers the language page.
        api.state().offerLanguagePage(true);
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
            Intent next = null;
            // Each round advances the main looper by 100 ms and sleeps 100 ms of real time, so
            // both looper timers and work on other threads can progress; 100 rounds allow about 10
            // seconds before the test fails.
            for (int i = 0; i < 100 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(100);
                next = shadowOf(splash).getNextStartedActivity();
            }
            assertNotNull("the splash started nothing", next);
            // Home is built with the intent the splash started, so it receives the splash's
            // extras.
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            FragmentManager fm = home.getSupportFragmentManager();
            TermsOfServiceDialog terms = (TermsOfServiceDialog) fm.findFragmentByTag(TermsOfServiceDialog.class.getName());
            assertNotNull("home showed no terms", terms);
            // The terms come first: no language picker appears until they are agreed.
            assertNull(fm.findFragmentByTag(LanguagePreferenceDialog.class.getName()));

            terms.requireView().findViewById(R.id.btn_agree).performClick();
            SignedInStandIn.await("the language picker",
                    () -> fm.findFragmentByTag(LanguagePreferenceDialog.class.getName()) != null);
            // While the picker shows, the permission sheet must not appear yet.
            assertNull(fm.findFragmentByTag(PermissionDialogFragment.class.getName()));
            LanguagePreferenceDialog language = (LanguagePreferenceDialog) fm.findFragmentByTag(
                    LanguagePreferenceDialog.class.getName());
            SignedInStandIn.await("the picker's languages", () -> {
                // Each poll advances the looper by 50 ms; the languages count as loaded once the
                // dialog exists and its progress view is hidden.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                return language.getDialog() != null && !language.getDialog().findViewById(R.id.progress).isShown();
            });

            RecyclerView languages = language.getDialog().findViewById(R.id.rv_wrapper);
            // The first row is picked and confirmed; the server then keeps exactly "en" for the
            // current jid.
            languages.getChildAt(0).performClick();
            language.getDialog().findViewById(R.id.btn_request).performClick();
            SignedInStandIn.await("the languages kept", () -> !api.state().contentLanguages(SessionManager.getCurrentJid()).isEmpty());
            assertEquals(List.of("en"), api.state().contentLanguages(SessionManager.getCurrentJid()));
            SignedInStandIn.await("the permissions sheet",
                    () -> fm.findFragmentByTag(PermissionDialogFragment.class.getName()) != null);
            // The sheet asks for nothing while it shows; the system request follows its close.
            assertNull(shadowOf(home).getLastRequestedPermission());
            PermissionDialogFragment sheet = (PermissionDialogFragment) fm.findFragmentByTag(
                    PermissionDialogFragment.class.getName());
            SignedInStandIn.await("the sheet's views", () -> sheet.getDialog() != null);

            sheet.getDialog().findViewById(R.id.iv_close).performClick();
            SignedInStandIn.await("the system's request", () -> shadowOf(home).getLastRequestedPermission() != null);
            // The request asks for the call permissions in the same order as CallPermissions.
            assertArrayEquals(CallPermissions.permissions, shadowOf(home).getLastRequestedPermission().requestedPermissions);

            // A second home is built without the splash's intent; since the sheet has already been
            // shown once, it asks for the permissions at once.
            HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
            SignedInStandIn.await("the request at once", () -> shadowOf(again).getLastRequestedPermission() != null);
            FriendRecommendController controller = null;
            // The first home's controller may still be registered, so the loop picks the one whose
            // context is the new home; if several match, the last one wins.
            for (AppForegroundTracker.ForegroundListener l : AppForegroundTracker.Companion.getListeners()) {
                if (l instanceof FriendRecommendController && ((FriendRecommendController) l).getContext() == again) {
                    controller = (FriendRecommendController) l;
                }
            }
            // This copy is what the lambda below captures, since controller is reassigned inside
            // the loop.
            FriendRecommendController started = controller;
            SignedInStandIn.await("the recommended friends", () -> started.getState() == 256);
            assertNotNull(started.getRecommendList());
            FragmentManager fm2 = again.getSupportFragmentManager();
            assertNull(fm2.findFragmentByTag(TermsOfServiceDialog.class.getName()));
            assertNull(fm2.findFragmentByTag(LanguagePreferenceDialog.class.getName()));
            assertNull(fm2.findFragmentByTag(PermissionDialogFragment.class.getName()));
        } finally {
            xmpp.stop();
            SignedInStandIn.stop(api);
            // The property is cleared so it does not carry into later tests in the same JVM.
            System.clearProperty("remoteconfig.file");
        }
    }
}
