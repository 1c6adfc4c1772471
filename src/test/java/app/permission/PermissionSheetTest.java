package app.permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.prefs.AppPreferences;
import app.startup.FriendRecommendController;
import com.fenrotor.video.live.chat.R;

@RunWith(RobolectricTestRunner.class)
public class PermissionSheetTest {

    /** The start-up sheet lists its permissions; a row asks for its own, "allow all" asks for every listed one. */
    @Test
    public void theStartupSheetAsksForThePermissionsItLists() {
        AppPreferences prefs = AppPreferences.getInstance();
        prefs.putBoolean2("can_show_language_page", false);
        prefs.putBoolean2("permission_prompt", false);
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity activity = screen.get();
        FriendRecommendController controller = new FriendRecommendController();
        controller.setContext(activity);
        controller.setFragmentManager(activity.getSupportFragmentManager());
        controller.advanceState();
        shadowOf(Looper.getMainLooper()).idle();

        PermissionDialogFragment sheet = (PermissionDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(PermissionDialogFragment.class.getName());
        assertNotNull("no permission sheet", sheet);
        assertNull(shadowOf(activity).getLastRequestedPermission());
        RecyclerView rows = sheet.getDialog().findViewById(R.id.rv_list);
        Set<String> listed = new LinkedHashSet<>();
        for (Object item : sheet.getAdapter().getItems()) {
            for (String permission : ((PermissionItem) item).getRequiredPermissions()) {
                listed.add(permission);
            }
        }
        assertEquals(5, rows.getAdapter().getItemCount());

        rows.getLayoutManager().findViewByPosition(0).performClick();
        assertArrayEquals(new String[] {Manifest.permission.CAMERA},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        sheet.getDialog().findViewById(R.id.btn_request).performClick();
        assertEquals(listed, new LinkedHashSet<>(Arrays.asList(
                shadowOf(activity).getLastRequestedPermission().requestedPermissions)));

        // with the call's camera and microphone granted the button reads Done and closes the sheet
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        screen.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        Button done = sheet.getDialog().findViewById(R.id.btn_request);
        assertEquals(activity.getString(R.string.done), done.getText().toString());
        done.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(PermissionDialogFragment.class.getName()));
    }

    /** Denied permissions: the settings sheet lists one row each for camera, location and storage, and opens the app's settings page. */
    @Test
    public void theSettingsSheetListsTheDeniedAndOpensTheAppSettings() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PermissionDialogLauncher.show(activity, Arrays.asList(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE), "detail");
        shadowOf(Looper.getMainLooper()).idle();
        PermissionSettingsDialog sheet = (PermissionSettingsDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(PermissionSettingsDialog.class.getName());
        assertNotNull("no settings sheet", sheet);
        List<Integer> titles = new ArrayList<>();
        for (Object item : sheet.getAdapter().getItems()) {
            titles.add(((PermissionItem) item).getTitleRes());
        }
        assertEquals(Arrays.asList(R.string.permission_camera, R.string.permission_location, R.string.permission_storge), titles);

        sheet.getDialog().findViewById(R.id.btn_request).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(PermissionSettingsDialog.class.getName()));
    }
}
