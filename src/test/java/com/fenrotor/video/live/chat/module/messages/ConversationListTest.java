package com.fenrotor.video.live.chat.module.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.YooApp;
import com.fenrotor.video.live.chat.base.BaseVideoChatActivity;
import com.fenrotor.video.live.chat.model.UserProfile;
import com.fenrotor.video.live.chat.module.api.ApiProvider;
import com.fenrotor.video.live.chat.module.api.RequestParams;
import com.fenrotor.video.live.chat.module.api.SignedInStandIn;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.module.chat.YooMessageChatActivity;
import com.fenrotor.video.live.chat.module.friends.FriendsTest;
import com.fenrotor.video.live.chat.module.live.YooLiveActivity;

import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.jxmpp.jid.impl.JidCreate;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;

import app.call.VideoCallFragment;
import app.chat.thread.ThreadListener;
import app.chat.thread.ThreadLoader;
import app.config.ChatDaoHelper;
import app.config.ServiceConfig;
import app.conversation.popup.VipConversationListFragment;
import app.databinding.ProfileHeaderBinding3;
import app.event.Event;
import app.handler.CallPhase;
import app.model.contact.Contact;
import app.model.contact.ContactAlias;
import co.weldania.xmpp.XMPPManager;
import co.weldania.xmpp.XMPPModule;
import itembinder.BindingViewHolder;
import server.api.ApiServer;
import session.SessionManager;
import standin.StandInStore;
import standin.xmpp.CallPeer;
import standin.xmpp.XmppStandInServer;
import types.AccountDetails;

/** The messages tab's conversation list: with no chats its empty view, no Retry; the database's threads, and a text from another user brings its conversation in, with the user's name and avatar; a tap opens its chat; a call to a new anchor lists her by name; two friend requests as the tab opens are both listed; messages added from two threads at once all reach the lists. */
@RunWith(RobolectricTestRunner.class)
public class ConversationListTest {

    /** The home screen's stand-in host: a screen of the app's base holding the tab fragment. */
    public static class Host extends BaseVideoChatActivity<ViewDataBinding> {
        @Override
        public int getLayoutId() {
            return R.layout.activity_card_match_success;
        }

        @Override
        public void init() {
        }
    }

    private ApiServer api;
    private XmppStandInServer xmpp;
    private XMPPTCPConnection peer;
    private ActivityController<Host> controller;

    @Before
    public void setUp() throws Exception {
        api = SignedInStandIn.start();
        xmpp = new XmppStandInServer("localhost", StandInStore.shared());
        xmpp.start(0);
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        if (peer != null) {
            peer.disconnect();
        }
        XMPPManager.shared().logout();
        xmpp.stop();
        SignedInStandIn.stop(api);
    }

    private static void runFor(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    @Test
    public void aTextFromAnotherUserShowsItsConversationAndATapOpensTheChat() throws Exception {
        String me = signIn();
        ServiceConfig.instance.settings.putString("xmpp_help_service", "help.localhost");
        VipConversationListFragment list = openList();
        // no chats yet: the list's empty view, with no Retry a user sees (nothing listens to one there)
        SignedInStandIn.await("the empty list", () -> list.binding.emptyView.isShown());
        ArrayList<View> retry = new ArrayList<>();
        controller.get().getWindow().getDecorView().findViewsWithText(retry, "Retry", View.FIND_VIEWS_WITH_TEXT);
        assertTrue("a Retry shows", retry.stream().noneMatch(v -> v.isShown() && v.getWidth() > 0 && v.getHeight() > 0));
        textFromHer(me, "hi there");
        for (int i = 0; i < 50 && list.getAdapter().getItemCount() == 0; i++) {
            runFor(200);
        }
        runFor(1000);

        assertEquals(1, list.getAdapter().getItemCount());
        RecyclerView rows = list.binding.recyclerView;
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        BindingViewHolder<ProfileHeaderBinding3> row = (BindingViewHolder<ProfileHeaderBinding3>) rows.findViewHolderForAdapterPosition(0);
        assertNotNull(row);
        assertEquals("Lena", row.binding.statusText.getText().toString());
        assertEquals("hi there", row.binding.nameText.getText().toString());
        // the row's picture is the avatar of the peer's vCard
        assertEquals("http://127.0.0.1/avatar/anchor_77.png",
                app.account2.SessionManager.Companion.getProfileAvatar(row.binding.viewModel.profile));

        row.binding.layout.performClick();
        Intent started = shadowOf(controller.get()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(YooMessageChatActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("anchor_77@localhost", started.getStringExtra("TARGET_JID"));
        assertTrue(started.hasExtra("SOURCE"));
    }

    /** An unpaid user's account comes in while main info allows no manual recharge: once main info allows it, the recharge-support entry is listed. */
    @Test
    public void theRechargeSupportEntryComesInOnceMainInfoAllowsManualRecharge() throws Exception {
        signIn();
        ServiceConfig.instance.settings.putString("xmpp_help_service", "help.localhost");
        VipConversationListFragment list = openList();
        SignedInStandIn.await("the empty list", () -> list.binding.emptyView.isShown());
        app.account2.SessionManager session = app.account2.SessionManager.Companion.getInstance();
        // main info without manual recharge, and with it the unpaid user's account
        session.requestMainInfo(null);
        SignedInStandIn.await("the account", () -> session.getAccountInfo() != null);

        api.state().offerManualRecharge(true);
        session.requestMainInfo(null);
        SignedInStandIn.await("the recharge-support entry",
                () -> list.getAdapter().getItems().stream().anyMatch(item -> item instanceof ContactAlias));
    }

    /** A thread the chat database holds from before is listed when the tab opens, with its last text. */
    @Test
    public void theThreadsOfTheDatabaseAreListedWhenTheTabOpens() throws Exception {
        String me = signIn();
        textFromHer(me, "still there?");
        SignedInStandIn.await("the text stored", () -> {
            co.weldania.core.dao.Thread thread = app.config.ChatDaoHelper.fetchThreadByEntityId("anchor_77@localhost");
            return thread != null && co.weldania.core.dao.DaoCore.daoSession.getMessageDao().queryBuilder()
                    .where(co.weldania.core.dao.MessageDao.Properties.ThreadId.eq(thread.getId())).list().stream()
                    .anyMatch(m -> "still there?".equals(m.getTextString()));
        });

        // the help service the server's login names (componentInfo): the list's start opens its thread, then reads the database
        ServiceConfig.instance.settings.putString("xmpp_help_service", "help.localhost");
        VipConversationListFragment list = openList();
        // the database is read once the help thread is open, after the XMPP stand-in answers for its user: its own time
        SignedInStandIn.await("the thread listed", () -> list.getAdapter().getItemCount() > 0);
        RecyclerView rows = list.binding.recyclerView;
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        BindingViewHolder<ProfileHeaderBinding3> row = (BindingViewHolder<ProfileHeaderBinding3>) rows.findViewHolderForAdapterPosition(0);
        assertEquals("still there?", row.binding.nameText.getText().toString());
    }

    /**
     * A call to an anchor the user has not chatted with, the list shown: no row without a name comes in, during the
     * call or after it, and her row shows her name and her vCard's picture.
     */
    @Test
    public void aCallToANewAnchorListsHerByName() throws Exception {
        signIn();
        String mia = "anchor_88@localhost";
        api.state().addAnchor(mia, "Mia", "en");
        StandInStore.shared().putToken(mia, "token-a88");
        // coins bought earlier, the front camera and the call's permissions
        VCProto.PaymentOrderResponse order = ApiProvider.INSTANCE.requestPaymentOrder(RequestParams.create()
                .put("sku", "coins_500").put("channel_type", "BROWSER")).timeout(20, TimeUnit.SECONDS).blockingFirst();
        assertTrue(api.state().markOrderPaid(order.orderId));
        app.account2.SessionManager.getInstance().updateAccountInfo(ApiProvider.INSTANCE.requestPaymentVerify(RequestParams.create()
                .put("orderId", order.orderId).put("channel_type", "BROWSER")).timeout(20, TimeUnit.SECONDS).blockingFirst().accountInfo);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        ServiceConfig.instance.settings.putString("xmpp_help_service", "help.localhost");
        VipConversationListFragment list = openList();
        CallPeer anchor = new CallPeer("localhost", xmpp.getPort(), "anchor_88", "token-a88");
        try {
            // her page shows her as the list gave it, with her picture (stored, her name not yet); its video chat button
            co.weldania.core.dao.User shown = ChatDaoHelper.fetchOrCreateUser(mia);
            shown.setAvatarURL(api.baseUrl() + "/files/anchor1-avatar");
            YooLiveActivity.Launcher.startCall(controller.get(), mia, UserProfile.convert(shown), "detail", "detail", null);
            YooLiveActivity live = Robolectric.buildActivity(YooLiveActivity.class, shadowOf(controller.get()).getNextStartedActivity()).setup().get();
            VideoCallFragment screen = (VideoCallFragment) live.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            SignedInStandIn.await("the call to connect", () -> !anchor.remoteStreams.isEmpty()
                    && YooApp.getInstance().appState.getValue() == CallPhase.CONVERSATION);
            // a text typed in the call's footer (its sticker button's second touch opens the input) goes into her thread
            View footer = screen.binding.mediaHolder.footerView;
            FriendsTest.tap(footer.findViewById(R.id.iv_sticker));
            footer.findViewById(R.id.iv_sticker).performClick();
            ((TextView) footer.findViewById(R.id.edit_text)).setText("hi Mia");
            footer.findViewById(R.id.edit_send).performClick();
            for (int i = 0; i < 50 && !names(list).contains("Mia"); i++) {
                runFor(200);
                assertFalse("a row without a name during the call", names(list).contains(""));
            }
            FriendsTest.tap(screen.binding.headerLayout.closeIcon);
            for (int i = 0; i < 10; i++) {
                runFor(200);
                assertFalse("a row without a name after the call", names(list).contains(""));
            }
            assertEquals(java.util.List.of("Mia"), names(list));
            assertEquals(StandInStore.shared().avatarUrl(mia),
                    app.account2.SessionManager.Companion.getProfileAvatar(rows(list).get(0).viewModel.profile));
        } finally {
            anchor.signOut();
        }
    }

    /**
     * Two anchors ask to be friends as the tab opens, each request her thread's first message: both rows come, by name,
     * though the messages may be stored while the list's first read of the database is on its way.
     */
    @Test
    public void twoFriendRequestsAsTheTabOpensAreBothListed() throws Exception {
        String me = signIn();
        ServiceConfig.instance.settings.putString("xmpp_help_service", "help.localhost");
        VipConversationListFragment list = openList();
        assertTrue(api.state().askFriend("anchor1@localhost", me));
        assertTrue(api.state().askFriend("anchor2@localhost", me));
        SignedInStandIn.await("both rows", () -> names(list).containsAll(java.util.List.of("Lena", "Maya")));
        // and they stay, whatever the list's reads of the database bring meanwhile
        runFor(3000);
        assertEquals(java.util.Set.of("Lena", "Maya"), java.util.Set.copyOf(names(list)));
    }

    /**
     * Friend requests handled on two io threads at once, each posting its message's MessageAdded from its own thread as
     * FriendsMessage does: the lists' loader hands every one on, none lost where the two posts meet.
     */
    @Test
    public void messagesAddedFromTwoThreadsAtOnceAllReachTheLists() throws Exception {
        String me = signIn();
        textFromHer(me, "hi there");
        SignedInStandIn.await("her text stored", () -> ChatDaoHelper.fetchThreadByEntityId("anchor_77@localhost") != null
                && !ChatDaoHelper.fetchThreadByEntityId("anchor_77@localhost").getMessages().isEmpty());
        co.weldania.core.dao.Message m = ChatDaoHelper.fetchThreadByEntityId("anchor_77@localhost").getMessages().get(0);
        ThreadLoader loader = new ThreadLoader();
        AtomicInteger told = new AtomicInteger();
        loader.threads.add(new ThreadListener() {
            @Override
            public void onThreadAdded(Contact contact) {
            }

            @Override
            public void onThreadUpdated(Contact contact) {
                told.incrementAndGet();
            }
        });
        runFor(500);
        told.set(0);
        int rounds = 500;
        AtomicInteger arrived = new AtomicInteger();
        Runnable friendRequests = () -> {
            for (int i = 1; i <= rounds; i++) {
                // both posters meet before each post, so that the two posts come at once
                arrived.incrementAndGet();
                while (arrived.get() < 2 * i) {
                    Thread.onSpinWait();
                }
                SessionManager.events().source().onNext(Event.createMessageAdded(m.getThread(), m));
            }
        };
        Thread one = new Thread(friendRequests);
        Thread two = new Thread(friendRequests);
        one.start();
        two.start();
        one.join();
        two.join();
        // the lists are told on the main thread, each entry once it is read on an io thread
        SignedInStandIn.await("every message added told", () -> told.get() >= 2 * rounds);
        runFor(500);
        assertEquals(2 * rounds, told.get());
    }

    /** Her text to me, sent from her device. */
    private void textFromHer(String me, String body) throws Exception {
        Message text = new Message(JidCreate.from(me), Message.Type.chat);
        text.setBody(body);
        peer.sendStanza(text);
    }

    /** The list's conversation rows, laid out as on the screen. */
    private static java.util.List<ProfileHeaderBinding3> rows(VipConversationListFragment list) {
        RecyclerView rows = list.binding.recyclerView;
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        java.util.List<ProfileHeaderBinding3> shown = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (((BindingViewHolder<?>) rows.getChildViewHolder(rows.getChildAt(i))).binding instanceof ProfileHeaderBinding3 row) {
                shown.add(row);
            }
        }
        return shown;
    }

    /** The names the list's conversation rows show. */
    private static java.util.List<String> names(VipConversationListFragment list) {
        return rows(list).stream().map(row -> row.statusText.getText().toString()).toList();
    }

    /** Signs the user in to XMPP, with no chats yet, and the peer anchor_77 (Lena) too; the user's jid. */
    private String signIn() throws Exception {
        String me = app.account2.SessionManager.Companion.getCurrentJid();
        AccountDetails details = AccountDetails.username(me.substring(0, me.indexOf('@')),
                app.account2.SessionManager.getInstance().getUserInfo().vcToken);
        details.serviceName = "localhost";
        details.host = "127.0.0.1";
        details.port = xmpp.getPort();
        ServiceConfig.instance.settings = new Bundle();
        XMPPModule.activate(RuntimeEnvironment.getApplication());
        SessionManager.auth().authenticate(details).blockingAwait(10, TimeUnit.SECONDS);

        StandInStore.shared().putToken("anchor_77@localhost", "token-a77");
        StandInStore.shared().putNickName("anchor_77@localhost", "Lena");
        StandInStore.shared().putAvatarUrl("anchor_77@localhost", "http://127.0.0.1/avatar/anchor_77.png");
        peer = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                .setUsernameAndPassword("anchor_77", "token-a77").setXmppDomain("localhost")
                .setHostAddress(InetAddress.getLoopbackAddress()).setPort(xmpp.getPort())
                .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled).build());
        peer.connect().login();
        // the user's database stays open across tests: no chats yet
        co.weldania.core.dao.DaoCore.daoSession.getThreadDao().deleteAll();
        return me;
    }

    /** The messages tab on the home screen's stand-in host: its conversation list. */
    private VipConversationListFragment openList() throws InterruptedException {
        controller = Robolectric.buildActivity(Host.class).setup();
        MessagesFragment tab = new MessagesFragment();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        runFor(1000);
        return (VipConversationListFragment) tab.binding.messagesPager.getCurrentFragment();
    }
}
