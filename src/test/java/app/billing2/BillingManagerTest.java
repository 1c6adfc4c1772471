package app.billing2;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Base64;

import org.robolectric.RuntimeEnvironment;

import com.android.billingclient.api.Purchase;

import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The device-side check of Play purchases: a purchase counts only when its signature checks
 * against the public key.
 */
@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {

    @Test
    public void purchaseWhoseSignatureDoesNotCheckIsRefused() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A well-formed RSA public key whose private half is thrown away: nothing is signed with it.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        String publicKey = Base64.encodeToString(generator.generateKeyPair().getPublic().getEncoded(), Base64.NO_WRAP);
        String json = "{\"productId\":\"gold1_fenrotor\",\"purchaseToken\":\"token-1\",\"purchaseState\":1}";
        String forged = Base64.encodeToString("not a signature".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        List<Purchase> purchases = Collections.singletonList(new Purchase(json, forged));

        assertTrue(new BillingManager(context, publicKey).verifyPurchases(purchases).isEmpty());
        // Without a key every purchase fails, whatever it carries.
        assertTrue(new BillingManager(context, "").verifyPurchases(purchases).isEmpty());
    }
}
