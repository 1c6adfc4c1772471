package app.account2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import com.facebook.react.bridge.NativeModule;
import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.YooApp;
import com.fenrotor.video.live.chat.module.api.SignedInStandIn;
import com.fenrotor.video.live.chat.module.dialog.MiConnectConflictActivity;
import com.fenrotor.video.live.chat.module.home.HomeActivity;
import com.fenrotor.video.live.chat.module.login.YooLoginActivity;
import com.fenrotor.video.live.chat.module.maintanance.YooMaintenanceDialogActivityTest;
import com.fenrotor.video.live.chat.module.splash.SplashActivity;
import com.fenrotor.video.live.chat.rn.RNActivity;
import com.fenrotor.video.live.chat.rn.RNControllerModule;

import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.prefs.AppPreferences;
import co.weldania.xmpp.XMPPManager;
import co.weldania.xmpp.XMPPReconnectionManager;
import server.api.ApiServer;
import standin.StandInStore;
import standin.xmpp.XmppStandInServer;

/** What the XMPP sign-in starts for the session, and the end of the account from the customer-service page. */
@RunWith(RobolectricTestRunner.class)
public class SessionStartTest {

    private ApiServer api;
    private XmppStandInServer xmpp;
    private String jid;

    @Before
    public void setUp() throws Exception {
        xmpp = SignedInStandIn.startXmpp();
        api = SignedInStandIn.start();
        jid = SessionManager.getCurrentJid();
        // the push token the messaging service keeps (no messaging service stands in the app: nothing else writes it)
        AppPreferences.getInstance().putString("fcm_push_token", "push-token-1");
    }

    @After
    public void tearDown() {
        SignedInStandIn.stop(api);
        xmpp.stop();
        System.clearProperty("remoteconfig.file");
    }

    private void awaitPushRegistered() throws InterruptedException {
        SignedInStandIn.await("the push registration", () -> {
            Map<String, String> push = StandInStore.shared().pushRegistration(jid);
            return push != null && "push-token-1".equals(push.get("token"));
        });
    }

    /** The session-started listeners run: main info is fetched, the push token reaches the XMPP server, attribution is asked. */
    @Test
    public void xmppSignInStartsMainInfoPushAndAttribution() throws Exception {
        SessionManager.getInstance().saveMainInfo(null);
        SignedInStandIn.signInXmpp();

        SignedInStandIn.await("the main info", () -> SessionManager.getInstance().getMainInfo() != null);
        awaitPushRegistered();
        // the server knows no attribution for this install and ends the polling
        SignedInStandIn.await("the attribution answer", () -> AppPreferences.getInstance().getLong("next_request", 0) == -1L);
    }

    /**
     * The account signed in again elsewhere with the app's resource: the server ends this session, home opens the conflict screen, no
     * reconnect follows; the screen's OK signs this device out to the login screen.
     */
    @Test
    public void aSecondSignInOfTheAccountOpensTheConflictScreen() throws Exception {
        SignedInStandIn.signInXmpp();
        Robolectric.buildActivity(HomeActivity.class).setup();
        XMPPTCPConnection other = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                .setUsernameAndPassword(jid.substring(0, jid.indexOf('@')), SessionManager.getInstance().getUserInfo().vcToken)
                .setXmppDomain(XmppStandInServer.DEFAULT_DOMAIN).setResource(XMPPManager.shared().resource)
                .setHostAddress(InetAddress.getLoopbackAddress()).setPort(xmpp.getPort())
                .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled).build());
        other.connect().login();
        try {
            Intent conflict = YooMaintenanceDialogActivityTest.awaitStarted(MiConnectConflictActivity.class);
            assertFalse(XMPPManager.shared().isConnectedAndAuthenticated());
            assertFalse(XMPPReconnectionManager.share().isEnableReconnect());
            assertTrue(other.isAuthenticated());

            MiConnectConflictActivity screen = Robolectric.buildActivity(MiConnectConflictActivity.class, conflict).setup().get();
            android.widget.TextView ok = screen.binding.descText;
            assertTrue(ok.isShown() && ok.getWidth() > 0 && ok.getHeight() > 0);
            assertEquals(screen.getString(R.string.ok), ok.getText().toString());
            ok.performClick();
            Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(YooLoginActivity.class.getName(), login.getComponent().getClassName());
            assertNull(SessionManager.getInstance().getUserInfo());
        } finally {
            other.disconnect();
        }
    }

    /** The customer-service page's delete-account call: the server takes it, the push is withdrawn, the session ends. */
    @Test
    public void deleteAccountFromTheCustomerServicePageEndsTheSession() throws Exception {
        deleteAccount();
    }

    /** The next start from the launcher tells the pending deletion (the hours left); its cancel reaches the server and home opens signed in. */
    @Test
    public void theNextStartOffersToCancelThePendingDeletion() throws Exception {
        deleteAccount();
        assertTrue(api.state().deletionPending(jid));
        // the launcher's config chain is pointed at this server (the Firebase stand-in's settings file)
        File settings = File.createTempFile("remote_config", ".properties");
        Files.writeString(settings.toPath(), "firebase=" + api.encodedRemoteConfig());
        System.setProperty("remoteconfig.file", settings.getAbsolutePath());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        DialogFragment[] dialog = new DialogFragment[1];
        SignedInStandIn.await("the cancel-deletion dialog", () -> (dialog[0] = (DialogFragment) splash.getSupportFragmentManager()
                .findFragmentByTag("RemindCancelDeletionDialog")) != null);
        shadowOf(Looper.getMainLooper()).idle();
        // due seven days on, less the seconds since: 168 hours, or 167 once a second has passed
        String notice = ((android.widget.TextView) dialog[0].getDialog().findViewById(R.id.tv_content)).getText().toString();
        assertTrue(notice, notice.matches("Your account will be deleted in 16[78] hours\\. Cancel the deletion to keep it\\."));
        assertTrue(dialog[0].getDialog().findViewById(R.id.tv_sure).performClick());

        Intent[] next = new Intent[1];
        SignedInStandIn.await("the splash's next screen", () -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(jid, SessionManager.getCurrentJid());
        SignedInStandIn.await("the cancel at the server", () -> !api.state().deletionPending(jid));
        assertFalse(AppPreferences.getInstance().getCachedBoolean("apply_delete_account"));
    }

    private void deleteAccount() throws Exception {
        SignedInStandIn.signInXmpp();
        awaitPushRegistered();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RNActivity.class)
                .putExtra("index", "PAGE_CUSTOMER_SERVICE_OPTIMIZATION");
        Robolectric.buildActivity(RNActivity.class, intent).setup();
        RNControllerModule controller = null;
        for (NativeModule module : YooApp.instance.reactNativeHost.getInstanceManager().getNativeModules()) {
            if ("NativeController".equals(module.getName())) {
                controller = (RNControllerModule) module;
            }
        }

        List<Object> answers = new ArrayList<>();
        controller.deleteAccount(false, "no longer used", args -> answers.add(args[0]));
        SignedInStandIn.await("the deletion's answer", () -> !answers.isEmpty());

        assertEquals(1, answers.get(0));
        assertNull(StandInStore.shared().pushRegistration(jid));
        assertNull(SessionManager.getInstance().getUserInfo());
        assertEquals("visitor", AppPreferences.getInstance().getString("login_channel"));
    }
}
