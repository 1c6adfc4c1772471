/*
 * Checks logout from the settings screen against a local API server that is started before each
 * test and stopped after it. The account signs in through ApiProvider first, and the returned user
 * info is saved into SessionManager, so the screen opens signed in. The logout reminder is opened
 * twice. The first time it is dismissed with "no" and the session is kept. The second time it is
 * confirmed with "yes", and the test waits for the login activity, then checks the session and the
 * stored login channel.
 */
package com.fenrotor.video.live.chat.module.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.api.ApiCallback;
import com.fenrotor.video.live.chat.module.api.ApiProvider;
import com.fenrotor.video.live.chat.module.api.SignedInStandIn;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.module.login.YooLoginActivity;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.account2.SessionManager;
import app.databinding.SettingBinding;
import app.prefs.AppPreferences;
import server.api.ApiServer;

/** Log out from settings: "no" closes the reminder; a signed-in account confirms it, its session ends and the login screen opens. */
@RunWith(RobolectricTestRunner.class)
public class MiSettingActivityTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = SignedInStandIn.start();
    }

    @After
    public void tearDown() {
        SignedInStandIn.stop(server);
    }

    @Test
    public void confirmedLogoutSignsOutAndOpensLogin() throws Exception {
        // The callback may run off the test thread, so the response is passed back through an
        // AtomicReference that the wait below polls.
        AtomicReference<VCProto.UserPwdLoginResponse> login = new AtomicReference<>();
        ApiProvider.requestUserPwdLogin(null, "tom", "secret-pass", new ApiCallback<VCProto.UserPwdLoginResponse>() {
            @Override
            public void onSuccess(VCProto.UserPwdLoginResponse response) {
                login.set(response);
            }

            @Override
            public void onFail(String reason) {
            }
        });
        SignedInStandIn.await("the account sign-in", () -> login.get() != null);
        // The user info must be in the session before the activity is built, so the logout path
        // sees a signed-in account.
        SessionManager.getInstance().saveUserInfo(login.get().userInfo);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MiSettingActivity.class);
        MiSettingActivity activity = Robolectric.buildActivity(MiSettingActivity.class, intent).setup().get();
        SettingBinding binding = activity.binding;
        assertEquals(View.VISIBLE, binding.titleView.getVisibility());
        // In this binding titleView is the control that opens the logout reminder.
        binding.titleView.performClick();
        // The dialog is shown through the main looper, so pending tasks are run before the latest
        // dialog is read.
        ShadowLooper.idleMainLooper();
        Dialog reminder = ShadowDialog.getLatestDialog();
        assertTrue(reminder.isShowing());
        // the reminder (a BaseDialog) closes on "no" and the session stays
        reminder.findViewById(R.id.no).performClick();
        assertFalse(reminder.isShowing());
        assertNotNull(SessionManager.getInstance().getUserInfo());
        binding.titleView.performClick();
        ShadowLooper.idleMainLooper();
        // The dialog is fetched again because the second click shows a new reminder, and the
        // dismissed one must not be reused.
        reminder = ShadowDialog.getLatestDialog();
        assertTrue(reminder.isShowing());
        reminder.findViewById(R.id.yes).performClick();
        assertFalse(reminder.isShowing());

        ShadowApplication app = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication());
        // Sign-out finishes asynchronously, so the test polls until an activity has been started;
        // peek leaves it queued for the read below.
        SignedInStandIn.await("the login screen", () -> app.peekNextStartedActivity() != null);
        Intent next = app.getNextStartedActivity();
        assertEquals(YooLoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("signout", next.getStringExtra("source"));
        // Once the user info is cleared, the session is signed out, and the login channel falls
        // back to "visitor".
        assertNull(SessionManager.getInstance().getUserInfo());
        assertEquals("visitor", AppPreferences.getInstance().getString("login_channel"));
    }
}
