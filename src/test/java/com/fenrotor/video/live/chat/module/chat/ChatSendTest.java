package com.fenrotor.video.live.chat.module.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.StanzaCollector;
import org.jivesoftware.smack.filter.MessageTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.chat.session.LoginUtils;
import app.config.ChatDaoHelper;
import app.config.XmppAdapterHolder;
import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.MessageDao;
import co.weldania.core.dao.Thread;
import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.api.SignedInStandIn;
import com.fenrotor.video.live.chat.module.notify.NotifyHelper;
import server.api.ApiServer;
import standin.StandInStore;
import standin.xmpp.XmppStandInServer;

/** Chat send: a signed-in user types a text in the chat screen and taps send. */
@RunWith(RobolectricTestRunner.class)
public class ChatSendTest {

    private static final String PEER = "anchor1@" + XmppStandInServer.DEFAULT_DOMAIN;

    private ApiServer api;
    private XmppStandInServer xmpp;
    private XMPPTCPConnection peer;

    @Before
    public void setUp() throws Exception {
        // the XMPP stand-in where server_config.properties points the app's domain
        xmpp = new XmppStandInServer(XmppStandInServer.DEFAULT_DOMAIN, StandInStore.shared());
        xmpp.start(XmppStandInServer.DEFAULT_PORT);
        api = SignedInStandIn.start();
        CountDownLatch signedIn = new CountDownLatch(1);
        LoginUtils.loginWithStoredUser(new NotifyHelper.NotifyCallback() {
            @Override
            public void onSuccess(Void response) {
                signedIn.countDown();
            }

            @Override
            public void onFail(String reason) {
                throw new AssertionError("XMPP sign-in failed: " + reason);
            }
        });
        waitFor(() -> signedIn.getCount() == 0);
        StandInStore.shared().putToken(PEER, "peer-token");
        peer = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                .setUsernameAndPassword("anchor1", "peer-token").setXmppDomain(XmppStandInServer.DEFAULT_DOMAIN)
                .setHostAddress(InetAddress.getLoopbackAddress()).setPort(XmppStandInServer.DEFAULT_PORT)
                .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled).build());
        peer.connect().login();
    }

    @After
    public void tearDown() {
        peer.disconnect();
        SignedInStandIn.stop(api);
        xmpp.stop();
    }

    @Test
    public void typedTextIsStoredShownAndReachesThePeer() throws Exception {
        StanzaCollector inbox = peer.createStanzaCollector(MessageTypeFilter.CHAT);
        YooMessageChatActivity activity = openChat();

        EditText input = activity.findViewById(R.id.edit_text);
        input.setText("hello from the chat screen");
        activity.findViewById(R.id.send).performClick();
        // stored in the thread with the peer
        waitFor(() -> stored(PEER).size() == 1);
        assertEquals("hello from the chat screen", stored(PEER).get(0).getTextString());
        // shown in the message list
        waitFor(() -> shows(activity.findViewById(R.id.recycle_view), "hello from the chat screen"));
        // and received by the peer
        Message received = inbox.nextResult(10000);
        assertNotNull("the peer received nothing", received);
        assertEquals("hello from the chat screen", received.getBody());
        assertEquals("", input.getText().toString());
    }

    /** Blank input and a blocked peer send nothing: the text stays, the blocked user is told. */
    @Test
    public void blankTextOrABlockedPeerSendsNothing() throws Exception {
        StanzaCollector inbox = peer.createStanzaCollector(MessageTypeFilter.CHAT);
        YooMessageChatActivity activity = openChat();
        EditText input = activity.findViewById(R.id.edit_text);
        int kept = stored(PEER).size();

        input.setText("   ");
        activity.findViewById(R.id.send).performClick();
        idle();
        assertEquals("   ", input.getText().toString());

        XmppAdapterHolder.instance.adapter.blocking.blockUser(PEER).blockingAwait(10, TimeUnit.SECONDS);
        try {
            input.setText("are you there?");
            activity.findViewById(R.id.send).performClick();
            idle();
            assertEquals("Already blocked", ShadowToast.getTextOfLatestToast());
            assertEquals("are you there?", input.getText().toString());
        } finally {
            XmppAdapterHolder.instance.adapter.blocking.unblockUser(PEER).blockingAwait(10, TimeUnit.SECONDS);
        }
        assertEquals(kept, stored(PEER).size());
        assertNull(inbox.nextResult(1000));
    }

    /** The chat screen with the peer, started as the profile screen starts it. */
    private static YooMessageChatActivity openChat() {
        Activity profile = Robolectric.buildActivity(Activity.class).setup().get();
        YooMessageChatActivity.start(profile, PEER, "detail", "detail");
        Intent intent = shadowOf(profile).getNextStartedActivity();
        YooMessageChatActivity activity = Robolectric.buildActivity(YooMessageChatActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /** The messages of the thread with the jid, read from the chat database. */
    private static List<co.weldania.core.dao.Message> stored(String jid) {
        Thread thread = ChatDaoHelper.fetchThreadByEntityId(jid);
        return thread == null ? Collections.emptyList() : DaoCore.daoSession.getMessageDao().queryBuilder()
                .where(MessageDao.Properties.ThreadId.eq(thread.getId())).list();
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            java.lang.Thread.sleep(20);
            idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
