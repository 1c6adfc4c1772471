package com.fenrotor.video.live.chat.module.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.base.BaseVideoChatActivity;
import com.fenrotor.video.live.chat.module.api.ApiProvider;
import com.fenrotor.video.live.chat.module.api.RequestParams;
import com.fenrotor.video.live.chat.module.api.SignedInStandIn;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.module.chat.YooMessageChatActivity;
import com.fenrotor.video.live.chat.module.live.YooLiveActivity;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.call.MatchSuccessFragment;
import server.ServerConfigManager;
import server.api.ApiServer;
import standin.StandInStore;
import standin.xmpp.XmppStandInServer;

/** A mutual like on the card deck with XMPP signed in opens the match screen; its hello button opens the chat, its Call reaches the anchor. */
@RunWith(RobolectricTestRunner.class)
public class CardMatchTest {

    private ApiServer api;
    private XmppStandInServer xmpp;
    private ActivityController<CardDeckTest.Host> deckHost;
    private ActivityController<CardMatchSuccessActivity> match;

    @Before
    public void setUp() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        xmpp = SignedInStandIn.startXmpp();
        api = SignedInStandIn.start();
    }

    @After
    public void tearDown() {
        if (match != null) {
            match.pause().stop().destroy();
        }
        if (deckHost != null) {
            deckHost.pause().stop().destroy();
        }
        SignedInStandIn.stop(api);
        xmpp.stop();
    }

    private static void runFor(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Mutual like on the card deck: the third anchor, whose nickname is kept in nick, likes the user back; the match screen it opens. */
    private MatchSuccessFragment openMatchScreen(String[] nick) throws Exception {
        // the user's own picture, kept by the server
        com.fenrotor.video.live.chat.module.api.ApiProvider.INSTANCE.updateUserInfoV2("Me", api.baseUrl() + "/upload/me.png", null, null)
                .timeout(20, java.util.concurrent.TimeUnit.SECONDS).blockingFirst();
        deckHost = Robolectric.buildActivity(CardDeckTest.Host.class).setup();
        CardDiscoverFragment deck = new CardDiscoverFragment();
        deckHost.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, deck).commitNow();
        runFor(8000);
        android.app.AlertDialog guide = (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestDialog();
        if (guide != null && guide.isShowing()) {
            guide.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        }
        runFor(500);
        // skip the first two anchors; the third likes the user back
        for (String jid : new String[] {"anchor1@localhost", "anchor2@localhost"}) {
            assertEquals(jid, deck.getTopAnchorItem().jid);
            deck.cardAdapter.cardHolder.skipView.performClick();
            runFor(1500);
        }
        assertEquals("anchor3@localhost", deck.getTopAnchorItem().jid);
        nick[0] = deck.getTopAnchorItem().vcard.nickName;
        SignedInStandIn.await("her like", () -> deck.likeState == CardDiscoverFragment.LikeState.LIKE_I);
        deck.cardAdapter.cardHolder.likeButton.binding.userDefault.performClick();
        // the mutual like is sent after 3 s
        runFor(4000);

        Intent[] started = new Intent[1];
        SignedInStandIn.await("the match screen", () -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            while (next != null && !CardMatchSuccessActivity.class.getName().equals(next.getComponent().getClassName())) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            started[0] = next;
            return next != null;
        });
        assertEquals("anchor3@localhost", started[0].getStringExtra("EXTRA_CONTACT"));

        match = Robolectric.buildActivity(CardMatchSuccessActivity.class, started[0]).setup();
        return (MatchSuccessFragment) match.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void mutualLikeOpensMatchScreenAndItsHelloOpensTheChat() throws Exception {
        SignedInStandIn.signInXmpp();
        String[] nick = new String[1];
        MatchSuccessFragment screen = openMatchScreen(nick);
        // both users slide in after 1.1 s: the anchor's frame and the user's own
        runFor(2000);
        assertEquals("anchor3@localhost", screen.getAnchorJid());
        assertEquals(android.view.View.VISIBLE, screen.mDataBinding.rightFrame.getVisibility());
        assertEquals(android.view.View.VISIBLE, screen.mDataBinding.centerFrame.getVisibility());
        assertNotNull("the user's avatar", screen.mDataBinding.rightAvatar.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.match_success_desc, nick[0]), screen.mDataBinding.titleText.getText().toString());

        runFor(2500);
        screen.mDataBinding.overlayFrame.performClick();
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(chat);
        assertEquals(YooMessageChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("anchor3@localhost", chat.getStringExtra("TARGET_JID"));
        Robolectric.buildActivity(YooMessageChatActivity.class, chat).setup();
        runFor(1000);
    }

    /** With coins, the match screen's Call places the call to her, an anchor with no album photos (her picture is her vCard's avatar). */
    @Test
    public void theMatchScreensCallReachesTheAnchor() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        android.hardware.Camera.CameraInfo front = new android.hardware.Camera.CameraInfo();
        front.facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT;
        org.robolectric.shadows.ShadowCamera.addCameraInfo(0, front);
        StandInStore.shared().putToken("anchor3@localhost", "token-anchor3");
        standin.xmpp.CallPeer anchor = new standin.xmpp.CallPeer("localhost", xmpp.getPort(), "anchor3", "token-anchor3");
        try {
            // coins bought before the session starts: each main info its start asks for (its own, then the attribution
            // answer's reload) brings them; bought after, an answer read before the purchase could land later and say 0
            VCProto.PaymentOrderResponse order = ApiProvider.INSTANCE.requestPaymentOrder(RequestParams.create()
                    .put("sku", "coins_500").put("channel_type", "BROWSER")).timeout(20, TimeUnit.SECONDS).blockingFirst();
            assertTrue(api.state().markOrderPaid(order.orderId));
            ApiProvider.INSTANCE.requestPaymentVerify(RequestParams.create().put("orderId", order.orderId)
                    .put("channel_type", "BROWSER")).timeout(20, TimeUnit.SECONDS).blockingFirst();
            SignedInStandIn.signInXmpp();
            SignedInStandIn.await("the coins", () -> app.account2.AccountHelper.getGemsBalance() == 500);
            MatchSuccessFragment screen = openMatchScreen(new String[1]);
            runFor(4500);
            android.view.View call = screen.mDataBinding.middleFrame;
            assertTrue("the Call button can't be seen", call.isShown() && call.getWidth() > 0 && call.getHeight() > 0);
            call.performClick();
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(YooLiveActivity.class.getName(), started.getComponent().getClassName());
            // her vCard comes a second after it is asked for, as over a network
            co.weldania.xmpp.XMPPManager.shared().getConnection().addStanzaInterceptor(vCard -> Thread.sleep(1000),
                    stanza -> stanza instanceof org.jivesoftware.smackx.vcardtemp.packet.VCard && "anchor3@localhost".equals(String.valueOf(stanza.getTo())));
            YooLiveActivity live = Robolectric.buildActivity(YooLiveActivity.class, started).setup().get();
            app.call.VideoCallFragment callScreen = (app.call.VideoCallFragment) live.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            // her profile on the call screen, then its picture moves to the centre and the call is placed
            SignedInStandIn.await("her profile", () -> callScreen.userProfile != null);
            SignedInStandIn.await("the call at her device", () -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return anchor.actions.contains("SessionRequest");
            });
        } finally {
            anchor.signOut();
        }
    }
}
