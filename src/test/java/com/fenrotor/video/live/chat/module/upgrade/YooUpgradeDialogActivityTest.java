package com.fenrotor.video.live.chat.module.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.api.SignedInStandIn;
import com.fenrotor.video.live.chat.module.home.HomeActivity;
import com.fenrotor.video.live.chat.module.maintanance.YooMaintenanceDialogActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.account2.SessionManager;
import app.databinding.LoadingDialogBinding;
import app.prefs.AppPreferences;
import co.weldania.xmpp.XMPPManager;
import standin.xmpp.XmppStandInServer;
import server.api.ApiServer;

/** The upgrade dialog: home's update check finds a newer forced version, and home's next start shows it. */
@RunWith(RobolectricTestRunner.class)
public class YooUpgradeDialogActivityTest {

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
    public void aNewerForcedVersionOpensTheUpgradeDialog() throws Exception {
        server.state().publishVersion(7, "1.1.0", "Faster calls", true);
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();

        // home starts the update check; the system runs the service
        Intent check = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull("home started no update check", check);
        assertEquals(MiUpgradeIntentService.class.getName(), check.getComponent().getClassName());
        runCheck(check);
        SignedInStandIn.await("the update notice",
                () -> AppPreferences.getInstance().getString("self_update_info", null) != null);

        // the user comes back to home: the stored notice opens the dialog
        home.pause().stop().restart().resume();
        Intent shown = YooMaintenanceDialogActivityTest.awaitStarted(YooUpgradeDialogActivity.class);
        YooUpgradeDialogActivity activity = Robolectric.buildActivity(YooUpgradeDialogActivity.class, shown).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Faster calls", ((TextView) dialog.findViewById(R.id.tv_description)).getText().toString());
        // forced: only the upgrade button, and back does not close it
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.cl_buttons_force).getVisibility());
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // its button opens the new version's download
        dialog.findViewById(R.id.tv_upgrade_force).performClick();
        Intent download = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(server.baseUrl() + "/download/1.1.0.apk", download.getDataString());
        assertFalse(dialog.isShowing());
    }

    /**
     * A release that moves the users to another app: home's next start opens the migration dialog with its text; its
     * Upgrade now opens the new app's download; once it is installed, the account's migration code is fetched and the
     * open button starts the new app with it.
     */
    @Test
    public void aPublishedMigrationOpensTheMigrationDialog() throws Exception {
        XmppStandInServer xmpp = SignedInStandIn.startXmpp();
        try {
            // signed in as home is: the session's profile names the account the code moves
            SignedInStandIn.signInXmpp();
            SignedInStandIn.await("the profile", () -> SessionManager.getInstance().getUserProfile() != null);
            migrationOpensTheMigrationDialog();
        } finally {
            XMPPManager.shared().logout();
            xmpp.stop();
        }
    }

    private void migrationOpensTheMigrationDialog() throws Exception {
        server.state().publishMigration(8, "We moved to New Chat", "com.example.newchat", "New Chat", "");
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        runCheck(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        SignedInStandIn.await("the update notice",
                () -> AppPreferences.getInstance().getString("self_update_info", null) != null);
        home.pause().stop().restart().resume();
        Intent shown = YooMaintenanceDialogActivityTest.awaitStarted(YooMigrateDialogActivity.class);
        YooMigrateDialogActivity activity = Robolectric.buildActivity(YooMigrateDialogActivity.class, shown).setup().get();
        assertTrue(activity.getDialog().isShowing());
        assertEquals("We moved to New Chat", ((TextView) activity.getDialog().findViewById(R.id.up_step1)).getText().toString());

        // not installed yet: Upgrade now opens the new app's download
        LoadingDialogBinding dialog = DataBindingUtil.findBinding(activity.getDialog().findViewById(R.id.up_title));
        assertEquals(activity.getString(R.string.upgrade_now), dialog.firstLabel.getText().toString());
        dialog.firstPanel.performClick();
        SignedInStandIn.await("the download", () -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(server.baseUrl() + "/download/com.example.newchat.apk", shadowOf(activity).getNextStartedActivity().getDataString());

        ComponentName newApp = new ComponentName("com.example.newchat", "com.example.newchat.Main");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(newApp);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(newApp, launcher);
        activity.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.newchat")));
        View open = activity.getDialog().findViewById(R.id.up_migrate);
        SignedInStandIn.await("the migration code", open::isEnabled);
        open.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        while (started != null && !newApp.equals(started.getComponent())) {
            started = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull("the new app was not started", started);
        assertTrue(started.getStringExtra("migrateJson"), started.getStringExtra("migrateJson").contains("\"migrateCode\":\"M-"));
    }

    /** The release withdrawn (the latest is the installed one): the next check drops the stored notice. */
    @Test
    public void aCheckFindingNothingNewerDropsTheStoredNotice() throws Exception {
        server.state().publishVersion(7, "1.1.0", "Faster calls", true);
        Intent check = new Intent(RuntimeEnvironment.getApplication(), MiUpgradeIntentService.class);
        runCheck(check);
        SignedInStandIn.await("the update notice",
                () -> AppPreferences.getInstance().getString("self_update_info", null) != null);

        server.state().publishVersion(5, "1.0.919", "", false);
        runCheck(check);
        SignedInStandIn.await("the notice dropped",
                () -> AppPreferences.getInstance().getString("self_update_info", null) == null);
    }

    /** What the system does with the service home starts. */
    private static void runCheck(Intent check) {
        Robolectric.buildIntentService(MiUpgradeIntentService.class, check).create().handleIntent();
    }
}
