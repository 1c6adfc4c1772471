/*
 * Drives the permission sheets through real activities and Robolectric's shadow of permission
 * requests. It covers the start-up sheet shown by FriendRecommendController, the settings sheet
 * the profile screen opens after a camera refusal, and a settings sheet kept across recreation.
 * Requests are read back with getLastRequestedPermission. The main looper is idled after each
 * click, so posted fragment transactions and dismissals have run before the checks.
 */
package app.permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import app.prefs.AppPreferences;
import app.profile.ChoosePhotoDialog;
import app.profile.UserEditFragment;
import app.startup.FriendRecommendController;
import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.api.SignedInStandIn;
import com.fenrotor.video.live.chat.module.mine.edit.MineEditActivity;
import server.api.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class PermissionSheetTest {

    /** The start-up sheet lists its permissions; a row asks for its own, "allow all" asks for every listed one. */
    @Test
    public void theStartupSheetAsksForThePermissionsItLists() {
        AppPreferences prefs = AppPreferences.getInstance();
        // Both flags are set to false before the controller advances; with them, the step the
        // controller takes here is the permission sheet looked up below.
        prefs.putBoolean2("can_show_language_page", false);
        prefs.putBoolean2("permission_prompt", false);
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity activity = screen.get();
        FriendRecommendController controller = new FriendRecommendController();
        controller.setContext(activity);
        controller.setFragmentManager(activity.getSupportFragmentManager());
        controller.advanceState();
        // Showing the sheet is a fragment transaction posted to the main looper, so the looper is
        // idled before the lookup by tag.
        shadowOf(Looper.getMainLooper()).idle();

        PermissionDialogFragment sheet = (PermissionDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(PermissionDialogFragment.class.getName());
        assertNotNull("no permission sheet", sheet);
        // Showing the sheet asks for nothing by itself; requests come only from clicks.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        RecyclerView rows = sheet.getDialog().findViewById(R.id.rv_list);
        // A LinkedHashSet gathers each item's required permissions once, so items that share a
        // permission count it a single time; the comparison below is set against set, so order and
        // repeats in the request do not matter.
        Set<String> listed = new LinkedHashSet<>();
        for (Object item : sheet.getAdapter().getItems()) {
            for (String permission : ((PermissionItem) item).getRequiredPermissions()) {
                listed.add(permission);
            }
        }
        // Five rows are bound; the row at position 0 is the one whose click asks for the camera
        // alone.
        assertEquals(5, rows.getAdapter().getItemCount());

        rows.getLayoutManager().findViewByPosition(0).performClick();
        assertArrayEquals(new String[] {Manifest.permission.CAMERA},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        sheet.getDialog().findViewById(R.id.btn_request).performClick();
        assertEquals(listed, new LinkedHashSet<>(Arrays.asList(
                shadowOf(activity).getLastRequestedPermission().requestedPermissions)));

        // with the call's camera and microphone granted the button reads Done and closes the sheet
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // The pause and resume give the sheet a resume in which to look at the grants again; only
        // camera and microphone are granted, which is enough for the button to read Done.
        screen.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        Button done = sheet.getDialog().findViewById(R.id.btn_request);
        assertEquals(activity.getString(R.string.done), done.getText().toString());
        done.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking Done dismisses the sheet, so after idling nothing is left under its tag.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(PermissionDialogFragment.class.getName()));
    }

    /**
     * The profile's camera refused: asked again later, nothing more; refused for good (the system shows no
     * rationale any more), the profile screen opens the settings sheet, which lists the camera and opens the app's
     * settings page.
     */
    @Test
    public void aPermissionRefusedForGoodOpensTheSettingsSheet() throws Exception {
        ApiServer server = SignedInStandIn.start();
        try {
            MineEditActivity edit = Robolectric.buildActivity(MineEditActivity.class).setup().get();
            UserEditFragment profile = (UserEditFragment) edit.getSupportFragmentManager().findFragmentByTag("MineUserEditFragment");
            String tag = PermissionSettingsDialog.class.getName();
            // With a rationale still to show, the refusal is not treated as final and no settings
            // sheet appears.
            shadowOf(edit.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
            refuseTheCamera(edit, profile);
            assertNull(edit.getSupportFragmentManager().findFragmentByTag(tag));

            // Without a rationale, the same refusal is treated as final; the sheet then holds a
            // single item, the camera.
            shadowOf(edit.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false);
            refuseTheCamera(edit, profile);
            PermissionSettingsDialog sheet = (PermissionSettingsDialog) edit.getSupportFragmentManager().findFragmentByTag(tag);
            assertNotNull("no settings sheet", sheet);
            assertEquals(1, sheet.getAdapter().getItems().size());
            assertEquals(R.string.permission_camera, ((PermissionItem) sheet.getAdapter().getItems().get(0)).getTitleRes());

            sheet.getDialog().findViewById(R.id.btn_request).performClick();
            Intent settings = shadowOf(edit).getNextStartedActivity();
            // The button opens the app's system details page: the action is the application
            // details settings action, and the data is the package URI built from the activity's
            // package name.
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
            assertEquals("package:" + edit.getPackageName(), settings.getDataString());
            shadowOf(Looper.getMainLooper()).idle();
            // Once the settings page has been started, the sheet dismisses itself.
            assertNull(edit.getSupportFragmentManager().findFragmentByTag(tag));
        } finally {
            SignedInStandIn.stop(server);
        }
    }

    /** A configuration change recreates the settings sheet: its caller is not told it closed, and the sheet still shows. */
    @Test
    public void aRecreatedSettingsSheetIsNotReportedClosed() {
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // A one-element array gives the lambda a counter it can change, since captured locals must
        // be effectively final.
        int[] closed = {0};
        PermissionDialogLauncher.showWithListener(screen.get(), Arrays.asList(Manifest.permission.CAMERA), dialog -> closed[0]++);
        shadowOf(Looper.getMainLooper()).idle();

        // recreate replaces the activity, and screen.get afterwards returns the new one, whose
        // fragment manager has restored the sheet.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        // Zero closes: tearing down the old activity's sheet did not reach the listener.
        assertEquals(0, closed[0]);
        PermissionSettingsDialog sheet = (PermissionSettingsDialog) screen.get().getSupportFragmentManager()
                .findFragmentByTag(PermissionSettingsDialog.class.getName());
        assertNotNull("no settings sheet", sheet);
        assertEquals(true, sheet.getDialog().isShowing());
    }

    /** The avatar row's camera choice asks for the camera, and the user refuses. */
    private static void refuseTheCamera(MineEditActivity edit, UserEditFragment profile) {
        // Clicking the avatar row shows ChoosePhotoDialog, which idling makes available under its
        // tag.
        profile.binding.linearLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((ChoosePhotoDialog) edit.getSupportFragmentManager().findFragmentByTag("ChoosePhotoDialogFragment"))
                .mDataBinding.rightContainer.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric only records the request, so the refusal is delivered by hand with the
        // recorded request code and permissions; that lets the activity match the result to its
        // own request.
        ShadowActivity.PermissionsRequest asked = shadowOf(edit).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.CAMERA}, asked.requestedPermissions);
        edit.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
    }
}
