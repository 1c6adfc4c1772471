package com.fenrotor.video.live.chat.module.billing.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PaymentBroadcastHelperTest {

    /**
     * The stores close on the recharge-result broadcast: it reaches the registered receivers, only a result of
     * exactly "success" counts as paid (a failed result or a missing bundle does not), and an unregistered
     * receiver hears nothing more.
     */
    @Test
    public void rechargeResultReachesReceiversAndOnlySuccessCounts() {
        PaymentBroadcastHelper helper = PaymentBroadcastHelper.Companion.getInstance();
        List<Boolean> results = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                results.add(helper.isPaymentSuccess(intent));
            }
        };
        helper.registerReceiver(receiver);

        Bundle paid = new Bundle();
        paid.putString(PaymentBroadcastHelper.EXTRA_RESULT, PaymentBroadcastHelper.RESULT_SUCCESS);
        Bundle failed = new Bundle();
        failed.putString(PaymentBroadcastHelper.EXTRA_RESULT, "failed");
        helper.sendRechargeResult(paid);
        helper.sendRechargeResult(failed);
        helper.sendRechargeResult(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(true, false, false), results);

        helper.unregisterReceiver(receiver);
        helper.sendRechargeResult(paid);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, results.size());
    }
}
