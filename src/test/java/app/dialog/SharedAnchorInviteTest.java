package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.util.Base64;
import android.widget.TextView;

import java.util.Calendar;

import com.fenrotor.video.live.chat.R;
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

import app.account2.SessionManager;
import server.api.ApiServer;
import standin.xmpp.XmppStandInServer;

/** An anchor's invite copied to the clipboard: back in the app, her card shows her name, her own country (not the phone's) and her age. */
@RunWith(RobolectricTestRunner.class)
public class SharedAnchorInviteTest {

    private ApiServer api;
    private XmppStandInServer xmpp;
    private ActivityController<HomeActivity> home;

    @Before
    public void setUp() throws Exception {
        // The camera permission is granted before any screen starts, so home does not stop to ask
        // for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        xmpp = SignedInStandIn.startXmpp();
        api = SignedInStandIn.start();
        SignedInStandIn.signInXmpp();
    }

    @After
    public void tearDown() {
        // Home stays null if the test failed before building it, so there is nothing to tear down
        // then.
        if (home != null) {
            home.pause().stop().destroy();
        }
        SignedInStandIn.stop(api);
        xmpp.stop();
    }

    @Test
    public void aCopiedInviteShowsHerCardWithHerNameCountryAndAge() throws Exception {
        // her invite names her id (anchor_<id>); she asked to be friends, so the app fetches her card
        String her = "anchor_77@localhost";
        api.state().addAnchor(her, "Oda Quist", "en");
        api.state().setAnchorCountry(her, "PT");
        // The friend request, addressed to the signed-in user, is what makes the app fetch her
        // card.
        api.state().askFriend(her, SessionManager.Companion.getCurrentJid());
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        // Idling lets home finish its startup work before the user leaves.
        shadowOf(Looper.getMainLooper()).idle();

        // the user leaves, copies her invite and comes back to the app
        home.pause().stop();
        ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(
                ClipData.newPlainText("invite", "Video chat with me#" + Base64.encodeToString("77".getBytes(), Base64.NO_WRAP) + "#share"));
        // Coming back to the foreground is when the clipboard is read. The invite text carries the
        // base64 of her numeric id, 77, between '#' marks, matching anchor_77.
        home.restart().start().resume();
        // The wait needs both the fragment and its view, since the fields are read from the view.
        SignedInStandIn.await("her card", () -> home.get().getSupportFragmentManager().findFragmentByTag("SharedAnchorDialog") != null
                && home.get().getSupportFragmentManager().findFragmentByTag("SharedAnchorDialog").getView() != null);

        SharedAnchorDialog card = (SharedAnchorDialog) home.get().getSupportFragmentManager().findFragmentByTag("SharedAnchorDialog");
        TextView name = card.getView().findViewById(R.id.tv_name);
        TextView country = card.getView().findViewById(R.id.tv_country);
        // her age, on the badge with her gender's sign (born 1999-01-01)
        TextView age = card.getMDataBinding().descText;
        assertEquals("Oda Quist", name.getText().toString());
        // The stored code "PT" appears as the country's display name, Portugal, from her profile
        // rather than the phone's locale.
        assertEquals("Portugal", country.getText().toString());
        // The expected age is worked out from the current calendar year, so it stays right over
        // time. With a birthday on the first of January, the year difference equals her age all
        // year.
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 1999), age.getText().toString());
        assertTrue(name.isShown() && country.isShown() && age.isShown());
    }
}
