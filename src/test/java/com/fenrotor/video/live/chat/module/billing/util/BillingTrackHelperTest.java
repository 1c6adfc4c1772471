/*
 * Checks that the billing tracker turns recharge results into purchase analytics. Three results
 * are broadcast through the shared payment helper, and the main looper is drained so they are
 * delivered. A tracker registered on the event dispatcher records each event_purchase it sees, and
 * the test then inspects what was recorded.
 */
package com.fenrotor.video.live.chat.module.billing.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.fenrotor.video.live.chat.YooApp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.analytics.AnalyticsEvents;
import app.analytics.EventTracker;

@RunWith(RobolectricTestRunner.class)
public class BillingTrackHelperTest {

    /**
     * Home's purchase tracking: a paid recharge result that carries a price is reported once as
     * event_purchase with its price, currency and pack fields but without the raw order data; a failed
     * result and a paid one without a price report nothing.
     */
    @Test
    public void paidRechargeWithPriceIsReportedAsPurchase() {
        // Filled by the tracker below; it is read only after the looper has been drained.
        List<Map<String, Object>> purchases = new ArrayList<>();
        // Registering on the reporter's dispatcher lets every reported event reach this tracker as
        // well. Only purchase events are kept, and screen views are ignored.
        AnalyticsEvents.getEventReporter().dispatcher.register(new EventTracker(YooApp.getInstance()) {
            @Override
            public void onEvent(@NonNull String eventId, Map<String, ?> p) {
                if ("event_purchase".equals(eventId)) {
                    purchases.add((Map<String, Object>) p);
                }
            }

            @Override
            public void onScreen(@NonNull String screen) {
            }
        });
        // Its receiver is unregistered after the broadcasts, so the singleton helper does not keep
        // it for later tests.
        BillingTrackHelper tracker = new BillingTrackHelper();
        PaymentBroadcastHelper helper = PaymentBroadcastHelper.Companion.getInstance();

        // Three results go out in turn: failed but priced, successful but unpriced, and successful
        // with 4990000.0 micros. Only the last should be reported.
        Bundle failed = new Bundle();
        failed.putString(PaymentBroadcastHelper.EXTRA_RESULT, "failed");
        failed.putDouble(PaymentBroadcastHelper.EXTRA_PRICE_MICROS, 4990000.0);
        Bundle noPrice = new Bundle();
        noPrice.putString(PaymentBroadcastHelper.EXTRA_RESULT, PaymentBroadcastHelper.RESULT_SUCCESS);
        Bundle paid = new Bundle();
        paid.putString(PaymentBroadcastHelper.EXTRA_RESULT, PaymentBroadcastHelper.RESULT_SUCCESS);
        paid.putDouble(PaymentBroadcastHelper.EXTRA_PRICE_MICROS, 4990000.0);
        paid.putString("currency", "USD");
        paid.putString("sku", "coins_100");
        paid.putString(PaymentBroadcastHelper.EXTRA_DATA, "order-payload");
        helper.sendRechargeResult(failed);
        helper.sendRechargeResult(noPrice);
        helper.sendRechargeResult(paid);
        // The broadcasts are delivered on the main looper, so none reaches a receiver until it is
        // idled.
        shadowOf(Looper.getMainLooper()).idle();
        helper.unregisterReceiver(tracker.getReceiver());

        // Exactly one purchase is expected: the failed result and the unpriced one were dropped.
        assertEquals(1, purchases.size());
        Map<String, Object> p = purchases.get(0);
        assertEquals(4990000.0, (Double) p.get("extra_price_micros"), 0.0);
        assertEquals("USD", p.get("currency"));
        assertEquals("coins_100", p.get("sku"));
        // The order payload sent under EXTRA_DATA must not be copied into the event.
        assertFalse(p.containsKey(PaymentBroadcastHelper.EXTRA_DATA));
    }
}
