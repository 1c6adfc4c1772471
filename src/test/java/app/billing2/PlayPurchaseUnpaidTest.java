package app.billing2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.billing.callback.PaymentSelectListener;
import app.billing.callback.ResultCallback;
import playbilling.BillingOutcome;

import static org.robolectric.Shadows.shadowOf;

/**
 * Play Billing is the served library; here it finds no Play Store, so the purchase ends unpaid
 * and the setup says why.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayPurchaseUnpaidTest {

    @Test
    public void playPurchaseEndsUnpaidWithoutPlayStore() {
        BillingManager manager = new BillingManager(RuntimeEnvironment.getApplication(), "");
        List<BillingOutcome> setups = new ArrayList<>();
        List<BillingOutcome> purchases = new ArrayList<>();
        manager.setListener(new ResultCallback() {
            @Override
            public void onSuccess(BillingOutcome outcome) {
                setups.add(outcome);
            }

            @Override
            public void onFailure() {
            }
        });
        manager.setPurchaseListener(new PaymentSelectListener() {
            @Override
            public void onPaymentSelected(BillingOutcome outcome) {
                purchases.add(outcome);
            }
        });

        manager.connect();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, setups.size());
        assertFalse(setups.get(0).isSuccess());
        assertEquals(3, setups.get(0).getResponseCode());
        assertEquals(BillingManager.ConnectionState.UNAVAILABLE, manager.getConnectionState());
        // Unavailable is final: no reconnect is queued, and nothing was bought.
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
        for (BillingOutcome outcome : purchases) {
            assertFalse(outcome.isSuccess());
        }
        assertNotNull(manager.getBillingClient());
        assertFalse(manager.getBillingClient().isReady());
    }
}
