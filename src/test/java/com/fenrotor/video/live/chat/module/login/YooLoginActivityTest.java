package com.fenrotor.video.live.chat.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.api.SignedInStandIn;
import com.fenrotor.video.live.chat.module.friends.FriendsTest;
import com.fenrotor.video.live.chat.module.home.HomeActivity;
import com.fenrotor.video.live.chat.module.language.YooLanguagePreferenceActivity;
import com.fenrotor.video.live.chat.module.maintanance.YooMaintenanceDialogActivity;
import com.fenrotor.video.live.chat.module.maintanance.YooMaintenanceDialogActivityTest;
import com.fenrotor.video.live.chat.module.splash.SplashActivity;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookActivity;
import com.facebook.internal.FacebookInitProvider;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.account2.SessionManager;
import app.chat.session.FacebookMigrateDialog;
import app.chat.session.RetryDialog;
import app.databinding.SearchBarBaseBinding;
import server.ServerConfigManager;
import server.api.ApiServer;
import standin.StandInStore;
import standin.xmpp.XmppStandInServer;

/** The login screen: opened when the splash's visitor login is refused, then an account and password login. */
@RunWith(RobolectricTestRunner.class)
public class YooLoginActivityTest {

    // one server for the class: the app keeps the addresses of the first it was pointed at
    private static ApiServer api;
    private static XmppStandInServer xmpp;

    @BeforeClass
    public static void setUp() throws Exception {
        api = ApiServer.start();
        // a free port: other runs on this machine may hold the default one
        xmpp = new XmppStandInServer(XmppStandInServer.DEFAULT_DOMAIN, StandInStore.shared());
        xmpp.start(0);
        // the server refuses to register visitors
        api.state().failWithHttpStatus("login", 503);
    }

    @AfterClass
    public static void tearDown() {
        xmpp.stop();
        api.stop();
        System.clearProperty("remoteconfig.file");
    }

    @Before
    public void pointAtXmpp() {
        ServerConfigManager.getInstance().getConfig().getPortMap().put(XmppStandInServer.DEFAULT_DOMAIN, xmpp.getPort());
    }

    @After
    public void signOut() {
        SessionManager.getInstance().logout();
        api.state().setMaintenanceStatus(0, "", "");
        api.state().offerProviderLogins(false);
        api.state().offerLanguagePage(false);
        api.state().failWithHttpStatus("login", 503);
    }

    /** The launcher's visitor login fails: the splash opens the login screen and closes. */
    private static YooLoginActivity openLoginFromSplash() throws Exception {
        return openLoginFromSplash(View.GONE);
    }

    /** As above; the Facebook and Google buttons end with this visibility (the server offers them or not). */
    private static YooLoginActivity openLoginFromSplash(int providerButtons) throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        SignedInStandIn.await("the splash's next screen", () -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(YooLoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("visitor_register_failed", next.getStringExtra("source"));
        assertTrue(splash.isFinishing());
        assertEquals(splash.getString(R.string.visitor_login_failed), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        YooLoginActivity login = Robolectric.buildActivity(YooLoginActivity.class, next).setup().get();
        // the screen offers the logins the server takes
        SignedInStandIn.await("the login kinds", () -> login.binding.facebookButton.getVisibility() == providerButtons
                && login.binding.googleButton.getVisibility() == providerButtons);
        return login;
    }

    @Test
    public void refusedVisitorLoginOpensTheLoginScreen() throws Exception {
        YooLoginActivity login = openLoginFromSplash();
        assertTrue(login.binding.accountLoginView.isShown());
        assertTrue(login.binding.visitorButton.isShown());
        assertTrue(SessionManager.getCurrentJid().isEmpty());
    }

    /** The server refuses the start during maintenance: the maintenance sheet opens over the login screen. */
    @Test
    public void refusedStartDuringMaintenanceAlsoOpensTheMaintenanceSheet() throws Exception {
        api.state().setMaintenanceStatus(2, "Under maintenance", "We are back at 10:00 UTC");
        openLoginFromSplash();
        Intent sheet = YooMaintenanceDialogActivityTest.awaitStarted(YooMaintenanceDialogActivity.class);
        assertEquals("Under maintenance", sheet.getStringExtra("title"));
    }

    /** The sheet submits only an account and a password: blank or space-only values keep it disabled. */
    @Test
    public void theSheetSubmitsOnlyBothValues() throws Exception {
        YooLoginActivity login = openLoginFromSplash();
        login.binding.accountLoginView.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        SearchBarBaseBinding binding =
                ((LoginDialogFragment) login.getSupportFragmentManager().findFragmentByTag("LoginDialog")).binding;
        binding.firstEditText.setText("tom");
        assertFalse(binding.titleText.isEnabled());
        binding.secondEditText.setText("   ");
        assertFalse(binding.titleText.isEnabled());
        binding.secondEditText.setText("secret-pass");
        assertTrue(binding.titleText.isEnabled());
        binding.firstEditText.setText("");
        assertFalse(binding.titleText.isEnabled());
    }

    /** A wrong password is refused and the user stays; the account's own password opens home. */
    @Test
    public void accountLoginRefusesAWrongPasswordAndLetsTheRightOneIn() throws Exception {
        YooLoginActivity login = openLoginFromSplash();

        submit(login, "tom", "wrong-pass");
        SignedInStandIn.await("the refusal", () -> ShadowToast.getLatestToast() != null);
        assertEquals(login.getString(R.string.login_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());

        ShadowToast.reset();
        submit(login, "tom", "secret-pass");
        SignedInStandIn.await("the home screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertEquals("member1@localhost", SessionManager.getCurrentJid());
    }

    /** A first login the server offers the language page to: Skip opens home in the page's place, so back from home leaves the app. */
    @Test
    public void theLanguagePageGivesWayToHome() throws Exception {
        YooLoginActivity login = openLoginFromSplash();
        api.state().failWithHttpStatus("login", 0);
        api.state().offerLanguagePage(true);
        login.binding.visitorButton.performClick();
        SignedInStandIn.await("the language page", () -> shadowOf(login).peekNextStartedActivity() != null);
        YooLanguagePreferenceActivity page = Robolectric.buildActivity(YooLanguagePreferenceActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        page.findViewById(R.id.view_skip).performClick();
        Intent home = shadowOf(page).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        int clearedTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(clearedTask, home.getFlags() & clearedTask);
    }

    /** Opens the account sheet, types the account and password and submits them. */
    private static void submit(YooLoginActivity login, String account, String password) {
        login.binding.accountLoginView.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        LoginDialogFragment sheet = (LoginDialogFragment) login.getSupportFragmentManager().findFragmentByTag("LoginDialog");
        SearchBarBaseBinding binding = sheet.binding;
        binding.firstEditText.setText(account);
        binding.secondEditText.setText(password);
        assertTrue(binding.titleText.isEnabled());
        binding.titleText.performClick();
    }

    /**
     * Google: the button starts Google's sign-in; a cancelled sign-in leaves the screen with the app's message; an
     * account's ID token goes to the server's login as channel 2, and the server, which can't check it, refuses it.
     */
    @Test
    public void googleSignInGoesToTheServerWhichRefusesATokenItCannotCheck() throws Exception {
        api.state().offerProviderLogins(true);
        YooLoginActivity login = openLoginFromSplash(View.VISIBLE);
        api.state().failWithHttpStatus("login", 0);
        int refusedBefore = api.state().refusedLogins().size();

        login.binding.googleButton.performClick();
        Intent signIn = shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", signIn.getAction());
        // this host has no Play services: the sign-in client's connection, checked on its own thread, fails with the
        // app's message a moment after the click (under load, after the checks below if not awaited)
        SignedInStandIn.await("the client's failed connection", () -> ShadowToast.getLatestToast() != null);
        assertEquals(login.getString(R.string.login_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        ShadowToast.reset();
        shadowOf(login).receiveResult(signIn, Activity.RESULT_CANCELED,
                new Intent().putExtra("googleSignInStatus", new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED)));
        assertEquals(login.getString(R.string.login_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());

        ShadowToast.reset();
        login.binding.googleButton.performClick();
        signIn = shadowOf(login).getNextStartedActivityForResult().intent;
        GoogleSignInAccount account = GoogleSignInAccount.zaa("108512345678", "google-id-token", "tom@example.com",
                "Tom", "Tom", "", null, System.currentTimeMillis() / 1000 + 3600, "108512345678", new HashSet<>());
        shadowOf(login).receiveResult(signIn, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        SignedInStandIn.await("the server's answer", () -> ShadowToast.getLatestToast() != null);
        assertEquals(List.of("2:108512345678"), refusedSince(refusedBefore));
        assertEquals(login.getString(R.string.login_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertTrue(SessionManager.getCurrentJid().isEmpty());
    }

    /**
     * Facebook: the button starts the SDK's login; its error leaves the screen with the app's message, a cancel with none; the access token
     * it hands back goes to the server's login as channel 1, which refuses a token it can't check.
     */
    @Test
    public void facebookLoginGoesToTheServerWhichRefusesATokenItCannotCheck() throws Exception {
        startFacebookSdk();
        api.state().offerProviderLogins(true);
        YooLoginActivity login = openLoginFromSplash(View.VISIBLE);
        api.state().failWithHttpStatus("login", 0);
        int refusedBefore = api.state().refusedLogins().size();

        login.binding.facebookButton.performClick();
        Intent started = shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals(FacebookActivity.class.getName(), started.getComponent().getClassName());
        LoginClient.Request request = started.getBundleExtra(LoginFragment.REQUEST_KEY).getParcelable(LoginFragment.EXTRA_REQUEST);
        shadowOf(login).receiveResult(started, Activity.RESULT_OK,
                facebookAnswer(LoginClient.Result.Companion.createErrorResult(request, "Login failed", null)));
        assertEquals(login.getString(R.string.login_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());

        // a cancelled login: the user stays and nothing goes to the server
        ShadowToast.reset();
        login.binding.facebookButton.performClick();
        started = shadowOf(login).getNextStartedActivityForResult().intent;
        request = started.getBundleExtra(LoginFragment.REQUEST_KEY).getParcelable(LoginFragment.EXTRA_REQUEST);
        shadowOf(login).receiveResult(started, Activity.RESULT_CANCELED,
                facebookAnswer(LoginClient.Result.Companion.createCancelResult(request, "User canceled log in.")));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertNotEquals(login.getString(R.string.login_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());

        login.binding.facebookButton.performClick();
        started = shadowOf(login).getNextStartedActivityForResult().intent;
        request = started.getBundleExtra(LoginFragment.REQUEST_KEY).getParcelable(LoginFragment.EXTRA_REQUEST);
        AccessToken token = new AccessToken("facebook-access-token", request.getApplicationId(), "100042",
                request.getPermissions(), null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
        shadowOf(login).receiveResult(started, Activity.RESULT_OK,
                facebookAnswer(LoginClient.Result.Companion.createTokenResult(request, token)));
        SignedInStandIn.await("the server's answer", () -> ShadowToast.getLatestToast() != null);
        assertEquals(List.of("1:100042"), refusedSince(refusedBefore));
        assertEquals(login.getString(R.string.login_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertTrue(SessionManager.getCurrentJid().isEmpty());
    }

    /**
     * A Facebook migration link: the splash opens the login screen with its migration sheet; the sheet's Facebook login
     * hands the token and the link's code to the server's migration, which refuses the token; the retry sheet's Retry
     * sends them again, and its Skip asks whether to skip.
     */
    @Test
    public void facebookMigrationRefusedOffersARetry() throws Exception {
        startFacebookSdk();
        String link = "{\"channel\":1,\"migrateCode\":\"M-2041\",\"userName\":\"Tom\",\"avatar\":\"\"}";
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).putExtra("migrateJson", link)).setup().get();
        SignedInStandIn.await("the splash's next screen", () -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(YooLoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("migrateLogin", next.getStringExtra("source"));
        YooLoginActivity login = Robolectric.buildActivity(YooLoginActivity.class, next).setup().get();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        int refusedBefore = api.state().refusedLogins().size();

        FacebookMigrateDialog sheet = (FacebookMigrateDialog) login.getSupportFragmentManager().findFragmentByTag("FacebookMigrateDialog");
        assertEquals("Tom", sheet.getBinding().name.getText().toString());
        sheet.getBinding().loginButton.performClick();
        Intent started = shadowOf(login).getNextStartedActivityForResult().intent;
        LoginClient.Request request = started.getBundleExtra(LoginFragment.REQUEST_KEY).getParcelable(LoginFragment.EXTRA_REQUEST);
        AccessToken token = new AccessToken("facebook-access-token", request.getApplicationId(), "100042",
                request.getPermissions(), null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
        shadowOf(login).receiveResult(started, Activity.RESULT_OK,
                facebookAnswer(LoginClient.Result.Companion.createTokenResult(request, token)));
        SignedInStandIn.await("the retry sheet", () -> login.getSupportFragmentManager().findFragmentByTag("RetryDialog") != null);
        assertEquals(List.of("1:100042"), refusedSince(refusedBefore));

        RetryDialog retry = (RetryDialog) login.getSupportFragmentManager().findFragmentByTag("RetryDialog");
        FriendsTest.tap(retry.requireDialog().findViewById(R.id.view_retry));
        SignedInStandIn.await("the retried migration", () -> refusedSince(refusedBefore).size() == 2);
        SignedInStandIn.await("the next retry sheet", () -> {
            RetryDialog again = (RetryDialog) login.getSupportFragmentManager().findFragmentByTag("RetryDialog");
            return again != null && again != retry;
        });
        // its Skip asks whether to skip
        RetryDialog again = (RetryDialog) login.getSupportFragmentManager().findFragmentByTag("RetryDialog");
        FriendsTest.tap(again.requireDialog().findViewById(R.id.view_skip));
        assertNotNull(login.getSupportFragmentManager().findFragmentByTag("SkipDialog"));
        assertFalse(login.isFinishing());
        assertTrue(SessionManager.getCurrentJid().isEmpty());
    }

    /** The Facebook and Google logins the server refused after the first `before`. */
    private static List<String> refusedSince(int before) {
        List<String> refused = api.state().refusedLogins();
        return refused.subList(before, refused.size());
    }

    /** Android creates the manifest's providers at start (the SDK's own initializes it); Robolectric only when asked. */
    private static void startFacebookSdk() {
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.fenrotor.video.live.chat.FacebookInitProvider");
    }

    /** The answer FacebookActivity's login fragment hands back. */
    private static Intent facebookAnswer(LoginClient.Result result) {
        Bundle extras = new Bundle();
        extras.putParcelable(LoginFragment.RESULT_KEY, result);
        return new Intent().putExtras(extras);
    }
}
