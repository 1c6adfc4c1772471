package app.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.YooApp;
import com.fenrotor.video.live.chat.model.UserProfile;
import com.fenrotor.video.live.chat.module.api.ApiProvider;
import com.fenrotor.video.live.chat.module.api.RequestParams;
import com.fenrotor.video.live.chat.module.api.SignedInStandIn;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.module.billing.ui.coinstore.CoinStoreFragment;
import com.fenrotor.video.live.chat.module.chat.ChatGiftTest;
import com.fenrotor.video.live.chat.module.chat.ChatSendTest;
import com.fenrotor.video.live.chat.module.friends.FriendsTest;
import com.fenrotor.video.live.chat.module.home.HomeActivity;
import com.fenrotor.video.live.chat.module.live.view.GiftsView;
import com.fenrotor.video.live.chat.module.live.YooLiveActivity;

import org.jivesoftware.smack.StanzaCollector;
import org.jivesoftware.smack.filter.MessageTypeFilter;
import org.jivesoftware.smack.filter.StanzaExtensionFilter;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;
import org.webrtc.SurfaceViewRenderer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.config.ChatDaoHelper;
import app.config.ServiceConfig;
import app.gift.prefab.PrefabManager;
import app.handler.CallPhase;
import app.handler.CameraPreviewManager;
import call.IncomingCallFragment;
import co.weldania.core.dao.Message;
import co.weldania.xmpp.XMPPManager;
import co.weldania.xmpp.XMPPModule;
import co.weldania.xmpp.iq.FriendsMessageElement;
import co.weldania.xmpp.webrtc.xmpp.Call;
import server.api.ApiServer;
import session.SessionManager;
import standin.StandInStore;
import standin.xmpp.CallPeer;
import standin.xmpp.XmppStandInServer;
import types.AccountDetails;

/**
 * The connected video call with an anchor's device (the stand-in CallPeer): a call from the
 * anchor's page connects, each side gets the other's stream, the call screen shows the
 * conversation and the user's hang-up with the screen's Hang up is recorded with its duration; a ringing call
 * hung up there ends as its Close ends it; an answered story call
 * connects the same way and the anchor's hang-up ends it; an anchor who does not take the call
 * within ten seconds of the answer ends it; a call from the anchor answered on the ring screen
 * connects; a call the user can't pay for opens the coin store and rings no one; a call to an
 * anchor who is in a call ends as busy; a gift, a text and a friend request sent in a call reach the anchor; her ask
 * for a gift in a call shows and its Send sends her the gift; the server's callback request opens the callback ring,
 * which connects.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoCallTest {

    private static final String ANCHOR = "anchor1@localhost";

    private ApiServer api;
    private XmppStandInServer xmpp;
    private CallPeer anchor;
    /** The call screen callAnchor connected. */
    private VideoCallFragment connected;

    @Before
    public void signIn() throws Exception {
        api = SignedInStandIn.start();
        xmpp = new XmppStandInServer("localhost", StandInStore.shared());
        xmpp.start(0);
        VCProto.UserInfo me = app.account2.SessionManager.getInstance().getUserInfo();
        AccountDetails details = AccountDetails.username(me.jid.substring(0, me.jid.indexOf('@')), me.vcToken);
        details.serviceName = "localhost";
        details.host = "127.0.0.1";
        details.port = xmpp.getPort();
        ServiceConfig.instance.settings = new Bundle();
        // the incoming messages' pipeline anew, as a new process has it: an earlier case's, delivering on the main looper,
        // is held up for good by a delivery that case's looper dropped at its end
        app.chat.bootstrap.ChatManager.getInstance().sessionHelper = null;
        XMPPModule.activate(RuntimeEnvironment.getApplication());
        assertTrue(SessionManager.auth().authenticate(details).blockingAwait(30, TimeUnit.SECONDS));
        StandInStore.shared().putToken(ANCHOR, "token-anchor1");
        co.weldania.core.dao.Thread kept = ChatDaoHelper.fetchThreadByEntityId(ANCHOR);
        before = kept != null ? kept.getMessages().size() : 0;
        historyBefore = co.weldania.core.dao.DaoCore.daoSession.getVideoHistoryInfoDao().loadAll().size();
        anchor = new CallPeer("localhost", xmpp.getPort(), "anchor1", "token-anchor1");

        // the device's front camera, and the call permissions granted
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
    }

    /** The user bought coins earlier: a call's price is paid from them. */
    private void buyCoins() {
        VCProto.PaymentOrderResponse order = ApiProvider.INSTANCE.requestPaymentOrder(
                RequestParams.create().put("sku", "coins_500").put("channel_type", "BROWSER"))
                .timeout(20, TimeUnit.SECONDS).blockingFirst();
        assertTrue(api.state().markOrderPaid(order.orderId));
        VCProto.PaymentVerifyResponse paid = ApiProvider.INSTANCE.requestPaymentVerify(
                RequestParams.create().put("orderId", order.orderId).put("channel_type", "BROWSER"))
                .timeout(20, TimeUnit.SECONDS).blockingFirst();
        app.account2.SessionManager.getInstance().updateAccountInfo(paid.accountInfo);
    }

    @After
    public void signOut() {
        // a call left connected is hung up, so the next test's callback finds the user free
        if (connected != null && connected.isAdded()) {
            connected.binding.mediaHolder.ivClose.performClick();
        }
        if (anchor != null) {
            anchor.signOut();
        }
        XMPPManager.shared().logout();
        xmpp.stop();
        SignedInStandIn.stop(api);
    }

    @Test
    public void aCallToAnAnchorConnectsAndIsRecordedWithItsDuration() throws Exception {
        buyCoins();
        // the anchor's page shows the anchor as the list gave it, with its picture
        co.weldania.core.dao.User shown = ChatDaoHelper.fetchOrCreateUser(ANCHOR);
        shown.setName("Lena");
        shown.setAvatarURL(api.baseUrl() + "/files/anchor1-avatar");
        // its video chat button
        YooLiveActivity.Launcher.startCall(YooApp.getInstance(), ANCHOR, UserProfile.convert(shown), "detail", "detail", null);
        YooLiveActivity live = launch();
        VideoCallFragment screen = (VideoCallFragment) live.getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        awaitConversation(screen);
        assertEquals("SessionRequest", anchor.actions.poll());
        assertEquals("RtcConnect", anchor.actions.poll(10, TimeUnit.SECONDS));
        // the call panel's beauty filters, from the app's own list
        SignedInStandIn.await("the call's filters", () -> !screen.liveChatPresenter.getBeautyList().isEmpty());
        assertEquals("natural", screen.liveChatPresenter.getCurrentBeauty().getName());

        // five minutes of talk, then the user hangs up with the Hang up in the middle of the screen
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        FriendsTest.tap(screen.binding.headerLayout.closeIcon);
        assertTrue(live.isFinishing());
        assertEquals("RtcTerminate", anchor.actions.poll(10, TimeUnit.SECONDS));

        Message record = awaitRecord();
        assertEquals(Integer.valueOf(10), record.getType());
        assertEquals("CONNECT_OUTGOING", record.stringForKey("videoCallStatus"));
        assertTrue(record.stringForKey("duration"), Long.parseLong(record.stringForKey("duration")) >= 300_000L);
        // and the video history holds it: an outgoing connected call with the anchor, five minutes long
        co.weldania.core.dao.VideoHistoryInfo row = awaitHistory(1);
        long length = row.getVideoEndTime() - row.getVideoStartTime();
        assertTrue(row.getJId() + " " + row.getVideoType() + " " + length,
                ANCHOR.equals(row.getJId()) && row.getVideoType() == 1 && length >= 300_000L);
    }

    /** Her device rings and the user hangs up with the calling screen's Hang up: the call ends as its Close ends it. */
    @Test
    public void aRingingCallEndsWithTheCallingScreensHangUp() throws Exception {
        buyCoins();
        anchor.answers = false;
        co.weldania.core.dao.User shown = ChatDaoHelper.fetchOrCreateUser(ANCHOR);
        shown.setAvatarURL(api.baseUrl() + "/files/anchor1-avatar");
        YooLiveActivity.Launcher.startCall(YooApp.getInstance(), ANCHOR, UserProfile.convert(shown), "detail", "detail", null);
        YooLiveActivity live = launch();
        VideoCallFragment screen = (VideoCallFragment) live.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        SignedInStandIn.await("the call ringing at her device", () -> screen.getCurrentCall().getSid() != null);
        assertEquals("SessionRequest", anchor.actions.poll());

        FriendsTest.tap(screen.binding.headerLayout.closeIcon);
        assertTrue(live.isFinishing());
        assertEquals("RtcTerminate", anchor.actions.poll(10, TimeUnit.SECONDS));
        Message record = awaitRecord();
        assertEquals(Integer.valueOf(10), record.getType());
        assertEquals("CONNECTION_FAILED", record.stringForKey("videoCallStatus"));
        assertEquals("0", record.stringForKey("duration"));
    }

    @Test
    public void aCallEndsWhenTheMinutesTheBalancePaysForAreUsedUp() throws Exception {
        buyCoins();
        co.weldania.core.dao.User shown = ChatDaoHelper.fetchOrCreateUser(ANCHOR);
        shown.setAvatarURL(api.baseUrl() + "/files/anchor1-avatar");
        YooLiveActivity.Launcher.startCall(YooApp.getInstance(), ANCHOR, UserProfile.convert(shown), "detail", "detail", null);
        ActivityController<YooLiveActivity> controller = Robolectric.buildActivity(YooLiveActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        YooLiveActivity live = controller.get();
        VideoCallFragment screen = (VideoCallFragment) live.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        awaitConversation(screen);
        assertEquals("SessionRequest", anchor.actions.poll());
        assertEquals("RtcConnect", anchor.actions.poll(10, TimeUnit.SECONDS));
        long paid = app.account2.AccountHelper.getGemsBalance() / screen.getPrice() * 60;
        assertTrue(paid > 60);

        // the call runs until the paid minutes are used up, then ends for lack of coins
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(paid - 5));
        assertTrue(!live.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(live.isFinishing());
        assertEquals("no_enough_coins", screen.eventParams.get("error_reason"));
        controller.pause().stop().destroy();
        assertEquals("RtcFail", anchor.actions.poll(10, TimeUnit.SECONDS));
    }

    @Test
    public void aCallTheUserCannotPayForOpensTheCoinStoreRingsNoAnchorAndHangsUpWithoutAnId() throws Exception {
        // no coins: the anchor's price is more than the balance
        co.weldania.core.dao.User shown = ChatDaoHelper.fetchOrCreateUser(ANCHOR);
        shown.setAvatarURL(api.baseUrl() + "/files/anchor1-avatar");
        YooLiveActivity.Launcher.startCall(YooApp.getInstance(), ANCHOR, UserProfile.convert(shown), "detail", "detail", null);
        YooLiveActivity live = launch();
        VideoCallFragment screen = (VideoCallFragment) live.getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        SignedInStandIn.await("the coin store", () -> screen.getChildFragmentManager()
                .findFragmentByTag(CoinStoreFragment.class.getSimpleName()) != null);
        // its words lie on its own ground, not on the dimmed call below
        android.graphics.drawable.Drawable ground = screen.getChildFragmentManager()
                .findFragmentByTag(CoinStoreFragment.class.getSimpleName()).requireView().getBackground();
        assertTrue("the coin store is see-through", ground != null && ground.getOpacity() == android.graphics.PixelFormat.OPAQUE);
        assertNull(screen.getCurrentCall().getSid());
        assertNull(anchor.actions.poll(2, TimeUnit.SECONDS));

        // the call waits under the coin store with no id; its close hangs it up and closes the screen
        screen.binding.mediaHolder.ivClose.performClick();
        assertTrue(live.isFinishing());
    }

    @Test
    public void anAnsweredStoryCallConnectsAndTheAnchorsHangUpEndsIt() throws Exception {
        buyCoins();
        YooLiveActivity.Launcher.startIncomingCall(YooApp.getInstance(), ANCHOR, "story_7", 2, null);
        ActivityController<YooLiveActivity> controller = Robolectric.buildActivity(YooLiveActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        YooLiveActivity live = controller.get();
        IncomingCallFragment ring = (IncomingCallFragment) live.getSupportFragmentManager().findFragmentById(R.id.fragment_connect);
        // the user answers on the ring screen: the call to the anchor is placed
        ring.getBinding().rightContainer.performClick();
        VideoCallFragment screen = (VideoCallFragment) live.getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        awaitConversation(screen);
        // the ring screen has gone
        assertNull(live.getSupportFragmentManager().findFragmentById(R.id.fragment_connect));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));

        anchor.hangUp();
        SignedInStandIn.await("the call screen to close", live::isFinishing);
        controller.pause().stop().destroy();
        Message record = awaitRecord();
        assertEquals(Integer.valueOf(10), record.getType());
        assertEquals("CONNECT_OUTGOING", record.stringForKey("videoCallStatus"));
        assertTrue(record.stringForKey("duration"), Long.parseLong(record.stringForKey("duration")) >= 30_000L);
        assertEquals(CallPhase.NORMAL, YooApp.getInstance().appState.getValue());
    }

    @Test
    public void aStoryCallTheAnchorDoesNotTakeEndsTenSecondsAfterTheAnswer() throws Exception {
        buyCoins();
        anchor.answers = false;
        YooLiveActivity.Launcher.startIncomingCall(YooApp.getInstance(), ANCHOR, "story_7", 2, null);
        ActivityController<YooLiveActivity> controller = Robolectric.buildActivity(YooLiveActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        YooLiveActivity live = controller.get();
        IncomingCallFragment ring = (IncomingCallFragment) live.getSupportFragmentManager().findFragmentById(R.id.fragment_connect);
        ring.getBinding().rightContainer.performClick();
        assertEquals("SessionRequest", anchor.actions.poll(10, TimeUnit.SECONDS));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertTrue(!live.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(live.isFinishing());
        controller.pause().stop().destroy();
        // the call is taken back from the anchor's device, and recorded as cancelled
        assertEquals("CallCancel", anchor.actions.poll(10, TimeUnit.SECONDS));
        SignedInStandIn.await("the call's record as cancelled",
                () -> newestRecord() != null && "SELF_CANCEL".equals(newestRecord().stringForKey("videoCallStatus")));
        assertEquals(Integer.valueOf(11), newestRecord().getType());
    }

    @Test
    public void aCallFromTheAnchorAnsweredOnTheRingScreenConnects() throws Exception {
        anchor.call(XMPPManager.shared().getConnection().getUser().toString());
        SignedInStandIn.await("the ring screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        ActivityController<YooLiveActivity> controller = Robolectric.buildActivity(YooLiveActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        YooLiveActivity live = controller.get();
        FakeConnectingFragment ring = (FakeConnectingFragment) live.getSupportFragmentManager().findFragmentById(R.id.fragment_connect);
        // the user answers
        // the ring names the calling anchor
        SignedInStandIn.await("her name on the ring", () -> ring.getBinding().timeText.getText().toString().startsWith("Lena,"));
        ring.getBinding().rightContainer.performClick();
        VideoChatRingFragment screen = (VideoChatRingFragment) live.getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        awaitConversation(screen);
        assertEquals("CallAccept", anchor.actions.poll(10, TimeUnit.SECONDS));
        assertEquals("RtcConnect", anchor.actions.poll(10, TimeUnit.SECONDS));
        assertNull(live.getSupportFragmentManager().findFragmentById(R.id.fragment_connect));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        screen.binding.mediaHolder.ivClose.performClick();
        assertTrue(live.isFinishing());
        controller.pause().stop().destroy();
        assertEquals("RtcTerminate", anchor.actions.poll(10, TimeUnit.SECONDS));
        Message record = awaitRecord();
        assertEquals(Integer.valueOf(10), record.getType());
        assertEquals("CONNECT_INCOMING", record.stringForKey("videoCallStatus"));
        assertTrue(record.stringForKey("duration"), Long.parseLong(record.stringForKey("duration")) >= 60_000L);
        assertEquals(CallPhase.NORMAL, YooApp.getInstance().appState.getValue());
    }

    @Test
    public void aCallToAnAnchorInACallEndsAsBusy() throws Exception {
        buyCoins();
        // the anchor is in a call with another user
        StandInStore.shared().putToken("anchor2@localhost", "token-anchor2");
        CallPeer other = new CallPeer("localhost", xmpp.getPort(), "anchor2", "token-anchor2");
        try {
            anchor.call("anchor2@localhost");
            co.weldania.core.dao.User shown = ChatDaoHelper.fetchOrCreateUser(ANCHOR);
            shown.setAvatarURL(api.baseUrl() + "/files/anchor1-avatar");
            YooLiveActivity.Launcher.startCall(YooApp.getInstance(), ANCHOR, UserProfile.convert(shown), "detail", "detail", null);
            YooLiveActivity live = launch();
            VideoCallFragment screen = (VideoCallFragment) live.getSupportFragmentManager().findFragmentById(R.id.fragment_container);

            // the server answers for her: busy; the screen closes with that reason
            SignedInStandIn.await("the call screen to close", live::isFinishing);
            assertEquals("busy", screen.getHangupReason());
            assertTrue(!anchor.actions.contains("SessionRequest"));
            Message record = awaitRecord();
            assertEquals(Integer.valueOf(11), record.getType());
            assertEquals("PEER_BUSY", record.stringForKey("videoCallStatus"));
        } finally {
            other.signOut();
        }
    }

    @Test
    public void aCallToAnAnchorWhoIsOfflineEndsAsOffline() throws Exception {
        buyCoins();
        anchor.signOut();
        co.weldania.core.dao.User shown = ChatDaoHelper.fetchOrCreateUser(ANCHOR);
        shown.setAvatarURL(api.baseUrl() + "/files/anchor1-avatar");
        YooLiveActivity.Launcher.startCall(YooApp.getInstance(), ANCHOR, UserProfile.convert(shown), "detail", "detail", null);
        YooLiveActivity live = launch();

        // no device of hers takes the request: the call ends as offline and its screen closes
        SignedInStandIn.await("the call screen to close", live::isFinishing);
        SignedInStandIn.await("the offline call's record in the thread",
                () -> newestRecord() != null && "PEER_OFFLINE".equals(newestRecord().stringForKey("videoCallStatus")));
        assertEquals(Integer.valueOf(11), newestRecord().getType());
    }

    @Test
    public void aCallFromTheAnchorDeclinedOnTheRingScreenIsInTheHistory() throws Exception {
        // the start-up work the home screen runs, which hears the ring screen's declines
        com.fenrotor.video.live.chat.module.home.DeferredInit.run();
        anchor.call(XMPPManager.shared().getConnection().getUser().toString());
        SignedInStandIn.await("the ring screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        ActivityController<YooLiveActivity> controller = Robolectric.buildActivity(YooLiveActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        YooLiveActivity live = controller.get();
        VideoChatRingFragment screen = (VideoChatRingFragment) live.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // the user hangs up the ringing call
        screen.binding.headerLayout.closeIcon.performClick();
        assertTrue(live.isFinishing());
        controller.pause().stop().destroy();
        assertEquals("CallReject", anchor.actions.poll(10, TimeUnit.SECONDS));
        SignedInStandIn.await("the declined call's record in the thread",
                () -> newestRecord() != null && "SELF_REJECTED".equals(newestRecord().stringForKey("videoCallStatus")));
        // written once, the ring screen's reject broadcast handled too
        java.util.List<io.reactivex.disposables.Disposable> heard = com.fenrotor.video.live.chat.module.home.RejectCallMonitor.lazyInstance.getValue().getDisposables();
        SignedInStandIn.await("the decline's broadcast handled", () -> !heard.isEmpty() && heard.get(heard.size() - 1).isDisposed());
        long written = ChatDaoHelper.fetchThreadByEntityId(ANCHOR).getMessages().stream()
                .filter(m -> "SELF_REJECTED".equals(m.stringForKey("videoCallStatus"))).count();
        assertEquals(1, written);
        // the history row names the anchor: a declined call
        assertEquals(ANCHOR, awaitHistory(6).getJId());
    }

    /**
     * A gift tapped on the call's gift panel (opened from the footer) is charged by the server and reaches the anchor; the
     * panel shows both rows of gifts whole and takes a touch on its part over Hang up; a touch on the video above closes it.
     * The panel shows the user's balance when it opens and after each gift; a VIP-only gift (on its second page) tapped by
     * a user who is not VIP is not sent and costs nothing, the ordinary gift tapped after it is.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aGiftSentInACallIsChargedAndReachesTheAnchor() throws Exception {
        buyCoins();
        api.state().sellVipGift("g_vip_crown", "Crown", 100);
        app.account2.SessionManager session = app.account2.SessionManager.getInstance();
        session.requestMainInfo(null);
        SignedInStandIn.await("the VIP gift on sale", () -> session.getMainInfo() != null
                && session.getMainInfo().propCategories[0].vpbProps.length == 14);
        PrefabManager.initialized = false;
        PrefabManager.INSTANCE.preloadPrefabs();
        StanzaCollector inbox = anchor.getConnection().createStanzaCollector(MessageTypeFilter.CHAT);
        VideoCallFragment screen = callAnchor();
        long before = accountOnServer().userAccount.gemsBalance;
        screen.binding.mediaHolder.footerView.findViewById(R.id.cl_action).performClick();
        GiftsView gifts = screen.binding.mediaHolder.giftsView;
        SignedInStandIn.await("the gift panel's gifts", () -> withText(gifts, "Star") != null);
        assertEquals("the balance the panel opens with", String.valueOf(before), balance(gifts));
        for (String gift : new String[] {"Teddy Bear", "Crystal Shoes", "Ring", "Laser Ball"}) {
            View name = withText(gifts, gift);
            for (View text : new View[] {name, ((View) name.getParent()).findViewById(R.id.tv_coins)}) {
                Rect seen = new Rect();
                assertTrue(gift + " of the second row is cut off", text.getGlobalVisibleRect(seen) && seen.height() == text.getHeight());
            }
        }
        // the panel below its gifts lies over the calling layout's Hang up: a touch there ends no call
        FriendsTest.tap(screen.binding.headerLayout.closeIcon);
        assertFalse("the call ended", screen.requireActivity().isFinishing());
        FriendsTest.tap(withText(gifts, "Star"));

        org.jivesoftware.smack.packet.Message received = inbox.nextResult(10000);
        assertNotNull("the anchor received nothing", received);
        assertEquals("g_1001000002", giftId(received));
        assertEquals(before - 10, accountOnServer().userAccount.gemsBalance);
        SignedInStandIn.await("the balance after the gift", () -> balance(gifts).equals(String.valueOf(before - 10)));
        swipeLeft(gifts.getBinding().viewPager);
        FriendsTest.tap(withText(gifts, "Crown"));
        FriendsTest.tap(withText(gifts, "Fireworks"));
        received = inbox.nextResult(10000);
        assertNotNull("the ordinary gift after the VIP-only one was not sent", received);
        assertEquals("the VIP-only gift was sent", "g_1001000017", giftId(received));
        assertFalse("the stand-in has the VIP-only gift", StandInStore.shared().gifts().stream().anyMatch(g -> g.giftId.equals("g_vip_crown")));
        assertEquals("the VIP-only gift was charged", before - 160, accountOnServer().userAccount.gemsBalance);
        SignedInStandIn.await("the balance after the second gift", () -> balance(gifts).equals(String.valueOf(before - 160)));
        // each gift sent shows once in the call's list as its gift row, in order (the Fireworks picture is Penghua.png)
        SignedInStandIn.await("the gifts in the call's list", () -> {
            ShadowLooper.idleMainLooper();
            List<View> rows = rows(screen.binding.mediaHolder.messageList);
            return rows.size() == 2 && ChatGiftTest.showsGift(rows.get(0).findViewById(R.id.iv_gift), "Star")
                    && ChatGiftTest.showsGift(rows.get(1).findViewById(R.id.iv_gift), "Penghua");
        });
        closesOnATouchAbove(screen, gifts, screen.binding.mediaHolder.giftsView.getBinding().viewPager);
        FriendsTest.tap(screen.binding.mediaHolder.footerView.findViewById(R.id.cl_action));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue("Gifts opened no gift panel", gifts.isShown());
    }

    /**
     * A text typed in the call's footer is sent to the anchor and kept in her thread; the footer's Stickers shows the
     * server's sticker category and opens it again after a touch on the video closed it.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aTextTypedInACallReachesTheAnchorAndStaysInHerThread() throws Exception {
        buyCoins();
        api.state().offerPaidStickers(7, 50);
        app.account2.SessionManager.getInstance().requestMainInfo(null);
        SignedInStandIn.await("the stickers offered", () -> app.account2.SessionManager.getInstance().getMainInfo() != null
                && app.account2.SessionManager.getInstance().getMainInfo().materialCategories.length == 1);
        StanzaCollector inbox = anchor.getConnection().createStanzaCollector(MessageTypeFilter.CHAT);
        VideoCallFragment screen = callAnchor();
        View footer = screen.binding.mediaHolder.footerView;
        View emojis = screen.binding.mediaHolder.emojisView;
        // the sticker button opens the emoji panel on the offered category (over Hang up it takes a touch; a touch on
        // the video above closes it), a touch there again opens it again, its second touch the input
        FriendsTest.tap(footer.findViewById(R.id.iv_sticker));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View category = withText(emojis, "Unlock for 50 coins");
        assertTrue("the sticker panel shows no category", category != null && category.getWidth() > 0);
        FriendsTest.tap(screen.binding.headerLayout.closeIcon);
        assertFalse("the call ended", screen.requireActivity().isFinishing());
        closesOnATouchAbove(screen, screen.binding.mediaHolder.emojisView, screen.binding.mediaHolder.emojisView.getBinding().viewPager);
        FriendsTest.tap(footer.findViewById(R.id.iv_sticker));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue("Stickers opened no sticker panel", emojis.isShown() && footer.findViewById(R.id.edit_send) == null);
        footer.findViewById(R.id.iv_sticker).performClick();
        ((TextView) footer.findViewById(R.id.edit_text)).setText("hello from the call");
        footer.findViewById(R.id.edit_send).performClick();

        org.jivesoftware.smack.packet.Message received = inbox.nextResult(10000);
        assertNotNull("the anchor received nothing", received);
        assertEquals("hello from the call", received.getBody());
        SignedInStandIn.await("the text in her thread", () -> {
            co.weldania.core.dao.Thread thread = ChatDaoHelper.fetchThreadByEntityId(ANCHOR);
            return thread != null && thread.getMessages().stream().anyMatch(m -> "hello from the call".equals(m.getTextString()));
        });
        // her texts and mine show in the call's list in order, each once, white over the video
        RecyclerView list = screen.binding.mediaHolder.messageList;
        textFromHer("hi from her phone");
        awaitListed(list, "hello from the call", "hi from her phone");
        for (int i = 0; i < 3 && footer.findViewById(R.id.edit_send) == null; i++) {
            footer.findViewById(R.id.iv_sticker).performClick();
        }
        ((TextView) footer.findViewById(R.id.edit_text)).setText("more from the call");
        footer.findViewById(R.id.edit_send).performClick();
        awaitListed(list, "hello from the call", "hi from her phone", "more from the call");
        emojiFromHer("sticker_01");
        textFromHer("bye from her phone");
        emojiFromHer("sticker_02");
        awaitListed(list, "hello from the call", "hi from her phone", "more from the call", "bye from her phone");
        // her two emoji show as two emoji rows among her texts, in order, each once, with her sticker's picture
        SignedInStandIn.await("her emoji rows", () -> rows(list).size() == 6
                && showsSticker(rows(list).get(3), "sticker_01") && showsSticker(rows(list).get(5), "sticker_02"));
        // the list stays left of the calling layout's Hang up, which still ends the call
        FriendsTest.tap(screen.binding.headerLayout.closeIcon);
        SignedInStandIn.await("Hang up to end the call", () -> screen.requireActivity().isFinishing());
    }

    /** Her text, sent from her device. */
    private void textFromHer(String words) throws Exception {
        org.jivesoftware.smack.packet.Message text = new org.jivesoftware.smack.packet.Message(
                org.jxmpp.jid.impl.JidCreate.from(app.account2.SessionManager.getCurrentJid()), org.jivesoftware.smack.packet.Message.Type.chat);
        text.setBody(words);
        anchor.getConnection().sendStanza(text);
    }

    /** Her sticker (type 6), sent from her device. */
    private void emojiFromHer(String name) throws Exception {
        org.jivesoftware.smack.packet.Message sticker = new org.jivesoftware.smack.packet.Message(
                org.jxmpp.jid.impl.JidCreate.from(app.account2.SessionManager.getCurrentJid()), org.jivesoftware.smack.packet.Message.Type.chat);
        sticker.setBody("sticker");
        sticker.addExtension(org.jivesoftware.smack.packet.StandardExtensionElement.builder("extras", "http://chat-sdk.co/message")
                .addElement("type", "6").addElement("sticker-url",
                "file:///android_asset/message_sticker.classic.en.videochat/" + name + ".png").build());
        anchor.getConnection().sendStanza(sticker);
    }

    /** The row shows this sticker's picture (scaled to its view), whole in sight. */
    private static boolean showsSticker(View row, String name) {
        ImageView emoji = row.findViewById(R.id.iv_emoji);
        Rect seen = new Rect();
        if (emoji == null || !emoji.isShown() || !emoji.getGlobalVisibleRect(seen) || seen.height() != emoji.getHeight()
                || !(emoji.getDrawable() instanceof android.graphics.drawable.BitmapDrawable)) {
            return false;
        }
        Bitmap shown = ((android.graphics.drawable.BitmapDrawable) emoji.getDrawable()).getBitmap();
        Bitmap sticker = BitmapFactory.decodeFile("src/main/assets/message_sticker.classic.en.videochat/" + name + ".png");
        return shown.sameAs(Bitmap.createScaledBitmap(sticker, shown.getWidth(), shown.getHeight(), true));
    }

    /** The call's list shows just these texts, in this order, each whole in sight and white. */
    private static void awaitListed(RecyclerView list, String... texts) throws InterruptedException {
        SignedInStandIn.await("the call's list to show " + Arrays.toString(texts), () -> {
            ShadowLooper.idleMainLooper();
            List<String> shown = new ArrayList<>();
            for (View row : rows(list)) {
                for (View view : allViews(row)) {
                    Rect seen = new Rect();
                    if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0
                            && view.getGlobalVisibleRect(seen) && seen.height() == view.getHeight()
                            && ((TextView) view).getCurrentTextColor() == android.graphics.Color.WHITE) {
                        shown.add(((TextView) view).getText().toString());
                    }
                }
            }
            return shown.equals(Arrays.asList(texts));
        });
    }

    /** The rows the call's list has laid out, top to bottom. */
    private static List<View> rows(RecyclerView list) {
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null) {
                rows.add(holder.itemView);
            }
        }
        return rows;
    }

    /** view and every view under it, in drawing order. */
    private static List<View> allViews(View view) {
        List<View> all = new ArrayList<>();
        all.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.addAll(allViews(((ViewGroup) view).getChildAt(i)));
        }
        return all;
    }

    /**
     * Her ask for a gift, sent from her device during the call, shows its words and the gift's picture; its Send sends her
     * the gift once, charged once, and answers the ask (after the call her chat's ask reads "Gift request sent") and its
     * area goes; her next ask fills it again, my gift's row still in sight in the call's list, and its Send sends once;
     * Send of her ask for more than the balance left opens the coin store and sends nothing.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void herAskForAGiftInACallShowsAndItsSendSendsHerTheGift() throws Exception {
        buyCoins();
        // the gifts' pictures are copied to this case's files anew (the app copies them once a process)
        PrefabManager.initialized = false;
        PrefabManager.INSTANCE.preloadPrefabs();
        StanzaCollector inbox = anchor.getConnection().createStanzaCollector(MessageTypeFilter.CHAT);
        VideoCallFragment screen = callAnchor();
        SignedInStandIn.await("the gifts' pictures copied", () -> new java.io.File(PrefabManager.resolveFilePath("Ring.png")).exists());
        app.databinding.LiveRoomBinding call = screen.binding.mediaHolder;
        long before = accountOnServer().userAccount.gemsBalance;
        askFromHer("call-ask", "a Ring, please", "g_1001000013");
        SignedInStandIn.await("her ask's words in the call", () -> withText(call.getRoot(), "a Ring, please") != null);
        SignedInStandIn.await("the Ring's picture in her ask", () -> ChatGiftTest.showsGift(call.ivCover, "Ring"));
        assertEquals("her ask joined the call's list", 0, call.messageList.getAdapter().getItemCount());
        // a Star from the Gifts panel reaches her but is no answer to her ask: once the panel is closed her ask shows still
        FriendsTest.tap(call.footerView.findViewById(R.id.cl_action));
        GiftsView gifts = call.giftsView;
        SignedInStandIn.await("the gift panel's gifts", () -> withText(gifts, "Star") != null);
        FriendsTest.tap(withText(gifts, "Star"));
        org.jivesoftware.smack.packet.Message star = inbox.nextResult(10000);
        assertNotNull("she received no Star", star);
        assertEquals("g_1001000002", giftId(star));
        closesOnATouchAbove(screen, gifts, gifts.getBinding().viewPager);
        assertTrue("her ask's area went with a gift from the panel", call.rootLayout.isShown());
        assertNotNull("her ask's words went with a gift from the panel", withText(call.getRoot(), "a Ring, please"));
        // her texts fill the call's list from her ask's area down to the footer
        for (int i = 1; i <= 12; i++) {
            textFromHer("from her phone " + i);
        }
        SignedInStandIn.await("her texts in the call's list", () -> call.messageList.getAdapter().getItemCount() == 13);
        int[] send = new int[2];
        call.tvTitle.getLocationInWindow(send);
        FriendsTest.tap(call.tvTitle);
        org.jivesoftware.smack.packet.Message gift = inbox.nextResult(10000);
        assertNotNull("she received no gift", gift);
        assertEquals("g_1001000013", giftId(gift));
        // the area is gone: a second touch where its Send was sends nothing
        assertFalse("her answered ask's area stays", call.rootLayout.isShown());
        FriendsTest.tap(call.tvTitle, send[0] + call.tvTitle.getWidth() / 2f, send[1] + call.tvTitle.getHeight() / 2f);
        assertNull("a second gift sent", inbox.nextResult(3000));
        assertEquals(before - 210, accountOnServer().userAccount.gemsBalance);
        // her next ask, for Crystal Shoes, fills the area again and its Send sends the gift once
        askFromHer("call-ask-shoes", "Crystal Shoes, please", "g_1001000012");
        SignedInStandIn.await("her next ask's words", () -> withText(call.getRoot(), "Crystal Shoes, please") != null);
        // the area shown again shortens the list from its top: my gift's row, the newest, stays in sight
        ShadowLooper.idleMainLooper();
        assertEquals("my gift's row went out of sight under her next ask", call.messageList.getAdapter().getItemCount() - 1,
                ((androidx.recyclerview.widget.LinearLayoutManager) call.messageList.getLayoutManager()).findLastCompletelyVisibleItemPosition());
        FriendsTest.tap(call.tvTitle);
        gift = inbox.nextResult(10000);
        assertNotNull("she received no gift for her next ask", gift);
        assertEquals("g_1001000012", giftId(gift));
        // her ask for a Castle, more than the balance left: Send opens the coin store and sends nothing
        askFromHer("call-ask-2", "a Castle, please", "g_1001000007");
        SignedInStandIn.await("her third ask's words", () -> withText(call.getRoot(), "a Castle, please") != null);
        FriendsTest.tap(call.tvTitle);
        SignedInStandIn.await("the coin store", () -> screen.getChildFragmentManager().findFragmentByTag("CoinStoreFragment") != null);
        assertNull("a gift sent at too few coins", inbox.nextResult(3000));
        assertEquals(before - 310, accountOnServer().userAccount.gemsBalance);
        // she hangs up; her chat's ask reads "Gift request sent"
        anchor.hangUp();
        SignedInStandIn.await("the call screen to close", () -> screen.requireActivity().isFinishing());
        View chat = ChatSendTest.openChatController(ANCHOR).get().findViewById(R.id.recycle_view);
        assertEquals("Gift request sent", ((app.databinding.GiftItemBinding) androidx.databinding.DataBindingUtil
                .getBinding(ChatGiftTest.row((androidx.recyclerview.widget.RecyclerView) chat, "call-ask"))).titleView.getText().toString());
    }

    /** The gift id a chat message to her carries. */
    private static String giftId(org.jivesoftware.smack.packet.Message message) {
        return ((org.jivesoftware.smack.packet.StandardExtensionElement) message.getExtension("extras", "http://chat-sdk.co/message"))
                .getFirstElement("gift-id").getText();
    }

    /** Her chat message with her words asking for the gift, sent from her device. */
    private void askFromHer(String id, String words, String giftId) throws Exception {
        org.jivesoftware.smack.packet.Message ask = new org.jivesoftware.smack.packet.Message(
                org.jxmpp.jid.impl.JidCreate.from(app.account2.SessionManager.getCurrentJid()), org.jivesoftware.smack.packet.Message.Type.chat);
        ask.setStanzaId(id);
        ask.setBody(words);
        ask.addExtension(org.jivesoftware.smack.packet.StandardExtensionElement.builder("extras", "http://chat-sdk.co/message")
                .addElement("type", "19").addElement("gift-id", giftId).build());
        anchor.getConnection().sendStanza(ask);
    }

    /** The call's add-friend button asks the anchor through the app's friend request and then shows her as a friend. */
    @Test
    public void theCallsAddFriendAsksTheAnchorAndShowsTheRelation() throws Exception {
        buyCoins();
        StanzaCollector asked = anchor.getConnection().createStanzaCollector(new StanzaExtensionFilter(
                FriendsMessageElement.ELEMENT, FriendsMessageElement.NAMESPACE));
        VideoCallFragment screen = callAnchor();
        View button = screen.binding.mediaHolder.friendShipView;
        button.performClick();

        org.jivesoftware.smack.packet.Message request = asked.nextResult(10000);
        assertNotNull("the anchor was not asked", request);
        FriendsMessageElement item = request.getExtension(FriendsMessageElement.ELEMENT, FriendsMessageElement.NAMESPACE);
        assertEquals(app.account2.SessionManager.getCurrentJid(), item.getJid());
        // the server makes them friends at once (status 1) and tells her so
        assertEquals("accept", item.getResponse());
        // the server's answer (friends) shows on the button a few seconds later
        ImageView icon = button.findViewById(R.id.friend_icon);
        SignedInStandIn.await("her as a friend on the button", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return shadowOf(icon.getDrawable()).getCreatedFromResId() == R.drawable.btn_friends;
        });
    }

    /** With main info's callback on, the server's callback request opens the callback ring; answered, it connects. */
    @Test
    public void theServersCallbackOpensTheCallbackRingWhichConnects() throws Exception {
        buyCoins();
        api.state().enableCallback = true;
        Robolectric.buildActivity(HomeActivity.class).setup();
        SignedInStandIn.await("main info with the callback on", () -> app.account2.SessionManager.getInstance().getMainInfo() != null
                && app.account2.SessionManager.getInstance().getMainInfo().enableCallback);
        xmpp.sendCallback(XMPPManager.shared().getConnection().getUser().toString(), ANCHOR,
                anchor.getConnection().getUser().getResourceOrEmpty().toString());
        Intent[] ring = new Intent[1];
        SignedInStandIn.await("the callback ring", () -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && YooLiveActivity.class.getName().equals(next.getComponent().getClassName())) {
                ring[0] = next;
            }
            return ring[0] != null;
        });
        YooLiveActivity live = Robolectric.buildActivity(YooLiveActivity.class, ring[0]).setup().get();
        CallBackFragment callback = (CallBackFragment) live.getSupportFragmentManager().findFragmentById(R.id.fragment_connect);
        callback.getBinding().rightContainer.performClick();
        connected = (VideoCallFragment) live.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        awaitConversation(connected);
        assertEquals("SessionRequest", anchor.actions.poll());
    }

    /** A call from the anchor's page (her picture shown), connected. */
    private VideoCallFragment callAnchor() throws InterruptedException {
        co.weldania.core.dao.User shown = ChatDaoHelper.fetchOrCreateUser(ANCHOR);
        shown.setAvatarURL(api.baseUrl() + "/files/anchor1-avatar");
        YooLiveActivity.Launcher.startCall(YooApp.getInstance(), ANCHOR, UserProfile.convert(shown), "detail", "detail", null);
        VideoCallFragment screen = (VideoCallFragment) launch().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        awaitConversation(screen);
        connected = screen;
        return screen;
    }

    /** A finger on the video 24dp above the open panel's pager closes the panel; the call goes on. */
    private static void closesOnATouchAbove(VideoCallFragment screen, View panel, View pager) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        int[] at = new int[2];
        pager.getLocationInWindow(at);
        FriendsTest.tap(panel, panel.getRootView().getWidth() / 2f, at[1] - 24 * panel.getResources().getDisplayMetrics().density);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse("the panel is still open", panel.isShown());
        assertFalse("the call ended", screen.requireActivity().isFinishing());
    }

    /** The balance the gift panel shows, once its count has run. */
    private static String balance(GiftsView gifts) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        TextView coins = gifts.getBinding().titleView;
        assertTrue("the gift panel shows no balance", coins.isShown() && coins.getWidth() > 0 && coins.getHeight() > 0);
        return coins.getText().toString();
    }

    /** A finger's swipe from right to left across view, given to its window. */
    private static void swipeLeft(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down + 20 * i, action,
                    at[0] + view.getWidth() * (0.9f - 0.08f * i), at[1] + view.getHeight() / 2f, 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static VCProto.AccountInfo accountOnServer() {
        return ApiProvider.INSTANCE.requestAccountService(RequestParams.create())
                .timeout(20, TimeUnit.SECONDS).blockingFirst().accountInfo[0];
    }

    /** The shown text view under view with this text. */
    private static View withText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The history rows kept from the tests before this one: a call's row is looked for among those after them. */
    private static int historyBefore;

    /** The video history's row of this type, written in this test. */
    private static co.weldania.core.dao.VideoHistoryInfo awaitHistory(int type) throws InterruptedException {
        co.weldania.core.dao.VideoHistoryInfo[] row = new co.weldania.core.dao.VideoHistoryInfo[1];
        SignedInStandIn.await("the call in the video history", () -> {
            List<co.weldania.core.dao.VideoHistoryInfo> rows = co.weldania.core.dao.DaoCore.daoSession.getVideoHistoryInfoDao().loadAll();
            for (co.weldania.core.dao.VideoHistoryInfo info : rows.subList(historyBefore, rows.size())) {
                if (info.getVideoType() == type) {
                    row[0] = info;
                }
            }
            return row[0] != null;
        });
        return row[0];
    }

    /** The call screen the starter asked for, as the system would open it. */
    private static YooLiveActivity launch() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(YooLiveActivity.class, intent).setup().get();
    }

    /** The anchor has the user's stream and the screen shows the conversation over the anchor's video. */
    private void awaitConversation(VideoChatFragment screen) throws InterruptedException {
        SignedInStandIn.await("the anchor to get the user's stream", () -> !anchor.remoteStreams.isEmpty());
        SignedInStandIn.await("the call screen to show the conversation",
                () -> YooApp.getInstance().appState.getValue() == CallPhase.CONVERSATION);
        Call call = screen.getCurrentCall();
        assertEquals(anchor.getSid(), call.getSid());
        assertEquals(Call.CallState.CALLING, call.getCallState());
        assertEquals(View.VISIBLE, screen.binding.mediaHolder.getRoot().getVisibility());
        // the anchor's video fills the screen, the user's camera sits in the widget
        assertTrue(screen.binding.viewLocalY.getChildAt(0) instanceof SurfaceViewRenderer);
        assertEquals(CameraPreviewManager.getInstance().getLocalRenderer(), screen.binding.bannerLayout.getChildAt(0));
        SignedInStandIn.await("the anchor's video", () -> CameraPreviewManager.getInstance().getStreamer().peer.remoteVideoTrack != null);
        assertEquals("anchor-video", CameraPreviewManager.getInstance().getStreamer().peer.remoteVideoTrack.id());
    }

    /** The call's record: the newest message of the thread with the anchor that names how the call ended. */
    private static Message awaitRecord() throws InterruptedException {
        SignedInStandIn.await("the call's record in the thread with the anchor", () -> newestRecord() != null);
        return newestRecord();
    }

    /** The thread's messages kept from the tests before this one: a record is looked for among those after them. */
    private static int before;

    /** A story's own record (it names the story) is written on the io scheduler, before or after the call's: not the call's. */
    private static Message newestRecord() {
        co.weldania.core.dao.Thread thread = ChatDaoHelper.fetchThreadByEntityId(ANCHOR);
        for (int i = thread != null ? thread.getMessages().size() - 1 : -1; i >= before; i--) {
            if (thread.getMessages().get(i).stringForKey("videoCallStatus") != null
                    && thread.getMessages().get(i).stringForKey("identify_name") == null) {
                return thread.getMessages().get(i);
            }
        }
        return null;
    }
}
