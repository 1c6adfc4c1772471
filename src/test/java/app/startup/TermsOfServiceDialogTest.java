/*
 * Runs HomeActivity with an API server from SignedInStandIn and follows the terms dialog from
 * being shown to being agreed, reading the agreement back from AppPreferences.
 */
package app.startup;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.api.SignedInStandIn;
import com.fenrotor.video.live.chat.module.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.prefs.AppPreferences;
import server.api.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class TermsOfServiceDialogTest {

    /** Home shows the terms to a user who has not agreed; agreeing records it and closes them. */
    @Test
    public void agreeingRecordsTheAgreementAndCloses() throws Exception {
        ApiServer server = SignedInStandIn.start();
        try {
            // This is set before home is built, so home finds the terms not agreed and shows them.
            AppPreferences.getInstance().putBoolean2("agreed_to_terms_of_service", false);
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            // The dialog's transaction is posted, so the looper is idled before the dialog is
            // looked up.
            shadowOf(Looper.getMainLooper()).idle();
            String tag = TermsOfServiceDialog.class.getName();
            TermsOfServiceDialog dialog = (TermsOfServiceDialog) home.getSupportFragmentManager().findFragmentByTag(tag);
            assertNotNull("home showed no terms", dialog);
            assertTrue(dialog.getDialog().isShowing());

            dialog.requireView().findViewById(R.id.btn_agree).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            // The agreement reads back as true, the dialog is gone from the fragment manager, and
            // home itself keeps running.
            assertTrue(AppPreferences.getInstance().getCachedBoolean("agreed_to_terms_of_service"));
            assertNull(home.getSupportFragmentManager().findFragmentByTag(tag));
            assertFalse(home.isFinishing());
        } finally {
            SignedInStandIn.stop(server);
        }
    }
}
