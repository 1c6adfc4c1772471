package com.fenrotor.video.live.chat.module.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import com.fenrotor.video.live.chat.module.live.YooLiveActivity;
import app.chat.unlock.FriendCallReminderDialog;
import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.api.SignedInStandIn;
import server.ServerConfigManager;
import server.api.ApiServer;
import standin.StandInStore;
import standin.xmpp.XmppStandInServer;

/** The chat screen's own controls with an anchor: the paid friend call. */
@RunWith(RobolectricTestRunner.class)
public class ChatControlsTest {

    private static final String PEER = "anchor1@" + XmppStandInServer.DEFAULT_DOMAIN;

    private ApiServer api;
    private XmppStandInServer xmpp;
    private XMPPTCPConnection peer;

    @Before
    public void setUp() throws Exception {
        xmpp = new XmppStandInServer(XmppStandInServer.DEFAULT_DOMAIN, StandInStore.shared());
        xmpp.start(0);
        ServerConfigManager.getInstance().getConfig().getPortMap().put(XmppStandInServer.DEFAULT_DOMAIN, xmpp.getPort());
        api = SignedInStandIn.start();
        SignedInStandIn.signInXmpp();
        peer = SignedInStandIn.peer("anchor1", xmpp.getPort());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void tearDown() {
        peer.disconnect();
        SignedInStandIn.stop(api);
        xmpp.stop();
    }

    /** The video button asks to confirm the anchor's price; the confirm opens the call screen with her. */
    @Test
    public void confirmedFriendCallOpensTheCallScreen() throws Exception {
        YooMessageChatActivity chat = openChat();
        chat.findViewById(R.id.video).performClick();
        SignedInStandIn.await("the price reminder", () -> chat.getSupportFragmentManager()
                .findFragmentByTag("FriendCallReminderFragment") != null);
        FriendCallReminderDialog reminder = (FriendCallReminderDialog) chat.getSupportFragmentManager()
                .findFragmentByTag("FriendCallReminderFragment");
        shadowOf(Looper.getMainLooper()).idle();

        reminder.getBinding().leftText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent call = shadowOf(chat).getNextStartedActivity();
        assertNotNull("no call screen started", call);
        assertEquals(YooLiveActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(PEER, call.getStringExtra("EXTRA_CONTACT"));
        assertEquals(false, reminder.isAdded());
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
