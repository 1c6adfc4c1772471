package com.fenrotor.video.live.chat.module.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.jivesoftware.smack.StanzaCollector;
import org.jivesoftware.smack.filter.StanzaExtensionFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import com.fenrotor.video.live.chat.module.live.YooLiveActivity;
import app.account2.SessionManager;
import app.chat.unlock.FriendCallReminderDialog;
import co.weldania.xmpp.iq.FriendsMessageElement;
import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.api.ApiProvider;
import com.fenrotor.video.live.chat.module.api.RequestParams;
import com.fenrotor.video.live.chat.module.api.SignedInStandIn;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VeegoProto;
import com.fenrotor.video.live.chat.module.friends.FriendsTest;
import server.ServerConfigManager;
import server.api.ApiServer;
import standin.StandInStore;
import standin.xmpp.CallPeer;
import standin.xmpp.XmppStandInServer;

/** The chat screen's own controls with an anchor: the paid friend call, the bar of her friend request. */
@RunWith(RobolectricTestRunner.class)
public class ChatControlsTest {

    private static final String PEER = "anchor1@" + XmppStandInServer.DEFAULT_DOMAIN;

    private ApiServer api;
    private XmppStandInServer xmpp;
    private XMPPTCPConnection peer;
    /** Her own app, where a test signs it in: it rings on a call. */
    private CallPeer her;

    @Before
    public void setUp() throws Exception {
        xmpp = SignedInStandIn.startXmpp();
        api = SignedInStandIn.start();
        SignedInStandIn.signInXmpp();
        peer = SignedInStandIn.peer("anchor1", xmpp.getPort());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void tearDown() {
        peer.disconnect();
        if (her != null) {
            her.signOut();
        }
        SignedInStandIn.stop(api);
        xmpp.stop();
    }

    /**
     * The video button asks to confirm the anchor's price; its Cancel closes the reminder, its Call opens the call
     * screen, which rings her device.
     */
    @Test
    public void confirmedFriendCallOpensTheCallScreen() throws Exception {
        // coins bought earlier, the balance as main info asked after the purchase gives it (an answer the session's
        // start read before says 0); her own app (the call stand-in) signed in in place of her plain client
        VCProto.PaymentOrderResponse order = ApiProvider.INSTANCE.requestPaymentOrder(RequestParams.create()
                .put("sku", "coins_500").put("channel_type", "BROWSER")).timeout(20, TimeUnit.SECONDS).blockingFirst();
        assertTrue(api.state().markOrderPaid(order.orderId));
        ApiProvider.INSTANCE.requestPaymentVerify(RequestParams.create().put("orderId", order.orderId)
                .put("channel_type", "BROWSER")).timeout(20, TimeUnit.SECONDS).blockingFirst();
        SessionManager.getInstance().syncStatus();
        SignedInStandIn.await("the coins", () -> SessionManager.getInstance().getAccountInfo() != null
                && SessionManager.getInstance().getAccountInfo().userAccount.gemsBalance > 0);
        android.hardware.Camera.CameraInfo front = new android.hardware.Camera.CameraInfo();
        front.facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT;
        org.robolectric.shadows.ShadowCamera.addCameraInfo(0, front);
        peer.disconnect();
        her = new CallPeer(XmppStandInServer.DEFAULT_DOMAIN, xmpp.getPort(), "anchor1", "peer-token");
        her.answers = false;
        YooMessageChatActivity chat = openChat();
        // no request from her: no request bar
        assertFalse(chat.findViewById(R.id.btn_agree).isShown());
        FriendCallReminderDialog reminder = openReminder(chat);
        // the price line under the title, Cancel reading Cancel and closing the reminder
        assertTrue(((TextView) reminder.requireView().findViewById(R.id.tv_unlock_desc)).getText().toString()
                .contains("coins per minute"));
        assertEquals("Cancel", ((TextView) reminder.requireView().findViewById(R.id.cancel)).getText().toString());
        FriendsTest.tap(reminder.requireView().findViewById(R.id.cancel));
        assertFalse("Cancel left the reminder open", reminder.isAdded());

        reminder = openReminder(chat);
        FriendsTest.tap(reminder.requireView().findViewById(R.id.tv_confirm));
        Intent call = shadowOf(chat).getNextStartedActivity();
        assertNotNull("no call screen started", call);
        assertEquals(YooLiveActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(PEER, call.getStringExtra("EXTRA_CONTACT"));
        assertEquals(false, reminder.isAdded());
        Robolectric.buildActivity(YooLiveActivity.class, call).setup();
        SignedInStandIn.await("the call at her device", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return her.actions.contains("SessionRequest");
        });
    }

    /**
     * Her friend request shows its bar over the chat; with the gift panel open its agree button makes them friends,
     * and she is told.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theRequestBarsAgreeAccepts() throws Exception {
        StanzaCollector told = peer.createStanzaCollector(new StanzaExtensionFilter(
                FriendsMessageElement.ELEMENT, FriendsMessageElement.NAMESPACE));
        assertTrue(api.state().askFriend(PEER, SessionManager.Companion.getCurrentJid()));
        YooMessageChatActivity chat = openChat();
        SignedInStandIn.await("the request bar", () -> chat.findViewById(R.id.btn_agree).isShown());
        openPanel(chat, R.id.gift_click_block);

        FriendsTest.tap(chat.findViewById(R.id.btn_agree));
        Message notice = told.nextResult(10000);
        assertNotNull("she was not told", notice);
        FriendsMessageElement item = notice.getExtension(FriendsMessageElement.ELEMENT, FriendsMessageElement.NAMESPACE);
        assertEquals("accept", item.getResponse());
        assertTrue(relation().isFriend);
    }

    /** With the sticker panel open, its refuse button declines: no friends, and the request is gone from the server. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theRequestBarsRefuseDeclines() throws Exception {
        assertTrue(api.state().askFriend(PEER, SessionManager.Companion.getCurrentJid()));
        YooMessageChatActivity chat = openChat();
        SignedInStandIn.await("the request bar", () -> chat.findViewById(R.id.btn_refuse).isShown());
        openPanel(chat, R.id.sticker);

        FriendsTest.tap(chat.findViewById(R.id.btn_refuse));
        SignedInStandIn.await("the request declined", () -> relation().hasFriendRequest == 0);
        assertFalse(relation().isFriend);
    }

    /** A chat closed before the server tells of her friend request drops the answer: its request bar stays hidden. */
    @Test
    public void aClosedChatShowsNoRequestBar() throws Exception {
        assertTrue(api.state().askFriend(PEER, SessionManager.Companion.getCurrentJid()));
        Activity profile = Robolectric.buildActivity(Activity.class).setup().get();
        YooMessageChatActivity.start(profile, PEER, "detail", "detail");
        View bar;
        // the server answers nothing until the chat is closed
        synchronized (api.state()) {
            org.robolectric.android.controller.ActivityController<YooMessageChatActivity> screen =
                    Robolectric.buildActivity(YooMessageChatActivity.class, shadowOf(profile).getNextStartedActivity()).setup();
            bar = ((app.databinding.MessageChatBinding) ((com.fenrotor.video.live.chat.module.chat.content.user.YooMessageUserFragment)
                    screen.get().currentFragment).getBinding()).innerBinding.container;
            assertFalse(bar.getVisibility() == View.VISIBLE);
            screen.pause().stop().destroy();
        }
        for (int i = 0; i < 30 && bar.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        assertFalse("the closed chat showed the request bar", bar.getVisibility() == View.VISIBLE);
    }

    /** Opens a footer panel as a finger does; the footer and the request bar rise with it, the bar below the header. */
    private static void openPanel(Activity chat, int button) {
        FriendsTest.tap(chat.findViewById(button));
        // the footer's rise takes 250 ms
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue("the footer did not rise", chat.findViewById(R.id.chat_footer).getTranslationY() < 0);
        int[] at = new int[2];
        View header = chat.findViewById(R.id.chat_header);
        header.getLocationInWindow(at);
        int below = at[1] + header.getHeight();
        View bar = (View) chat.findViewById(R.id.btn_agree).getParent();
        for (int id : new int[] {R.id.title, R.id.btn_refuse, R.id.btn_agree}) {
            bar.findViewById(id).getLocationInWindow(at);
            assertTrue(bar.getResources().getResourceEntryName(id) + " at " + at[1] + " px, under the header (to "
                    + below + " px)", at[1] >= below);
        }
    }

    /** The user's relation with the anchor, as the server has it. */
    private static VeegoProto.FriendRelativeResponse relation() {
        return ApiProvider.INSTANCE.friendRelativeSyncRequest(PEER).timeout(10, java.util.concurrent.TimeUnit.SECONDS).blockingFirst();
    }

    /** The price reminder the video button asks with. */
    private static FriendCallReminderDialog openReminder(YooMessageChatActivity chat) throws Exception {
        FriendsTest.tap(chat.findViewById(R.id.video));
        SignedInStandIn.await("the price reminder", () -> chat.getSupportFragmentManager()
                .findFragmentByTag("FriendCallReminderFragment") != null);
        shadowOf(Looper.getMainLooper()).idle();
        return (FriendCallReminderDialog) chat.getSupportFragmentManager().findFragmentByTag("FriendCallReminderFragment");
    }

    /** The chat screen with the peer, started as the profile screen starts it. */
    private static YooMessageChatActivity openChat() {
        Activity profile = Robolectric.buildActivity(Activity.class).setup().get();
        YooMessageChatActivity.start(profile, PEER, "detail", "detail");
        Intent intent = shadowOf(profile).getNextStartedActivity();
        YooMessageChatActivity chat = Robolectric.buildActivity(YooMessageChatActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return chat;
    }
}
