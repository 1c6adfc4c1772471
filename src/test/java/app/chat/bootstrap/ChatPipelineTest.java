package app.chat.bootstrap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.api.ApiProvider;
import com.fenrotor.video.live.chat.module.api.SignedInStandIn;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.module.card.CardMatchSuccessActivity;
import com.fenrotor.video.live.chat.module.chat.YooMessageChatActivity;
import com.fenrotor.video.live.chat.module.home.HomeActivity;
import com.fenrotor.video.live.chat.module.maintanance.YooMaintenanceDialogActivityTest;
import com.fenrotor.video.live.chat.module.notify.NotifyTransActivity;
import com.fenrotor.video.live.chat.module.mine.MiVideoActivity;
import com.fenrotor.video.live.chat.module.splash.SplashActivity;
import com.fenrotor.video.live.chat.utility.WordFilterManager;

import java.io.File;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jivesoftware.smack.StanzaCollector;
import org.jivesoftware.smack.filter.MessageTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.StandardExtensionElement;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.jxmpp.jid.impl.JidCreate;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.account2.SessionManager;
import app.call.AnchorVideoFragment2;
import app.call.MatchSuccessFragment;
import app.chat.session.MigrateSuccessDialog;
import app.config.ChatDaoHelper;
import app.handler.CallPhase;
import app.prefs.AppPreferences;
import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.MessageDao;
import co.weldania.core.dao.Thread;
import co.weldania.core.types.AnchorVideoInfo;
import co.weldania.xmpp.XMPPManager;
import server.api.ApiServer;
import standin.xmpp.XmppStandInServer;

/**
 * The chat pipelines from the app's start: the sign-in (server, then XMPP with the jid and token), a received message
 * stored and notified, the sensitive-word discard and word-filter package, the auto-translation through the server, the match's auto-greeting,
 * a private video's unlock, the reconnection on a resumed screen, the migration's notice.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatPipelineTest {

    private static final String PEER = "anchor1@" + XmppStandInServer.DEFAULT_DOMAIN;
    private static final String NS = "http://chat-sdk.co/message";

    private ApiServer api;
    private XmppStandInServer xmpp;
    private XMPPTCPConnection peer;

    @Before
    public void setUp() throws Exception {
        xmpp = SignedInStandIn.startXmpp();
        api = SignedInStandIn.start();
    }

    @After
    public void tearDown() {
        if (peer != null) {
            peer.disconnect();
        }
        XMPPManager.shared().logout();
        SignedInStandIn.stop(api);
        xmpp.stop();
    }

    /**
     * Signed in to XMPP with the server's jid and token, the user is on home's first tab: a text from the peer is
     * stored in her thread and notified with her name; on the messages tab the next one is only stored.
     */
    @Test
    public void aTextWhileTheChatIsClosedIsStoredAndNotified() throws Exception {
        SignedInStandIn.signInXmpp();
        assertEquals(SessionManager.Companion.getCurrentJid(),
                XMPPManager.shared().getConnection().getUser().asBareJid().toString());
        // home builds its tabs from the tab list main info stores; built before the session's main info came, it has
        // only the messages tab, shown first, and notifies nothing
        SignedInStandIn.await("the session's main info", () -> SessionManager.getInstance().getMainInfo() != null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        peer = SignedInStandIn.peer("anchor1", xmpp.getPort());
        send(text("are you there?"));
        SignedInStandIn.await("the text stored", () -> texts(PEER).contains("are you there?"));
        SignedInStandIn.await("the notification", () -> notifications().size() == 1);
        Notification posted = notifications().get(0);
        assertEquals("Lena", String.valueOf(posted.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("are you there?", String.valueOf(posted.extras.getCharSequence(Notification.EXTRA_TEXT)));

        ViewGroup tabs = (ViewGroup) home.binding.homeBar.getChildAt(0);
        tabs.getChildAt(tabs.getChildCount() - 1).performClick();
        send(text("hello?"));
        SignedInStandIn.await("the second text stored", () -> texts(PEER).contains("hello?"));
        long end = System.currentTimeMillis() + 2000;
        while (System.currentTimeMillis() < end) {
            SignedInStandIn.await("a while", () -> true);
            java.lang.Thread.sleep(50);
        }
        assertEquals(1, notifications().size());
    }

    /**
     * Home in the background, a peer's text is notified: the notification's tap opens her chat. Signed out of XMPP, the
     * tap opens the start screen with the notification, and home, started by it, opens her chat.
     */
    @Test
    public void aNotifiedTextsTapOpensHerChat() throws Exception {
        SignedInStandIn.signInXmpp();
        Robolectric.buildActivity(HomeActivity.class).setup().pause().stop();
        peer = SignedInStandIn.peer("anchor1", xmpp.getPort());
        send(text("call me"));
        SignedInStandIn.await("the notification", () -> notifications().size() == 1);
        Intent tap = shadowOf(notifications().get(0).contentIntent).getSavedIntent();
        Robolectric.buildActivity(NotifyTransActivity.class, new Intent(tap)).setup();
        assertEquals(PEER, YooMaintenanceDialogActivityTest.awaitStarted(YooMessageChatActivity.class).getStringExtra("TARGET_JID"));

        XMPPManager.shared().logout();
        Robolectric.buildActivity(NotifyTransActivity.class, new Intent(tap)).setup();
        Intent splash = YooMaintenanceDialogActivityTest.awaitStarted(SplashActivity.class);
        Robolectric.buildActivity(HomeActivity.class, new Intent().putExtras(splash.getExtras())).setup();
        assertEquals(PEER, YooMaintenanceDialogActivityTest.awaitStarted(YooMessageChatActivity.class).getStringExtra("TARGET_JID"));
    }

    /** A text the server flags with the discarding category is dropped: only the plain text after it is stored. */
    @Test
    public void aTextFlaggedToDiscardIsNotStored() throws Exception {
        SignedInStandIn.signInXmpp();
        peer = SignedInStandIn.peer("anchor1", xmpp.getPort());
        Message flagged = text("meet me outside the app");
        flagged.addExtension(StandardExtensionElement.builder("extras", NS).addElement("type", "0")
                .addElement("sensitive_info", "{\"types\":[0]}").build());
        send(flagged);
        send(text("how are you?"));
        SignedInStandIn.await("the plain text stored", () -> texts(PEER).contains("how are you?"));
        assertFalse(texts(PEER).contains("meet me outside the app"));
    }

    /** Texts that a new peer sends in quick succession land in one thread, all of them. */
    @Test
    public void aNewPeersQuickTextsShareOneThread() throws Exception {
        SignedInStandIn.signInXmpp();
        String jid = "anchor4@" + XmppStandInServer.DEFAULT_DOMAIN;
        peer = SignedInStandIn.peer("anchor4", xmpp.getPort());
        send(text("hi"));
        send(text("anyone there?"));
        send(text("hello!"));
        SignedInStandIn.await("the texts stored", () -> texts(jid).size() == 3 || DaoCore.daoSession.getThreadDao()
                .queryBuilder().where(co.weldania.core.dao.ThreadDao.Properties.EntityID.eq(jid)).count() > 1);
        assertEquals(1, DaoCore.daoSession.getThreadDao().queryBuilder()
                .where(co.weldania.core.dao.ThreadDao.Properties.EntityID.eq(jid)).count());
        assertEquals(List.of("hi", "anyone there?", "hello!"), texts(jid));
    }

    /** A screen resumed while the XMPP connection is lost signs the user in again (the app's activity callbacks). */
    @Test
    public void aScreenResumedWithoutTheConnectionSignsInAgain() throws Exception {
        SignedInStandIn.signInXmpp();
        XMPPManager.shared().getConnection().disconnect();
        assertFalse(XMPPManager.shared().isConnectedAndAuthenticated());
        Robolectric.buildActivity(Activity.class).setup();
        SignedInStandIn.await("signed in again", () -> XMPPManager.shared().isConnectedAndAuthenticated());
    }

    /** With translation turned on in the chat footer, the peer's text shows the server's translation below it. */
    @Test
    public void aReceivedTextIsTranslatedThroughTheServer() throws Exception {
        SignedInStandIn.signInXmpp();
        peer = SignedInStandIn.peer("anchor1", xmpp.getPort());
        api.state().setTranslation("hola, que tal?", "hi, how are you?");
        Activity profile = Robolectric.buildActivity(Activity.class).setup().get();
        YooMessageChatActivity.start(profile, PEER, "detail", "detail");
        YooMessageChatActivity chat = Robolectric.buildActivity(YooMessageChatActivity.class,
                shadowOf(profile).getNextStartedActivity()).setup().get();
        SignedInStandIn.await("the chat screen", () -> chat.findViewById(R.id.recycle_view) != null);
        chat.findViewById(R.id.translate_switch).performClick();

        send(text("hola, que tal?"));
        View list = chat.findViewById(R.id.recycle_view);
        SignedInStandIn.await("the translation shown", () -> shown(list, "hi, how are you?"));
        assertTrue(shown(list, "hola, que tal?"));
    }

    /** The match screen's hello opens the chat with her and greets her, as the user, with one of the server's greetings. */
    @Test
    public void theMatchsHelloGreetsHerWithTheServersGreeting() throws Exception {
        SignedInStandIn.signInXmpp();
        String her = "anchor2@" + XmppStandInServer.DEFAULT_DOMAIN;
        peer = SignedInStandIn.peer("anchor2", xmpp.getPort());
        StanzaCollector inbox = peer.createStanzaCollector(MessageTypeFilter.CHAT);
        api.state().setAutoGreetings("Hi! Glad we matched");
        // the match screen as the card deck's mutual like opens it
        VCProto.AnchorInfo anchor = new VCProto.AnchorInfo();
        anchor.jid = her;
        anchor.vcard = new VCProto.VCard();
        anchor.vcard.nickName = "Mia";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardMatchSuccessActivity.class)
                .putExtra("EXTRA_ACCOUNT", SessionManager.Companion.getCurrentJid()).putExtra("EXTRA_CONTACT", her)
                .putExtra("EXTRA_CONVER_STATE", CallPhase.CALL).putExtra("anchor_info", anchor).putExtra("root", "card");
        CardMatchSuccessActivity match = Robolectric.buildActivity(CardMatchSuccessActivity.class, intent).setup().get();
        MatchSuccessFragment screen = (MatchSuccessFragment) match.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        for (int i = 0; i < 45; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        screen.mDataBinding.overlayFrame.performClick();

        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(her, chat.getStringExtra("TARGET_JID"));
        Message[] greeting = new Message[1];
        SignedInStandIn.await("the greeting", () -> (greeting[0] = (Message) inbox.pollResult()) != null);
        assertEquals("Hi! Glad we matched", greeting[0].getBody());
    }

    /**
     * Home's start fetches the word-filter package that main info offers: kept, with its version, when its checksum
     * matches; a newer one whose checksum does not match is not taken.
     */
    @Test
    public void homeKeepsTheServersWordFilterOnlyWithItsChecksum() throws Exception {
        byte[] zip = "PK word filter".getBytes(java.nio.charset.StandardCharsets.UTF_8);
        StringBuilder md5 = new StringBuilder();
        for (byte b : java.security.MessageDigest.getInstance("MD5").digest(zip)) {
            md5.append(String.format("%02x", b));
        }
        api.state().offerWordFilter(3, zip, md5.toString());
        openHomeWithMainInfo(3);
        SignedInStandIn.await("the package kept", () -> AppPreferences.getInstance().getInt("wordfilter_version", 0) == 3);
        assertTrue(new File(WordFilterManager.getWordFilterZipPath(3)).exists());

        api.state().offerWordFilter(4, zip, "0123456789abcdef0123456789abcdef");
        openHomeWithMainInfo(4);
        SignedInStandIn.await("the package fetched", () -> new File(WordFilterManager.getWordFilterZipPath(4)).exists()
                && !WordFilterManager.isLoading.get());
        assertEquals(3, AppPreferences.getInstance().getInt("wordfilter_version", 0));
    }

    /** Home opened once the session holds main info naming the word-filter version. */
    private static void openHomeWithMainInfo(int wordFilterVersion) throws InterruptedException {
        SessionManager.getInstance().requestMainInfo(null);
        SignedInStandIn.await("main info", () -> SessionManager.getInstance().getMainInfo() != null
                && SessionManager.getInstance().getMainInfo().sensitiveInfo != null
                && SessionManager.getInstance().getMainInfo().sensitiveInfo.versionCode == wordFilterVersion);
        Robolectric.buildActivity(HomeActivity.class).setup();
    }

    /**
     * The peer's private video, opened as a video message of the chat opens it, stays locked: with too few coins its
     * unlock opens the coin store; with the coins it is bought from her through the XMPP stand-in and its address set.
     */
    @Test
    public void aPrivateVideoIsUnlockedOnlyWithTheCoinsForIt() throws Exception {
        SignedInStandIn.signInXmpp();
        standin.StandInStore.shared().setVideos(PEER, Collections.singletonList(
                new standin.StandInStore.Video("http://127.0.0.1/v1.jpg", "http://127.0.0.1/v1.mp4", "v-1", 30)));
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        MiVideoActivity.start(chat, new AnchorVideoInfo("http://127.0.0.1/v1.jpg", "", "v-1", 30), PEER, "message", "message");
        MiVideoActivity player = Robolectric.buildActivity(MiVideoActivity.class,
                shadowOf(chat).getNextStartedActivity()).setup().get();
        AnchorVideoFragment2[] video = new AnchorVideoFragment2[1];
        SignedInStandIn.await("the video", () -> (video[0] = (AnchorVideoFragment2) player.getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof AnchorVideoFragment2).findFirst().orElse(null)) != null
                && video[0].getPlayerHelper() != null);
        View buy = video[0].getLockedBinding().getRoot().findViewById(R.id.ll_buy);
        buy.performClick();
        SignedInStandIn.await("the coin store", () ->
                video[0].getChildFragmentManager().findFragmentByTag("CoinStoreFragment") != null);
        assertEquals("", video[0].getPlayerHelper().anchorInfo.videoUrl);

        buyCoins("coins_100");
        buy.performClick();
        SignedInStandIn.await("the video unlocked", () ->
                "http://127.0.0.1/v1.mp4".equals(video[0].getPlayerHelper().anchorInfo.videoUrl));
    }

    /** Coins bought through an order the server stand-in marks paid; the account the app keeps follows. */
    private void buyCoins(String sku) {
        VCProto.PaymentOrderResponse order = ApiProvider.INSTANCE.requestPaymentOrder(
                com.fenrotor.video.live.chat.module.api.RequestParams.create().put("sku", sku).put("channel_type", "BROWSER"))
                .timeout(20, TimeUnit.SECONDS).blockingFirst();
        assertTrue(api.state().markOrderPaid(order.orderId));
        SessionManager.getInstance().updateAccountInfo(ApiProvider.INSTANCE.requestPaymentVerify(
                com.fenrotor.video.live.chat.module.api.RequestParams.create().put("orderId", order.orderId)
                        .put("channel_type", "BROWSER")).timeout(20, TimeUnit.SECONDS).blockingFirst().accountInfo);
    }

    /**
     * A migration link from the old app (its code from get_migrate_code) signs its account in on this install; home
     * opens with the notice naming the account, which its button closes.
     */
    @Test
    public void aMigrationLinkSignsTheAccountInAndHomeShowsTheNotice() throws Exception {
        String account = SessionManager.Companion.getCurrentJid();
        String code = ApiProvider.INSTANCE.requestMigrate().timeout(20, TimeUnit.SECONDS).blockingFirst().migrateCode;
        SessionManager.getInstance().logout();
        String link = "{\"channel\":4,\"migrateCode\":\"" + code + "\",\"userName\":\"Anna\"}";

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                fromSplash(new Intent().putExtra("migrateJson", link))).setup().get();
        assertEquals(account, SessionManager.Companion.getCurrentJid());
        assertEquals(account, XMPPManager.shared().getConnection().getUser().asBareJid().toString());
        SignedInStandIn.await("the notice", () -> home.getSupportFragmentManager()
                .findFragmentByTag("MigrateSuccessDialog") != null);
        MigrateSuccessDialog notice = (MigrateSuccessDialog) home.getSupportFragmentManager()
                .findFragmentByTag("MigrateSuccessDialog");
        assertTrue(notice.binding.descText.getText().toString().contains("Anna"));
        notice.binding.okButton.performClick();
        SignedInStandIn.await("the notice closed", () -> home.getSupportFragmentManager()
                .findFragmentByTag("MigrateSuccessDialog") == null);
    }

    /** The launcher started with the intent's extras; what it starts next, home. */
    private static Intent fromSplash(Intent intent) throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                intent.setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        Intent[] next = new Intent[1];
        SignedInStandIn.await("the splash's next screen", () -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    private static Message text(String body) throws Exception {
        Message message = new Message(JidCreate.from(SessionManager.Companion.getCurrentJid()), Message.Type.chat);
        message.setBody(body);
        return message;
    }

    private void send(Message message) throws Exception {
        peer.sendStanza(message);
    }

    private static List<Notification> notifications() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** The texts of the thread with the jid, read from the chat database. */
    private static List<String> texts(String jid) {
        Thread thread = ChatDaoHelper.fetchThreadByEntityId(jid);
        List<String> texts = new java.util.ArrayList<>();
        if (thread != null) {
            for (co.weldania.core.dao.Message m : DaoCore.daoSession.getMessageDao().queryBuilder()
                    .where(MessageDao.Properties.ThreadId.eq(thread.getId())).list()) {
                texts.add(m.getTextString());
            }
        }
        return texts;
    }

    /** Whether a shown text view in the tree has the text. */
    private static boolean shown(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shown(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
