/*
 * Signs in, receives and sends chat messages, follows, blocks and uploads through XMPPManager and
 * its handlers, against an XmppStandInServer on a free local port. Accounts and tokens are seeded
 * into StandInStore before each sign-in. setUp starts a new server and re-initialises XMPPManager
 * for every test, and tearDown logs out before it stops that server. The chat tests add a second
 * raw Smack connection as the other user and watch either the session event stream or that
 * connection's own collector. Waits are bounded polling loops; some idle the Robolectric main
 * looper so that work queued there gets to run.
 */
package co.weldania.xmpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.StanzaCollector;
import org.jivesoftware.smack.filter.MessageTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.StandardExtensionElement;
import org.jivesoftware.smack.sasl.SASLErrorException;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.net.InetAddress;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import android.os.Bundle;
import android.os.Looper;

import app.config.ChatDaoHelper;
import app.config.ServiceConfig;
import app.event.Event;
import app.event.EventType;
import app.prefs.AppPreferences;
import io.reactivex.observers.TestObserver;
import org.jxmpp.jid.impl.JidCreate;
import session.SessionManager;
import co.weldania.xmpp.defines.XMPPDefines;
import co.weldania.xmpp.handlers.XMPPAuthenticationHandler;
import co.weldania.xmpp.handlers.XMPPNetworkAdapter;
import co.weldania.xmpp.iq.FollowIQ;
import co.weldania.xmpp.iq.FollowQueryIQ;
import co.weldania.xmpp.iq.FollowStatusIQ;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smackx.rsm.packet.RSMSet;
import standin.StandInStore;
import standin.xmpp.XmppStandInServer;
import types.AccountDetails;
import upload.UploadedFile;

@RunWith(RobolectricTestRunner.class)
public class XMPPManagerTest {
    private static final String DOMAIN = "chat.stand-in";

    private XmppStandInServer server;
    /**
     * Each test seeds its own user and anchor names (user_101, anchor_10 and so on), so tokens,
     * follows and blocks from different tests do not overlap.
     */
    private final StandInStore store = StandInStore.shared();

    @Before
    public void setUp() throws Exception {
        server = new XmppStandInServer(DOMAIN, store);
        // Port 0 lets the server pick a free port; getPort() then reports it to details() and to
        // the peer connections.
        server.start(0);
        XMPPManager.init();
    }

    @After
    public void tearDown() {
        // Logging out first closes the client connection while its server is still up.
        XMPPManager.shared().logout();
        server.stop();
    }

    /**
     * Builds sign-in details for loopback and the server's chosen port; the token is handed over
     * as the credential the server checks against the store.
     */
    private AccountDetails details(String user, String token) {
        AccountDetails details = AccountDetails.username(user, token);
        details.serviceName = DOMAIN;
        details.host = "127.0.0.1";
        details.port = server.getPort();
        return details;
    }

    @Test
    public void signsInWithTheTokenTheLoginIssued() {
        store.putToken("user_101@" + DOMAIN, "token-101");

        // blockingAwait returns true only if sign-in completes within 10 seconds, and false on
        // timeout.
        assertTrue(XMPPManager.shared().openConnection(details("user_101", "token-101")).blockingAwait(10, TimeUnit.SECONDS));

        assertTrue(XMPPManager.shared().isConnectedAndAuthenticated());
        // The manager signs in with the resource "Android", so the full JID is
        // user@domain/Android.
        assertEquals("user_101@" + DOMAIN + "/Android", XMPPManager.shared().getConnection().getUser().toString());
    }

    @Test
    public void refusesAWrongToken() {
        store.putToken("user_102@" + DOMAIN, "token-102");
        try {
            // blockingAwait rethrows a checked failure wrapped in a RuntimeException, so the SASL
            // refusal arrives as the cause and is checked in the catch block.
            XMPPManager.shared().openConnection(details("user_102", "not-the-token")).blockingAwait(10, TimeUnit.SECONDS);
            fail("signed in with a wrong token");
        } catch (RuntimeException e) {
            assertTrue(String.valueOf(e.getCause()), e.getCause() instanceof SASLErrorException);
        }
        // The refused sign-in must not leave the manager reporting an authenticated connection.
        assertFalse(XMPPManager.shared().isConnectedAndAuthenticated());
    }

    @Test
    public void aMessageFromAnotherUserIsStoredInItsThreadAndPosted() throws Exception {
        store.putToken("user_107@" + DOMAIN, "token-107");
        store.putToken("anchor_10@" + DOMAIN, "token-a10");
        // A plain Smack connection with TLS disabled signs in as the other user and sends the
        // message the app should receive.
        XMPPTCPConnection peer = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                .setUsernameAndPassword("anchor_10", "token-a10").setXmppDomain(DOMAIN)
                .setHostAddress(InetAddress.getLoopbackAddress()).setPort(server.getPort())
                .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled).build());
        peer.connect().login();
        try {
            // the service settings the application hands the chat layer at its start (none here)
            ServiceConfig.instance.settings = new Bundle();
            XMPPModule.activate(RuntimeEnvironment.getApplication());
            // Subscribing before sign-in means no event posted during or after authentication is
            // missed.
            TestObserver<Event> events = SessionManager.events().source().test();
            SessionManager.auth().authenticate(details("user_107", "token-107")).blockingAwait(10, TimeUnit.SECONDS);
            // Sign-in stores the bare JID, without the resource, as the current user id.
            assertEquals("user_107@" + DOMAIN, AppPreferences.getInstance().getString("auth-current-user-id", null));

            Message hello = new Message(JidCreate.from("user_107@" + DOMAIN), Message.Type.chat);
            hello.setBody("hi there");
            peer.sendStanza(hello);

            // Polls every 20 ms for up to 10 seconds; if no event arrives, get(0) below throws and
            // fails the test.
            long deadline = System.currentTimeMillis() + 10000;
            while (events.values().isEmpty() && System.currentTimeMillis() < deadline) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            Event added = events.values().get(0);
            assertEquals(EventType.MessageAdded, added.type);
            // The incoming thread is looked up by the sender's bare JID.
            co.weldania.core.dao.Thread thread = ChatDaoHelper.fetchThreadByEntityId("anchor_10@" + DOMAIN);
            assertEquals(1, thread.getMessages().size());
            assertEquals("hi there", thread.getMessages().get(0).getTextString());
            assertEquals("anchor_10@" + DOMAIN, thread.getMessages().get(0).getSender().getEntityID());
            // The posted event refers to the same thread that holds the stored message.
            assertEquals(thread.getId(), added.thread.getId());
        } finally {
            peer.disconnect();
        }
    }

    /** A message the parser skips (here a chat message without a body) ends its stream with no item and no error. */
    @Test
    public void aSkippedMessageEndsItsParseWithoutAnError() throws Exception {
        Message noBody = new Message(JidCreate.from("user_108@" + DOMAIN), Message.Type.chat);
        // Only the sender is set, with a resource; the missing body is what makes the parser skip
        // the message.
        noBody.setFrom(JidCreate.from("anchor_11@" + DOMAIN + "/Android"));

        TestObserver<co.weldania.core.dao.Message> parsed = XMPPMessageParser.parse(noBody).test();
        long deadline = System.currentTimeMillis() + 10000;
        // Waits for completion or an error, idling the main looper, for at most 10 seconds.
        while (!parsed.isTerminated() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        parsed.assertNoErrors();
        parsed.assertComplete();
        parsed.assertNoValues();
    }

    @Test
    public void followRequestsAnswerFromTheServersState() throws Exception {
        store.putToken("user_103@" + DOMAIN, "token-103");
        // One follow is seeded up front, so after following anchor_2 the user follows two JIDs.
        store.follow("user_103@" + DOMAIN, "anchor_1@" + DOMAIN);
        XMPPManager.shared().openConnection(details("user_103", "token-103")).blockingAwait(10, TimeUnit.SECONDS);

        FollowIQ follow = new FollowIQ(null, "anchor_2@" + DOMAIN);
        follow.setType(IQ.Type.set);
        follow.setTo(XMPPManager.shared().getFollowServiceName());
        // The follow is a set IQ to the follow service; its result names the node "followers/"
        // plus the followed JID.
        FollowIQ followed = XMPPManager.shared().getConnection().createStanzaCollectorAndSend(follow).nextResultOrThrow();
        assertEquals("followers/anchor_2@" + DOMAIN, followed.getNode());

        FollowStatusIQ status = new FollowStatusIQ("anchor_2@" + DOMAIN);
        status.setTo(XMPPManager.shared().getFollowServiceName());
        FollowStatusIQ answer = XMPPManager.shared().getConnection().createStanzaCollectorAndSend(status).nextResultOrThrow();
        assertTrue(answer.isFollowing());

        FollowQueryIQ query = new FollowQueryIQ("following");
        query.setTo(XMPPManager.shared().getFollowServiceName());
        // A paging set requesting a one-item page; the reply below holds one JID, anchor_2, with
        // last marker "1" and a total count of 2, consistent with the seeded follow plus the new
        // one.
        query.setRsmSet(new RSMSet(null, null, 1, 1, null, -1, null, 0));
        FollowQueryIQ page = XMPPManager.shared().getConnection().createStanzaCollectorAndSend(query).nextResultOrThrow();
        assertEquals(1, page.getJids().size());
        assertEquals("anchor_2@" + DOMAIN, page.getJids().get(0));
        assertEquals("1", page.getRsmSet().getLast());
        assertEquals(2, page.getRsmSet().getCount());
    }

    @Test
    public void blockedUsersAreKeptByTheServer() throws Exception {
        store.putToken("user_104@" + DOMAIN, "token-104");
        XMPPManager.shared().openConnection(details("user_104", "token-104")).blockingAwait(10, TimeUnit.SECONDS);
        // A new adapter is built once the connection is open; only its blocking handler is
        // exercised.
        XMPPNetworkAdapter adapter = new XMPPNetworkAdapter();

        adapter.blocking.blockUser("anchor_7@" + DOMAIN).blockingAwait(10, TimeUnit.SECONDS);

        // After the block, the server's store and the client's own view both list anchor_7, while
        // an unrelated JID stays unblocked.
        assertTrue(store.isBlocked("user_104@" + DOMAIN, "anchor_7@" + DOMAIN));
        assertTrue(adapter.blocking.isBlocked("anchor_7@" + DOMAIN));
        assertFalse(adapter.blocking.isBlocked("anchor_8@" + DOMAIN));

        adapter.blocking.unblockUser("anchor_7@" + DOMAIN).blockingAwait(10, TimeUnit.SECONDS);

        // The client learns of the unblock from the server's push, which it handles on its own thread.
        long deadline = System.currentTimeMillis() + 5000;
        // Gives up after 5 seconds; the assertions below then fail if the client still thinks the
        // user is blocked.
        while (adapter.blocking.isBlocked("anchor_7@" + DOMAIN) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertFalse(store.isBlocked("user_104@" + DOMAIN, "anchor_7@" + DOMAIN));
        assertFalse(adapter.blocking.isBlocked("anchor_7@" + DOMAIN));
    }

    @Test
    public void uploadsAFileThroughASlotOfTheUploadService() throws Exception {
        store.putToken("user_105@" + DOMAIN, "token-105");
        XMPPManager.shared().openConnection(details("user_105", "token-105")).blockingAwait(10, TimeUnit.SECONDS);
        // The file holds 14 bytes of UTF-8 text, the count the progress callback must reach.
        File file = File.createTempFile("voice", ".bin");
        Files.write(file.toPath(), "recorded voice".getBytes(StandardCharsets.UTF_8));
        // An AtomicLong because the progress callback may run on a thread other than the test's.
        AtomicLong uploaded = new AtomicLong();

        // The callback keeps only the latest byte count; timeout makes blockingFirst fail with a
        // TimeoutException if no result comes within 10 seconds.
        UploadedFile result = new XMPPUploadHandler().uploadFile(file, (done, total) -> uploaded.set(done))
                .timeout(10, TimeUnit.SECONDS).blockingFirst();

        assertEquals(file.length(), uploaded.get());
        ByteArrayOutputStream served = new ByteArrayOutputStream();
        // The URL returned for the slot must serve back exactly the bytes that were uploaded.
        try (InputStream in = new URL(result.url).openStream()) {
            byte[] buffer = new byte[256];
            for (int read; (read = in.read(buffer)) != -1; ) {
                served.write(buffer, 0, read);
            }
        }
        assertEquals("recorded voice", served.toString("UTF-8"));
    }

    @Test
    public void aTextMessageSentInAThreadReachesTheOtherUser() throws Exception {
        store.putToken("user_106@" + DOMAIN, "token-106");
        store.putToken("anchor_9@" + DOMAIN, "token-a9");
        XMPPTCPConnection peer = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                .setUsernameAndPassword("anchor_9", "token-a9").setXmppDomain(DOMAIN)
                .setHostAddress(InetAddress.getLoopbackAddress()).setPort(server.getPort())
                .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled).build());
        peer.connect().login();
        // The installed adapter is saved so the finally block can put it back and later tests see
        // the original one.
        XMPPNetworkAdapter installed = app.config.XmppAdapterHolder.instance.adapter;
        try {
            // The collector is created before anything is sent, so the chat message cannot arrive
            // unobserved.
            StanzaCollector inbox = peer.createStanzaCollector(MessageTypeFilter.CHAT);
            XMPPNetworkAdapter adapter = new XMPPNetworkAdapter();
            adapter.auth = new XMPPAuthenticationHandler(RuntimeEnvironment.getApplication());
            // The test's adapter is placed in XmppAdapterHolder before its sign-in and kept there
            // until the finally block.
            app.config.XmppAdapterHolder.instance.adapter = adapter;
            adapter.auth.authenticate(details("user_106", "token-106")).blockingAwait(10, TimeUnit.SECONDS);

            // Creates the one-to-one thread keyed by the peer's JID, with the peer's user row
            // fetched or created in the database.
            co.weldania.core.dao.Thread thread = adapter.thread.createThread("anchor_9@" + DOMAIN,
                    Collections.singletonList(ChatDaoHelper.fetchOrCreateUser("anchor_9@" + DOMAIN))).blockingGet();
            // blockingFirst waits, for at most 10 seconds, for the first emission of the send.
            adapter.thread.sendMessageWithText("hello", thread, null, 0, null).timeout(10, TimeUnit.SECONDS).blockingFirst();

            // nextResult returns null after 10 seconds without a message, and the next line then
            // fails on it.
            Message received = inbox.nextResult(10000);
            assertEquals("hello", received.getBody());
            assertEquals("user_106@" + DOMAIN, received.getFrom().asBareJid().toString());
            // The app's extras element, in its own namespace, carries a Type child whose text is
            // "0" for this text message.
            StandardExtensionElement extras = received.getExtension(XMPPDefines.Extras, XMPPDefines.MessageNamespace);
            assertEquals("0", extras.getFirstElement(XMPPDefines.Type).getText());
            // After the send, the stored message's status must be 2.
            assertEquals(Integer.valueOf(2), thread.getMessages().get(0).getStatus());
        } finally {
            app.config.XmppAdapterHolder.instance.adapter = installed;
            peer.disconnect();
        }
    }
}
