package com.fenrotor.video.live.chat.module.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.base.BaseVideoChatActivity;
import com.fenrotor.video.live.chat.module.api.SignedInStandIn;
import com.fenrotor.video.live.chat.module.chat.YooMessageChatActivity;

import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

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

import app.config.ServiceConfig;
import app.conversation.popup.VipConversationListFragment;
import app.databinding.MessagePanelBinding;
import app.databinding.ProfileHeaderBinding3;
import co.weldania.xmpp.XMPPManager;
import co.weldania.xmpp.XMPPModule;
import itembinder.ViewHolder2;
import server.api.ApiServer;
import session.SessionManager;
import standin.StandInStore;
import standin.xmpp.XmppStandInServer;
import types.AccountDetails;

/** The messages tab's conversation list: with no chats its empty view, no Retry; the database's threads, and a text from another user brings its conversation in, with the user's name and avatar; a tap opens its chat. */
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
        // the user's database stays open across tests: no chats yet
        co.weldania.core.dao.DaoCore.daoSession.getThreadDao().deleteAll();
        ServiceConfig.instance.settings.putString("xmpp_help_service", "help.localhost");
        VipConversationListFragment list = openList();
        // no chats yet: the list's empty view, with no Retry a user sees (nothing listens to one there)
        SignedInStandIn.await("the empty list", () -> list.binding.emptyView.isShown());
        ArrayList<View> retry = new ArrayList<>();
        controller.get().getWindow().getDecorView().findViewsWithText(retry, "Retry", View.FIND_VIEWS_WITH_TEXT);
        assertTrue("a Retry shows", retry.stream().noneMatch(v -> v.isShown() && v.getWidth() > 0 && v.getHeight() > 0));
        Message hello = new Message(JidCreate.from(me), Message.Type.chat);
        hello.setBody("hi there");
        peer.sendStanza(hello);
        for (int i = 0; i < 50 && list.getAdapter().getItemCount() == 0; i++) {
            runFor(200);
        }
        runFor(1000);

        assertEquals(1, list.getAdapter().getItemCount());
        RecyclerView rows = list.binding.recyclerView;
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        ViewHolder2<ProfileHeaderBinding3> row = (ViewHolder2<ProfileHeaderBinding3>) rows.findViewHolderForAdapterPosition(0);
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

    /** A thread the chat database holds from before is listed when the tab opens, with its last text. */
    @Test
    public void theThreadsOfTheDatabaseAreListedWhenTheTabOpens() throws Exception {
        String me = signIn();
        Message hello = new Message(JidCreate.from(me), Message.Type.chat);
        hello.setBody("still there?");
        peer.sendStanza(hello);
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
        ViewHolder2<ProfileHeaderBinding3> row = (ViewHolder2<ProfileHeaderBinding3>) rows.findViewHolderForAdapterPosition(0);
        assertEquals("still there?", row.binding.nameText.getText().toString());
    }

    /** Signs the user in to XMPP and the peer anchor_77 (Lena) too; the user's jid. */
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
        return me;
    }

    /** The messages tab on the home screen's stand-in host: its conversation list. */
    private VipConversationListFragment openList() throws InterruptedException {
        controller = Robolectric.buildActivity(Host.class).setup();
        MessagesFragment tab = new MessagesFragment();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        runFor(1000);
        return (VipConversationListFragment) ((MessagePanelBinding) tab.binding).messagesPager.getCurrentFragment();
    }
}
