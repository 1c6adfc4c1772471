/*
 * Builds a PaymentChannel with a nested IntentConfig, a string array and a one-element array of
 * backup channels. It sends the channel through a real Intent parcel round trip and checks each
 * field on the copy read back. The nested and repeated fields cover more than a flat message
 * would.
 */
package com.fenrotor.video.live.chat.module.api.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Parcel;

import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A protocol message handed to a screen in an Intent (as FillUserInfoLauncher does) arrives whole on the other side. */
@RunWith(RobolectricTestRunner.class)
public class ParcelableMessageTest {

    @Test
    public void paymentChannelCrossesAnIntentWithItsNestedMessages() {
        VCProto.PaymentChannel channel = new VCProto.PaymentChannel();
        channel.channelName = "upi";
        channel.isDetectIntentConfigURI = true;
        channel.intentConfig = new VCProto.IntentConfig();
        channel.intentConfig.uRI = "upi://pay";
        channel.intentConfig.appBlockList = new String[] {"a.b", "c.d"};
        channel.intentConfig.pendingTimeOut = 45;
        VCProto.PaymentChannel backUp = new VCProto.PaymentChannel();
        backUp.description = "web";
        channel.backUpChannels = new VCProto.PaymentChannel[] {backUp};

        Intent sent = new Intent().putExtra("payload", channel);
        Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent received = Intent.CREATOR.createFromParcel(parcel);
        // The parcel is recycled once createFromParcel has built the received Intent, which holds
        // its own copy of the extras.
        parcel.recycle();
        // Without the message's class loader, the unpacked extras could not resolve
        // VCProto.PaymentChannel.
        received.setExtrasClassLoader(VCProto.PaymentChannel.class.getClassLoader());

        VCProto.PaymentChannel got = received.getParcelableExtra("payload");
        assertEquals("upi", got.channelName);
        assertTrue(got.isDetectIntentConfigURI);
        assertEquals("upi://pay", got.intentConfig.uRI);
        assertArrayEquals(new String[] {"a.b", "c.d"}, got.intentConfig.appBlockList);
        assertEquals(45, got.intentConfig.pendingTimeOut);
        assertEquals(1, got.backUpChannels.length);
        assertEquals("web", got.backUpChannels[0].description);
    }
}
