package app.billing2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import com.fenrotor.video.live.chat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.billing.callback.PaymentSelectListener;
import app.billing.callback.ResultCallback;
import playbilling.BillingOutcome;

import static org.robolectric.Shadows.shadowOf;

/**
 * Play Billing is the served library; here it finds no Play Store, so the purchase ends unpaid
 * and the setup says why. A purchase Play reports is handed on only once its signature checks
 * against the app's key.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayPurchaseUnpaidTest {

    @Test
    public void playPurchaseEndsUnpaidWithoutPlayStore() {
        BillingManager manager = new BillingManager(RuntimeEnvironment.getApplication(),
                RuntimeEnvironment.getApplication().getString(R.string.billing_public_key));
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
        assertTrue(purchases.isEmpty());
        assertNotNull(manager.getBillingClient());
        assertFalse(manager.getBillingClient().isReady());

        // Play's broadcast of a purchase whose signature is not Play's: it reaches the purchase
        // listener, which hands it on with its code, but no purchase passes the key's check.
        ArrayList<String> data = new ArrayList<>();
        data.add("{\"productId\":\"coins_100\",\"purchaseToken\":\"token-1\",\"purchaseState\":1}");
        ArrayList<String> signatures = new ArrayList<>();
        signatures.add("Zm9yZ2Vk");
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.android.vending.billing.PURCHASES_UPDATED")
                .putExtra("RESPONSE_CODE", 0)
                .putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", data)
                .putStringArrayListExtra("INAPP_DATA_SIGNATURE_LIST", signatures));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, purchases.size());
        assertEquals(0, purchases.get(0).getResponseCode());
        assertTrue(((Map<?, ?>) purchases.get(0).payload).isEmpty());
    }
}
