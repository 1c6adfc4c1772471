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

import org.joda.time.DateTime;
import org.jivesoftware.smack.StanzaCollector;
import org.jivesoftware.smack.filter.MessageTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.account2.SessionManager;
import app.config.ChatDaoHelper;
import app.config.XmppAdapterHolder;
import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.MessageDao;
import co.weldania.core.dao.Thread;
import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.api.ApiProvider;
import com.fenrotor.video.live.chat.module.api.RequestParams;
import com.fenrotor.video.live.chat.module.api.SignedInStandIn;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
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
        xmpp.start(0);
        server.ServerConfigManager.getInstance().getConfig().getPortMap().put(XmppStandInServer.DEFAULT_DOMAIN, xmpp.getPort());
        api = SignedInStandIn.start();
        SignedInStandIn.signInXmpp();
        peer = SignedInStandIn.peer("anchor1", xmpp.getPort());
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

    /**
     * A picture whose send failed (the chat screen offers no picker: the footer has no picture button) is resent by a
     * tap on its failed mark: uploaded through the XMPP server's upload service, stored and received with the URL.
     */
    @Test
    public void failedPictureIsResentThroughTheUploadService() throws Exception {
        StanzaCollector inbox = peer.createStanzaCollector(MessageTypeFilter.CHAT);
        ActivityController<YooMessageChatActivity> first = openChatController();
        Thread thread = ChatDaoHelper.fetchThreadByEntityId(PEER);
        assertNotNull("no thread with the peer", thread);
        first.pause().stop().destroy();
        byte[] picture;
        try (java.io.InputStream in = RuntimeEnvironment.getApplication().getAssets().open("prefabs_gift/Star.png")) {
            picture = in.readAllBytes();
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        Files.write(file.toPath(), picture);
        co.weldania.core.dao.Message failed = new co.weldania.core.dao.Message();
        failed.setEntityID("failed-picture-1");
        failed.setType(2);
        failed.setDate(new DateTime());
        failed.setStatus(3);
        failed.setIsRead(true);
        failed.setResourcesPath(file.getAbsolutePath());
        DaoCore.createEntity(failed);
        failed.setSender(XmppAdapterHolder.instance.adapter.core.currentUserModel());
        thread.addMessage(failed);
        buyCoins();

        YooMessageChatActivity activity = openChat();
        waitFor(() -> failedMark(activity.findViewById(R.id.recycle_view)) != null);
        failedMark(activity.findViewById(R.id.recycle_view)).performClick();

        Message received = inbox.nextResult(15000);
        assertNotNull("the peer received nothing", received);
        assertTrue(received.getBody(), received.getBody().startsWith("http://"));
        try (java.io.InputStream in = new URL(received.getBody()).openStream()) {
            // the picture as the app sends it: compressed to a JPEG
            byte[] uploaded = in.readAllBytes();
            assertTrue(uploaded.length > 2 && uploaded[0] == (byte) 0xFF && uploaded[1] == (byte) 0xD8);
        }
        waitFor(() -> stored(PEER).stream().anyMatch(m -> Integer.valueOf(2).equals(m.getType())
                && received.getBody().equals(m.stringForKey("image-url")) && Integer.valueOf(2).equals(m.getStatus())));
    }

    private void buyCoins() throws Exception {
        VCProto.PaymentOrderResponse order = ApiProvider.INSTANCE.requestPaymentOrder(
                RequestParams.create().put("sku", "coins_100").put("channel_type", "BROWSER"))
                .timeout(20, TimeUnit.SECONDS).blockingFirst();
        assertTrue(api.state().markOrderPaid(order.orderId));
        VCProto.PaymentVerifyResponse paid = ApiProvider.INSTANCE.requestPaymentVerify(
                RequestParams.create().put("orderId", order.orderId).put("channel_type", "BROWSER"))
                .timeout(20, TimeUnit.SECONDS).blockingFirst();
        SessionManager.getInstance().updateAccountInfo(paid.accountInfo);
    }

    /** The shown failed mark of a message in the list, or null. */
    private static View failedMark(View view) {
        if (view.getId() == R.id.send_failed && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View mark = failedMark(((ViewGroup) view).getChildAt(i));
                if (mark != null) {
                    return mark;
                }
            }
        }
        return null;
    }

    /** The chat screen with the peer, started as the profile screen starts it. */
    private static YooMessageChatActivity openChat() {
        return openChatController().get();
    }

    private static ActivityController<YooMessageChatActivity> openChatController() {
        Activity profile = Robolectric.buildActivity(Activity.class).setup().get();
        YooMessageChatActivity.start(profile, PEER, "detail", "detail");
        Intent intent = shadowOf(profile).getNextStartedActivity();
        ActivityController<YooMessageChatActivity> controller =
                Robolectric.buildActivity(YooMessageChatActivity.class, intent).setup();
        idle();
        return controller;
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
