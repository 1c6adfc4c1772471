/*
 * Robolectric tests of the app's start. The first two tests run a launch intent through
 * SplashActivity against a local ApiServer and an XmppStandInServer. They then build the
 * HomeActivity that the splash asked for and check its bottom bar, pager and first tab fragment.
 * The third test checks that leaving the app takes two back presses. startsHome owns the two
 * servers' lifetime and hands the intent to launchHome, which does the waiting and the checks; the
 * finally block stops both servers and clears the remoteconfig.file property even when a check
 * fails.
 */
package com.fenrotor.video.live.chat.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.api.SignedInStandIn;
import com.fenrotor.video.live.chat.module.splash.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.account2.SessionManager;
import app.databinding.HomeBinding;
import app.tab.TabRegistry;
import server.ServerConfigManager;
import server.api.ApiServer;
import standin.StandInStore;
import standin.xmpp.XmppStandInServer;

@RunWith(RobolectricTestRunner.class)
public class HomeLaunchTest {

    /** The launcher signs a visitor in with the server and opens home, which shows its bottom bar on the first tab. */
    @Test
    public void splashSignsInAndHomeShowsTheFirstTab() throws Exception {
        startsHome(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    /** A launch whose migration text is not JSON starts as one without it: the visitor signed in, home. */
    @Test
    public void aMigrationTextThatIsNotJsonStillOpensHome() throws Exception {
        startsHome(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).putExtra("migrateJson", "not a link"));
    }

    /**
     * Both servers must be up before the splash is built, because the splash signs in against
     * them. The XMPP server is started on port 0, so the system picks a free port, and that port
     * is then written into the config's port map for the default domain.
     */
    private static void startsHome(Intent launch) throws Exception {
        ApiServer api = ApiServer.start();
        XmppStandInServer xmpp = new XmppStandInServer(XmppStandInServer.DEFAULT_DOMAIN, StandInStore.shared());
        xmpp.start(0);
        // the app's domain is served on this run's port (the default one may be busy)
        ServerConfigManager.getInstance().getConfig().getPortMap().put(XmppStandInServer.DEFAULT_DOMAIN, xmpp.getPort());
        try {
            launchHome(launch);
        } finally {
            xmpp.stop();
            api.stop();
            // the next start writes the remote config of its own server
            System.clearProperty("remoteconfig.file");
        }
    }

    private static void launchHome(Intent launch) throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Intent next = null;
        // Tries at most 100 times, each with 100 ms of main-looper time plus a 100 ms real sleep,
        // so it gives up after about 10 seconds. idleFor runs the tasks posted to the main thread,
        // and the sleep gives work on other threads time to post its results.
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("the splash started nothing", next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // A non-empty current JID is how the test sees that the splash signed someone in.
        assertFalse(SessionManager.getCurrentJid().isEmpty());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        HomeBinding binding = home.binding;
        assertTrue(binding.homeBar.isShown());
        // The bar's first child holds one view per registered tab. If the bar has no children, -1
        // is compared instead, so the check fails as an unequal count rather than on a null child.
        assertEquals(TabRegistry.allTabs.size(), binding.homeBar.getChildCount() == 0 ? -1
                : ((android.view.ViewGroup) binding.homeBar.getChildAt(0)).getChildCount());
        assertEquals(0, binding.homeBar.getCurrentIndex());
        assertEquals(0, binding.pager.getCurrentItem());
        Fragment first = TabRegistry.allTabs.get(0).fragment;
        assertTrue(first.isResumed());
        assertTrue(first.getView().isShown());
    }

    /** On the first tab, back only warns; a second back within two seconds leaves the app. */
    @Test
    public void backOnTheFirstTabWarnsThenLeaves() throws Exception {
        ApiServer server = SignedInStandIn.start();
        try {
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // Idling after the press runs whatever the press posted, so the activity state and the
            // toast are final before they are read.
            home.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(home.isFinishing());
            assertEquals(home.getString(R.string.click_again_exit), ShadowToast.getTextOfLatestToast());
            // The second press comes at once, well inside the two-second window, so this time the
            // activity finishes.
            home.onBackPressed();
            assertTrue(home.isFinishing());
        } finally {
            SignedInStandIn.stop(server);
        }
    }
}
