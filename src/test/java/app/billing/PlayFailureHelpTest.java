/*
 * Sets the help trigger to two failures in the session's main info and resets the failure counter.
 * It then hosts a PaymentManager and a GooglePayService in a themed activity and feeds Play error
 * codes through the billing helper. The test checks when the PayErrorDialogFragment appears and
 * that its close button removes it.
 */
package app.billing;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.account2.SessionManager;
import payment.PaymentManager;

/**
 * Failed Play purchases count towards the server's "need help?" trigger; the user's own cancels do not.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayFailureHelpTest {

    /**
     * The theme is set before super.onCreate so it applies from the start; an AppCompatActivity
     * needs an AppCompat theme to build its views and dialogs.
     */
    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }
    }

    @Test
    public void secondFailureOffersHelpCancelsDoNotCount() {
        VCProto.MainInfoResponse info = new VCProto.MainInfoResponse();
        info.status = 1;
        info.commonConfig = new VCProto.CommonConfig();
        info.commonConfig.payErrorTrigger = 2;
        SessionManager.getInstance().saveMainInfo(info);
        // Zeroing the counter keeps failures counted by earlier tests out of this count.
        SessionManager.getInstance().setCounter(0);

        Host host = Robolectric.buildActivity(Host.class).setup().get();
        PaymentManager.Builder builder = new PaymentManager.Builder();
        builder.setContext(host);
        builder.setFragmentManager(host.getSupportFragmentManager());
        PaymentManager manager = new PaymentManager(builder);
        GooglePayService play = new GooglePayService(host, manager, null, manager);
        // The payment has to be started before Play's answers are fed in.
        play.startPayment();

        // Play's answers to two launches the user cancelled, then one failed launch (code 6, ERROR).
        play.billingHelper.notifyPurchaseError(1);
        play.billingHelper.notifyPurchaseError(1);
        // After the two cancels (code 1) and this first failure (code 6), the count is 1, below
        // the trigger of 2, so no dialog may appear.
        play.billingHelper.notifyPurchaseError(6);
        // Idling the main looper runs anything posted to it, so a dialog shown through a post
        // would already be found here.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(host.getSupportFragmentManager().findFragmentByTag("PayErrorDialogFragment"));

        // The second code-6 failure raises the count to 2, which meets the trigger, so the help
        // dialog must now be shown.
        play.billingHelper.notifyPurchaseError(6);
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment help = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("PayErrorDialogFragment");
        assertNotNull(help);

        // "Close" takes the offer away.
        help.requireView().findViewById(R.id.tv_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(help.isAdded());
        // Releasing the manager and clearing the main info and counter leave no trigger or count
        // behind for later tests.
        manager.release();
        SessionManager.getInstance().saveMainInfo(null);
        SessionManager.getInstance().setCounter(0);
    }
}
