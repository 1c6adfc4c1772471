package app.startup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.CallPermissions;
import app.language.LanguagePreferenceDialog;
import app.prefs.AppPreferences;
import com.fenrotor.video.live.chat.module.api.SignedInStandIn;
import server.api.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class FriendRecommendControllerTest {

    /** After login: the language dialog first, once it closes the permission request, then the recommend request, then waiting to refresh. */
    @Test
    public void startupStepsRunInOrder() throws Exception {
        ApiServer server = SignedInStandIn.start();
        try {
            AppPreferences prefs = AppPreferences.getInstance();
            prefs.putBoolean2("can_show_language_page", true);
            prefs.putBoolean2("has_show_language_preference", false);
            prefs.putBoolean2("language_update", false);
            prefs.putBoolean2("permission_prompt", true);
            AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            FriendRecommendController controller = new FriendRecommendController();
            controller.setContext(activity);
            controller.setFragmentManager(activity.getSupportFragmentManager());

            controller.advanceState();
            assertEquals(17, controller.getState());
            activity.getSupportFragmentManager().executePendingTransactions();
            LanguagePreferenceDialog language = (LanguagePreferenceDialog) activity.getSupportFragmentManager()
                    .findFragmentByTag(LanguagePreferenceDialog.class.getName());
            assertNotNull("no language dialog", language);
            assertTrue(prefs.getCachedBoolean("has_show_language_preference"));
            assertNull(shadowOf(activity).getLastRequestedPermission());

            language.dismiss();
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull("no permission request", shadowOf(activity).getLastRequestedPermission());
            assertArrayEquals(CallPermissions.permissions,
                    shadowOf(activity).getLastRequestedPermission().requestedPermissions);

            for (int i = 0; i < 100 && controller.getState() != 256; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(256, controller.getState());
            assertNotNull("the recommend request gave no result", controller.getRecommendList());
        } finally {
            SignedInStandIn.stop(server);
        }
    }
}
