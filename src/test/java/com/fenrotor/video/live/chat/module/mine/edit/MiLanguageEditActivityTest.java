/*
 * Robolectric test that signs a user in over XMPP and then drives MiLanguageEditActivity. setUp
 * starts the signed-in API server, starts an XMPP server, registers the user's token and
 * authenticates a session against it. The test picks Spanish, confirms, and runs the main looper.
 * It then checks the saved preference, the LocaleSetter locale, the application's configuration,
 * the current user's language and the intent that restarts HomeActivity. tearDown logs out before
 * it stops the two servers.
 */
package com.fenrotor.video.live.chat.module.mine.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.api.SignedInStandIn;
import com.fenrotor.video.live.chat.module.home.HomeActivity;
import com.fenrotor.video.live.chat.utility.LocaleSetter;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import app.config.ServiceConfig;
import app.prefs.AppPreferences;
import co.weldania.xmpp.XMPPManager;
import co.weldania.xmpp.XMPPModule;
import server.api.ApiServer;
import session.SessionManager;
import standin.StandInStore;
import standin.xmpp.XmppStandInServer;
import types.AccountDetails;

/** Picking another app language and confirming saves it, applies it, gives it to the user and restarts home. */
@RunWith(RobolectricTestRunner.class)
public class MiLanguageEditActivityTest {
    private static final String DOMAIN = "chat.stand-in";

    private ApiServer api;
    private XmppStandInServer xmpp;

    @Before
    public void setUp() throws Exception {
        api = SignedInStandIn.start();
        xmpp = new XmppStandInServer(DOMAIN, StandInStore.shared());
        // Port 0 lets the server choose its port, which the account details read back with getPort
        // below.
        xmpp.start(0);
        // Registers the same full address and token that the AccountDetails below sign in with.
        StandInStore.shared().putToken("user_401@" + DOMAIN, "token-401");
        XMPPManager.init();
        AccountDetails details = AccountDetails.username("user_401", "token-401");
        details.serviceName = DOMAIN;
        details.host = "127.0.0.1";
        details.port = xmpp.getPort();
        ServiceConfig.instance.settings = new Bundle();
        XMPPModule.activate(RuntimeEnvironment.getApplication());
        // blockingAwait returns false if the completion does not arrive within 30 seconds, so a
        // slow or failed sign-in fails setUp here rather than in the test.
        assertTrue(SessionManager.auth().authenticate(details).blockingAwait(30, TimeUnit.SECONDS));
    }

    @After
    public void tearDown() {
        // Runs in the reverse order of setUp: log out of the session before its XMPP server stops,
        // then stop the API server.
        XMPPManager.shared().logout();
        xmpp.stop();
        SignedInStandIn.stop(api);
    }

    @Test
    public void confirmedLanguageIsSavedAppliedSentAndHomeRestarts() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MiLanguageEditActivity.class);
        MiLanguageEditActivity activity = Robolectric.buildActivity(MiLanguageEditActivity.class, intent).setup().get();
        // Each language row is tagged with its language code, so the tag "es" finds the Spanish
        // row inside the group.
        View spanish = activity.binding.llGroup.findViewWithTag("es");
        spanish.performClick();
        assertTrue(((android.widget.RadioButton) spanish.findViewById(R.id.radio)).isChecked());
        activity.binding.toolbar.findViewById(R.id.iv_confirm).performClick();
        // The confirm's follow-up work is queued on the main looper; idling runs it so the checks
        // below see its effects.
        ShadowLooper.idleMainLooper();

        assertEquals("es", AppPreferences.getInstance().getCachedString("user_locale"));
        assertEquals("es", LocaleSetter.getInstance().getLocale().getLanguage());
        assertEquals("es", RuntimeEnvironment.getApplication().getResources().getConfiguration().locale.getLanguage());
        assertEquals("es", SessionManager.getCurrentUser().getLang());
        ShadowApplication app = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication());
        Intent home = app.getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // Masking with both flags passes only when both are set, whatever other flags the intent
        // carries; with NEW_TASK, CLEAR_TASK and one more flag, the mask still leaves exactly
        // clearedTask.
        int clearedTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(clearedTask, home.getFlags() & clearedTask);
    }
}
