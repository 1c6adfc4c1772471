package com.fenrotor.video.live.chat.module.maintanance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import com.fenrotor.video.live.chat.module.api.SignedInStandIn;
import com.fenrotor.video.live.chat.module.home.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import server.api.ApiServer;

/** The maintenance sheet: the server's status 2 opens it over home; the end of maintenance closes it. */
@RunWith(RobolectricTestRunner.class)
public class YooMaintenanceDialogActivityTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = SignedInStandIn.start();
    }

    @After
    public void tearDown() {
        SignedInStandIn.stop(server);
    }

    /** Waits for the app to start the given screen, passing over the others it starts. */
    public static Intent awaitStarted(Class<?> screen) throws InterruptedException {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // A one-element array, because the lambda can only capture effectively final locals; it
        // carries the match out of the polling condition.
        Intent[] found = new Intent[1];
        SignedInStandIn.await(screen.getSimpleName(), () -> {
            // Each poll takes intents off the queue, so screens started before the wanted one are
            // consumed and gone for later checks; the loop stops at the first match and leaves any
            // later intents queued.
            for (Intent i = app.getNextStartedActivity(); i != null && found[0] == null; i = app.getNextStartedActivity()) {
                // Intents without a component, such as an implicit launcher intent, are skipped
                // rather than dereferenced.
                if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void maintenanceUnderWayOpensTheSheetUntilItEnds() throws Exception {
        server.state().setMaintenanceStatus(2, "Under maintenance", "We are back at 10:00 UTC");
        Robolectric.buildActivity(HomeActivity.class).setup();

        Intent shown = awaitStarted(YooMaintenanceDialogActivity.class);
        // The found intent is built into a real activity so its extras reach the sheet; the
        // controller is kept to drive pause and resume later.
        ActivityController<YooMaintenanceDialogActivity> controller =
                Robolectric.buildActivity(YooMaintenanceDialogActivity.class, shown).setup();
        YooMaintenanceDialogActivity activity = controller.get();
        SignedInStandIn.await("the sheet", () -> activity.getSupportFragmentManager()
                .findFragmentByTag(MaintenanceDialogFragment.class.getName()) != null);
        MaintenanceDialogFragment sheet = (MaintenanceDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(MaintenanceDialogFragment.class.getName());
        assertTrue(sheet.getDialog().isShowing());
        assertTrue(sheet.getBinding().thirdText.isShown());
        assertEquals("Under maintenance", sheet.getBinding().thirdText.getText().toString());
        assertEquals("We are back at 10:00 UTC", sheet.getBinding().secondText.getText().toString());
        // The manager is a process-wide singleton; its flag records that the sheet is currently
        // up.
        assertTrue(MaintenanceManager.Companion.getInstance().dialogShown.get());

        // back does not close the sheet; its button sends the user to the launcher, the sheet stays behind
        sheet.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(sheet.getDialog().isShowing());
        sheet.getBinding().firstText.performClick();
        Intent launcher = shadowOf(activity).getNextStartedActivity();
        assertTrue(launcher.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(activity.isFinishing());

        // the user comes back after the maintenance: the sheet's host closes
        server.state().setMaintenanceStatus(0, "", "");
        // With the status now 0, a pause and resume is what prompts the host to look again; the
        // await below waits for it to finish itself.
        controller.pause().resume();
        SignedInStandIn.await("the sheet to close", activity::isFinishing);
        // Completes the host's lifecycle, after which the manager's dialogShown flag must read
        // false.
        controller.pause().stop().destroy();
        assertFalse(MaintenanceManager.Companion.getInstance().dialogShown.get());
    }

    /** A status check that fails lets the next one run: the server back up in maintenance opens the sheet. */
    @Test
    public void aFailedStatusCheckDoesNotBlockTheNext() throws Exception {
        MaintenanceManager manager = MaintenanceManager.Companion.getInstance();
        server.state().failWithHttpStatus("maintenance_status", 500);
        manager.checkMaintenanceStatus();
        // Read straight after the call: the flag is set as soon as the check is sent, before the
        // failing answer arrives.
        assertTrue(manager.statusRequestPending.get());
        // The flag has to clear on failure too, or the second check below could not run and open
        // the sheet.
        SignedInStandIn.await("the failed check", () -> !manager.statusRequestPending.get());

        server.state().failWithHttpStatus("maintenance_status", 0);
        server.state().setMaintenanceStatus(2, "Under maintenance", "We are back at 10:00 UTC");
        manager.checkMaintenanceStatus();
        Intent shown = awaitStarted(YooMaintenanceDialogActivity.class);
        // The description reaches the sheet's host as the intent's "desc" extra.
        assertEquals("We are back at 10:00 UTC", shown.getStringExtra("desc"));
    }

    /** Status 1, maintenance coming: a notice the user reads and closes, back on the screen underneath. */
    @Test
    public void comingMaintenanceShowsANoticeTheUserCloses() throws Exception {
        server.state().setMaintenanceStatus(1, "Maintenance tonight", "From 02:00 to 03:00 UTC");
        Robolectric.buildActivity(HomeActivity.class).setup();

        // Status 1 starts a different screen, the prepare notice, not the maintenance sheet.
        Intent shown = awaitStarted(YooMaintenancePrepareDialogActivity.class);
        YooMaintenancePrepareDialogActivity activity =
                Robolectric.buildActivity(YooMaintenancePrepareDialogActivity.class, shown).setup().get();
        SignedInStandIn.await("the notice", () -> activity.getSupportFragmentManager().getFragments().size() > 0);
        // The notice is found as the host's first fragment, not by a tag.
        PrepareMaintenanceDialogFragment notice =
                (PrepareMaintenanceDialogFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(notice.getDialog().isShowing());
        assertEquals("Maintenance tonight", notice.getBinding().rightText.getText().toString());
        assertEquals("From 02:00 to 03:00 UTC", notice.getBinding().centerText.getText().toString());
        // leftText acts as the notice's close button; the tap finishes the host, leaving the user
        // on the screen underneath.
        notice.getBinding().leftText.performClick();
        assertTrue(activity.isFinishing());
    }
}
