/*
 * Creates and confirms orders through ApiProvider against a local ApiServer, which SignedInStandIn
 * starts with a visitor already signed in; tearDown logs out and stops it. Whether an order is
 * paid lives in the server's state, so the test flips it directly with markOrderPaid between
 * confirmations.
 */
package com.fenrotor.video.live.chat.module.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.api.ApiServer;

/** Orders through the app's ApiProvider against the server stand-in: paid only when the stand-in says so. */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyOrderTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = SignedInStandIn.start();
    }

    @After
    public void tearDown() {
        SignedInStandIn.stop(server);
    }

    /**
     * Each confirmation is a fresh payment_verify call with the same params, blocking up to 20
     * seconds.
     */
    private static VCProto.PaymentVerifyResponse confirm(RequestParams params) {
        return ApiProvider.INSTANCE.requestPaymentVerify(params).timeout(20, TimeUnit.SECONDS).blockingFirst();
    }

    /** create_order, confirm while unpaid, the stand-in marks it paid, confirm again: the coins rise once. */
    @Test
    public void orderStaysUnpaidUntilMarkedPaidThenCoinsRise() {
        VCProto.PaymentOrderResponse order = ApiProvider.INSTANCE.requestPaymentOrder(
                RequestParams.create().put("sku", "coins_500").put("channel_type", "BROWSER"))
                .timeout(20, TimeUnit.SECONDS).blockingFirst();
        assertEquals(1, order.status);
        RequestParams verify = RequestParams.create().put("orderId", order.orderId).put("channel_type", "BROWSER");

        VCProto.PaymentVerifyResponse pending = confirm(verify);
        assertEquals(1, pending.status);
        assertNotEquals("TXN_SUCCESS", pending.payStatus);
        // The balance read from the unpaid confirmation is the base for the rise checked below.
        long before = pending.accountInfo.userAccount.gemsBalance;

        assertTrue(server.state().markOrderPaid(order.orderId));
        VCProto.PaymentVerifyResponse paid = confirm(verify);
        assertEquals("TXN_SUCCESS", paid.payStatus);
        // coins_500 adds 500, so a balance of 0 becomes 500. The third confirmation still shows
        // that figure, meaning a paid order confirmed twice is credited once.
        assertEquals(before + 500, paid.accountInfo.userAccount.gemsBalance);
        assertEquals(before + 500, confirm(verify).accountInfo.userAccount.gemsBalance);
    }

    /** iab_verify refuses a purchase that Play didn't sign. */
    @Test
    public void iabVerifyRefusesAnUnsignedPurchase() {
        VCProto.IABVerifyResponse response = ApiProvider.INSTANCE.requestIabVerify(
                RequestParams.create().put("sku", "coins_500").put("purchaseToken", "forged").put("type", "inapp"))
                .timeout(20, TimeUnit.SECONDS).blockingFirst();
        // The forged token is answered with a non-1 status in a normal reply, not an error.
        assertNotEquals(1, response.status);
    }
}
