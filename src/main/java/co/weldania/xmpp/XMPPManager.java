/*
 * Keeps one shared XMPP connection per process and builds the addresses of the server's services
 * from the signed-in domain. init registers the parsers for the app's IQs and pushes, and adds the
 * call-record listener. openConnection then stores the domain, host and port and signs in on an IO
 * thread, replacing any earlier connection. Each new connection gets its own single-thread
 * executor, so chat and normal messages are stored in arrival order, each one waiting for the
 * previous one to be saved. A successful login turns reconnection on; a resource conflict or
 * logout turns it off.
 */
package co.weldania.xmpp;

import android.util.Log;

import org.jivesoftware.smack.AbstractConnectionListener;
import org.jivesoftware.smack.AbstractXMPPConnection;
import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.filter.MessageTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.StreamError;
import org.jivesoftware.smack.provider.ProviderManager;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smackx.chatstates.packet.ChatStateExtension;

import java.io.IOException;
import java.net.InetAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import co.weldania.xmpp.iq.AnchorIQ;
import co.weldania.xmpp.iq.AnchorVideoIQ;
import co.weldania.xmpp.iq.CallbackIQ;
import co.weldania.xmpp.iq.FollowCountIQ;
import co.weldania.xmpp.iq.FollowIQ;
import co.weldania.xmpp.iq.FollowQueryIQ;
import co.weldania.xmpp.iq.FollowStatusIQ;
import co.weldania.xmpp.iq.FriendsMessage;
import co.weldania.xmpp.iq.FriendsMessageElement;
import co.weldania.xmpp.iq.GiftIQ;
import co.weldania.xmpp.iq.GiftMessage;
import co.weldania.xmpp.iq.MatchExIQ;
import co.weldania.xmpp.iq.MatchIQ;
import co.weldania.xmpp.iq.OnlineNumIQ;
import co.weldania.xmpp.iq.QueryReportMonitorIQ;
import co.weldania.xmpp.iq.ReportIQ;
import co.weldania.xmpp.iq.UnFollowIQ;
import co.weldania.xmpp.iq.UserIQ;
import co.weldania.xmpp.iq.WorkReportIQ;
import co.weldania.xmpp.listeners.XMPPCallManagerListener;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;
import app.config.ChatDaoHelper;
import app.event.Event;
import app.event.EventType;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import session.SessionManager;
import types.AccountDetails;

/**
 * Holds the XMPP connection of the signed-in user and names the server's services. Each service
 * is a component of the user's XMPP domain (match.domain, follow.domain ...); the help and pay
 * help services are accounts of the domain.
 */
public class XMPPManager {

    private static final String TAG = "XMPPManager";

    /**
     * Created lazily by shared() and never reset. serviceName, host and port therefore carry over
     * between sign-ins until the next openConnection overwrites them.
     */
    private static XMPPManager instance;

    /**
     * Static, so the same listener object is passed to the call manager each time init runs.
     */
    private static final XMPPCallManagerListener CALL_RECORDS = new XMPPCallManagerListener();

    public String resource = "Android";
    /**
     * The XMPP domain, from which every service getter below derives its name. Before any
     * openConnection it is null, so for example getMatchServiceName returns "match.null".
     */
    public String serviceName;
    /**
     * The address the socket connects to. openConnection falls back to the domain when the account
     * details carry no host.
     */
    public String host;
    /**
     * The standard XMPP client port, also used whenever the details give no positive port.
     */
    public int port = 5222;

    public final XMPPUsersManager userManager = new XMPPUsersManager();

    public final XMPPTypingIndicatorManager typingIndicatorManager = new XMPPTypingIndicatorManager();

    private AbstractXMPPConnection connection;
    /** Runs the connection's incoming messages, one at a time. */
    private ExecutorService incoming;

    public static synchronized XMPPManager shared() {
        if (instance == null) {
            instance = new XMPPManager();
        }
        return instance;
    }

    /**
     * Registers the providers of the app's IQs and pushes (friend requests, gifts), and the
     * listener that stores the calls that end as call records.
     */
    public static void init() {
        // Makes sure the singleton exists before anything is registered. ProviderManager is static
        // in Smack, so these registrations apply to every connection made later.
        shared();
        ProviderManager.addExtensionProvider(FriendsMessageElement.ELEMENT, FriendsMessageElement.NAMESPACE, new FriendsMessage());
        // GiftIQ's element and namespace are registered twice: here as a message extension parsed
        // by GiftMessage, and below as an IQ provider. Smack keeps the two kinds of provider
        // apart.
        ProviderManager.addExtensionProvider(GiftIQ.ELEMENT, GiftIQ.NAMESPACE, new GiftMessage());
        XMPPCallManager.shared().addCallManagerListener(CALL_RECORDS);
        ProviderManager.addIQProvider(MatchIQ.ELEMENT, MatchIQ.NAMESPACE, new MatchIQ.Provider());
        ProviderManager.addIQProvider(MatchExIQ.ELEMENT, MatchExIQ.NAMESPACE, new MatchExIQ.Provider());
        ProviderManager.addIQProvider(OnlineNumIQ.ELEMENT, OnlineNumIQ.NAMESPACE, new OnlineNumIQ.Provider());
        ProviderManager.addIQProvider(AnchorIQ.ELEMENT, AnchorIQ.NAMESPACE, new AnchorIQ.Provider());
        ProviderManager.addIQProvider(AnchorVideoIQ.ELEMENT, AnchorVideoIQ.NAMESPACE, new AnchorVideoIQ.Provider());
        ProviderManager.addIQProvider(UserIQ.ELEMENT, UserIQ.NAMESPACE, new UserIQ.Provider());
        ProviderManager.addIQProvider(FollowIQ.ELEMENT, FollowIQ.NAMESPACE, new FollowIQ.Provider());
        ProviderManager.addIQProvider(UnFollowIQ.ELEMENT, UnFollowIQ.NAMESPACE, new UnFollowIQ.Provider());
        ProviderManager.addIQProvider(FollowStatusIQ.ELEMENT, FollowStatusIQ.NAMESPACE, new FollowStatusIQ.Provider());
        ProviderManager.addIQProvider(FollowQueryIQ.ELEMENT, FollowQueryIQ.NAMESPACE, new FollowQueryIQ.Provider());
        ProviderManager.addIQProvider(FollowCountIQ.ELEMENT, FollowCountIQ.NAMESPACE, new FollowCountIQ.Provider());
        ProviderManager.addIQProvider(GiftIQ.ELEMENT, GiftIQ.NAMESPACE, new GiftIQ.Provider());
        ProviderManager.addIQProvider(CallbackIQ.ELEMENT, CallbackIQ.NAMESPACE, new CallbackIQ.Provider());
        ProviderManager.addIQProvider(WorkReportIQ.ELEMENT, WorkReportIQ.NAMESPACE, new WorkReportIQ.Provider());
        ProviderManager.addIQProvider("report", "vshow:report", new ReportIQ.Provider());
        ProviderManager.addIQProvider("query", "vshow:report:monitor", new QueryReportMonitorIQ.Provider());
    }

    public AbstractXMPPConnection getConnection() {
        return connection;
    }

    /**
     * All three checks are needed: the connection object exists before connect, and a connected
     * one is not yet authenticated until login finishes.
     */
    public boolean isConnectedAndAuthenticated() {
        return connection != null && connection.isConnected() && connection.isAuthenticated();
    }

    /**
     * Signs in with the details: the user name and token as SASL credentials, on the host and
     * port that serve the details' domain. A previous connection is closed first.
     */
    public Completable openConnection(final AccountDetails details) {
        // Nothing runs until the Completable is subscribed. An exception from connecting or
        // logging in ends it with onError.
        return Completable.fromAction(() -> {
            serviceName = details.serviceName;
            // For example, details with serviceName d, no host and port 0 give host d and port
            // 5222.
            host = details.host != null ? details.host : details.serviceName;
            port = details.port > 0 ? details.port : 5222;
            openNewConnection(details.username, details.password, details.serviceName);
        }).subscribeOn(Schedulers.io());
    }

    /** Replaces the connection with a new one for the same account and signs in again. */
    public void reconnectOpenNewConnection(String user, String password, String domain) {
        // Returns normally whether or not the sign-in succeeds; a failure shows only in the log.
        // Any previous connection has already been disconnected by then.
        try {
            openNewConnection(user, password, domain);
        } catch (Exception e) {
            Log.w(TAG, "reconnect failed: " + e);
        }
    }

    /**
     * Synchronized so two sign-ins cannot interleave their replacement of connection and incoming.
     * The socket address comes from the host and port fields set by openConnection. domain sets
     * the XMPP domain and is used as the address only when host is null.
     */
    private synchronized void openNewConnection(String user, String password, String domain)
            throws IOException, XMPPException, SmackException, InterruptedException {
        if (connection != null) {
            connection.disconnect();
        }
        String target = host != null ? host : domain;
        XMPPTCPConnectionConfiguration config = XMPPTCPConnectionConfiguration.builder()
                .setUsernameAndPassword(user, password)
                .setXmppDomain(domain)
                .setHostAddress(InetAddress.getByName(target))
                .setPort(port)
                .setResource(resource)
                .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled)
                .setSendPresence(true)
                .build();
        XMPPTCPConnection newConnection = new XMPPTCPConnection(config);
        // Published before connect, so while login runs getConnection returns the new connection
        // and isConnectedAndAuthenticated reports false.
        connection = newConnection;
        // incoming messages are handled one at a time, in order, so a peer's thread is made once
        if (incoming != null) {
            // shutdown lets messages already queued for the old connection finish, then stops that
            // thread.
            incoming.shutdown();
        }
        ExecutorService messages = Executors.newSingleThreadExecutor();
        incoming = messages;
        // The sync listener only hands each stanza to the executor, so Smack's thread is not held
        // while a message is stored. The filter admits only normal and chat messages, which is
        // what makes the cast to Message hold.
        newConnection.addSyncStanzaListener(stanza -> messages.execute(() -> handleMessage((Message) stanza)),
                MessageTypeFilter.NORMAL_OR_CHAT);
        newConnection.addConnectionListener(new AbstractConnectionListener() {
            @Override
            public void connectionClosedOnError(Exception e) {
                // the same account signed in again with this resource: no reconnect over the other device
                if (e instanceof XMPPException.StreamErrorException && ((XMPPException.StreamErrorException) e)
                        .getStreamError().getCondition() == StreamError.Condition.conflict) {
                    XMPPReconnectionManager.share().setEnableReconnect(false);
                    SessionManager.events().source().onNext(new Event(EventType.ConnectConflict));
                }
            }
        });
        // Both calls throw on failure. The exception then skips enabling reconnection and
        // registering call handlers, and reaches the caller, which is openConnection's Completable
        // or reconnectOpenNewConnection's log.
        newConnection.connect();
        newConnection.login();
        // signed in: a lost connection is restored from now on (until logout)
        XMPPReconnectionManager.share().setEnableReconnect(true);
        // Called after every successful login, including those made through
        // reconnectOpenNewConnection.
        XMPPCallManager.shared().registerHandlers();
    }

    /**
     * An incoming message: its chat state goes to the typing indicator; one with a body is stored
     * in its thread by XMPPMessageParser and then posted as added on the session's event stream,
     * before the next message is handled.
     */
    private void handleMessage(Message message) {
        // A chat-state extension is passed to the typing indicator even when the message also has
        // a body. The sender is looked up by bare jid.
        if (message.getExtension(ChatStateExtension.NAMESPACE) != null) {
            typingIndicatorManager.handleMessage(message, ChatDaoHelper.fetchUser(message.getFrom().asBareJid().toString()));
        }
        if (message.getBody() != null) {
            // The latch holds this executor's single thread until the parse stream ends or fails,
            // so messages are stored strictly one after another. take(1) keeps only the first
            // stored message.
            CountDownLatch handled = new CountDownLatch(1);
            XMPPMessageParser.parse(message).take(1).doFinally(handled::countDown).subscribe(
                    added -> SessionManager.events().source().onNext(Event.createMessageAdded(added.getThread(), added)),
                    error -> Log.w(TAG, "message " + message.getStanzaId() + " not stored: " + error));
            try {
                // The wait returns after 30 seconds at most, and its result is not checked, so the
                // next message is then handled even if this one is still being stored.
                handled.await(30, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // Thread here is java.lang.Thread, not the dao's Thread entity. Restoring the
                // interrupt status lets the executor thread see it.
                Thread.currentThread().interrupt();
            }
        }
    }

    public void logout() {
        // Disabled first, so the disconnect below is not treated as a lost connection to restore.
        XMPPReconnectionManager.share().setEnableReconnect(false);
        if (connection != null) {
            connection.disconnect();
        }
    }

    /**
     * For example, with serviceName d, component("match") gives match.d.
     */
    private String component(String name) {
        return name + "." + serviceName;
    }

    public String getMatchServiceName() {
        return component("match");
    }

    public String getReportServiceName() {
        return component("report");
    }

    public String getAnchorVideoServiceName() {
        return component("anchorvideo");
    }

    public String getAnchorListServiceName() {
        return component("anchor");
    }

    public String getUserListServiceName() {
        return component("userlist");
    }

    public String getFollowServiceName() {
        return component("follow");
    }

    public String getVideoServiceName() {
        return component("video");
    }

    public String getGiftServiceName() {
        return component("gift");
    }

    public String getPushServiceName() {
        return component("push");
    }

    public String getPubSubServiceName() {
        return component("pubsub");
    }

    public String getUploadServiceName() {
        return component("upload");
    }

    /**
     * Returns the same value as getUploadServiceName.
     */
    public String getHttpUploadService() {
        return getUploadServiceName();
    }

    /**
     * An account on the domain rather than a subdomain component: with domain d this is help@d,
     * whereas the match service is match.d.
     */
    public String getHelpServiceName() {
        return "help@" + serviceName;
    }

    public String getPayHelpServiceName() {
        return "payhelp@" + serviceName;
    }
}
