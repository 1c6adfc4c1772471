package standin.xmpp;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.StandInStore;

/**
 * Stand-in for the app's XMPP server: a small XMPP server on loopback. Clients sign in with SASL
 * PLAIN using the token the login stand-in recorded in {@link StandInStore}; the server binds a
 * resource, routes messages, presence and IQs between the signed-in users, keeps messages for
 * users that are offline (delivered with a delay stamp on their next presence) and answers the
 * app's own IQs sent to the domain's services (match., follow., anchor. ...) from the store.
 * It keeps the calls whose call id it has seen handed out: a call request to an account in a call
 * (or an anchor the store holds busy) is answered for it, rejected as busy.
 * No TLS, no rosters beyond an empty one.
 */
public final class XmppStandInServer {

    static final String CLIENT_NS = "jabber:client";
    private static final String STREAM_NS = "http://etherx.jabber.org/streams";
    private static final String SASL_NS = "urn:ietf:params:xml:ns:xmpp-sasl";
    private static final String BIND_NS = "urn:ietf:params:xml:ns:xmpp-bind";
    private static final String SESSION_NS = "urn:ietf:params:xml:ns:xmpp-session";
    static final String STANZAS_NS = "urn:ietf:params:xml:ns:xmpp-stanzas";
    private static final String BLOCKING_NS = "urn:xmpp:blocking";

    final String domain;
    final StandInStore store;
    private final AppServices services;
    final HttpUploads uploads = new HttpUploads();
    private ServerSocket serverSocket;
    private Thread acceptThread;
    private final List<Session> sessions = new CopyOnWriteArrayList<>();
    private final Map<String, List<XmlElement>> offline = new ConcurrentHashMap<>();
    /** Requests sent to an account's bare jid and handed on to its resources: "id|requester" to the bare jid. */
    private final Map<String, String> bareRequests = new ConcurrentHashMap<>();
    private final StandInStore.FriendNotices friendNotices = this::friendNotice;
    /** The calls the server has seen handed a call id and not yet ended: sid to the bare jids of both ends. */
    private final Map<String, String[]> calls = new ConcurrentHashMap<>();
    /** When each of those calls connected (RtcConnect), by sid. */
    private final Map<String, Long> connectedAt = new ConcurrentHashMap<>();
    static final String RTC_NS = "vshow:rtc";

    /** The domain and port the start command serves, unless -Dstandin.xmpp.domain / -Dstandin.xmpp.port say otherwise. */
    public static final String DEFAULT_DOMAIN = "localhost";
    public static final int DEFAULT_PORT = 15222;

    private static XmppStandInServer running;

    /** Starts the stand-in the start command uses, once, on the shared store. */
    public static synchronized XmppStandInServer start() throws IOException {
        if (running == null) {
            XmppStandInServer server = new XmppStandInServer(System.getProperty("standin.xmpp.domain", DEFAULT_DOMAIN),
                    StandInStore.shared());
            server.start(Integer.getInteger("standin.xmpp.port", DEFAULT_PORT));
            running = server;
        }
        return running;
    }

    public XmppStandInServer(String domain, StandInStore store) {
        this.domain = domain;
        this.store = store;
        this.services = new AppServices(this);
    }

    /** Listens on the loopback address; port 0 picks a free port. */
    public synchronized void start(int port) throws IOException {
        serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        acceptThread = new Thread(this::acceptLoop, "xmpp-stand-in");
        acceptThread.setDaemon(true);
        acceptThread.start();
        store.addFriendNotices(friendNotices);
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    public synchronized void stop() {
        store.removeFriendNotices(friendNotices);
        try {
            if (serverSocket != null) {
                serverSocket.close();
            }
        } catch (IOException ignored) {
        }
        for (Session session : sessions) {
            session.close();
        }
        sessions.clear();
        uploads.stop();
        // the start command's next start() starts a new server, not this stopped one
        synchronized (XmppStandInServer.class) {
            if (running == this) {
                running = null;
            }
        }
    }

    /** Messages kept for the bare jid until it is online again. */
    public List<XmlElement> offlineMessages(String bareJid) {
        List<XmlElement> list = offline.get(bareJid);
        return list != null ? new ArrayList<>(list) : new ArrayList<XmlElement>();
    }

    /** The server's friend notice: a message from the domain with {@code <notify xmlns="vshow:notify"><item .../>}. */
    private void friendNotice(String to, String jid, String ask, String response) {
        XmlElement item = new XmlElement("item", "vshow:notify").attr("jid", jid).attr("ask", ask).attr("response", response);
        route(new XmlElement("message", CLIENT_NS).attr("to", to).attr("from", domain).attr("id", UUID.randomUUID())
                .add(new XmlElement("notify", "vshow:notify").add(item)));
    }

    /** The vhub service asks the user {@code to} to call back an anchor's device: {@code <callback xmlns="vshow:vhub" jid resource/>}. */
    public void sendCallback(String to, String anchorJid, String resource) {
        route(new XmlElement("iq", CLIENT_NS).attr("type", "set").attr("to", to).attr("from", "vhub." + domain)
                .attr("id", UUID.randomUUID()).add(new XmlElement("callback", "vshow:vhub").attr("jid", anchorJid).attr("resource", resource)));
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                Session session = new Session(socket);
                sessions.add(session);
                Thread thread = new Thread(session, "xmpp-stand-in-session");
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    static String bare(String jid) {
        if (jid == null) {
            return null;
        }
        int slash = jid.indexOf('/');
        return slash < 0 ? jid : jid.substring(0, slash);
    }

    private List<Session> sessionsOf(String bareJid) {
        List<Session> list = new ArrayList<>();
        for (Session session : sessions) {
            if (session.available && bareJid.equals(session.bareJid)) {
                list.add(session);
            }
        }
        return list;
    }

    /** Delivers a stanza to its addressee: one resource, every resource of a bare jid, or offline. */
    void route(XmlElement stanza) {
        String to = stanza.attr("to");
        String bareTo = bare(to);
        if (store.isBlocked(bareTo, bare(stanza.attr("from")))) {
            return;
        }
        List<Session> targets = new ArrayList<>();
        // a full jid, and an IQ to a bare jid, reach a bound resource even before its first presence
        // (RFC 6121 8.5.3.1); a message to a bare jid waits for the account's presence
        boolean iq = stanza.name.equals("iq");
        for (Session session : sessions) {
            if (to.equals(bareTo) ? bareTo.equals(session.bareJid) && session.fullJid != null && (session.available || iq)
                    : to.equals(session.fullJid)) {
                targets.add(session);
            }
        }
        if (!targets.isEmpty()) {
            for (Session session : targets) {
                session.send(stanza);
            }
            return;
        }
        if (stanza.name.equals("message")) {
            XmlElement delay = new XmlElement("delay", "urn:xmpp:delay").attr("from", domain).attr("stamp", stamp());
            stanza.add(delay);
            offline.computeIfAbsent(bareTo, k -> new CopyOnWriteArrayList<XmlElement>()).add(stanza);
        } else if (stanza.name.equals("iq") && ("get".equals(stanza.attr("type")) || "set".equals(stanza.attr("type")))) {
            Session from = sessionOfFullJid(stanza.attr("from"));
            if (from != null) {
                from.send(error(stanza, "cancel", "service-unavailable"));
            }
        }
    }

    /** An account is busy while it is in a call, or while the store holds the anchor busy. */
    private boolean busy(String bareJid) {
        if ("busy".equals(store.anchorStatus(bareJid))) {
            return true;
        }
        for (String[] ends : calls.values()) {
            if (bareJid.equals(ends[0]) || bareJid.equals(ends[1])) {
                return true;
            }
        }
        return false;
    }

    /**
     * The call IQs that pass the server keep its list of calls: a SessionRequest's result opens a call under
     * its sid, RtcConnect marks it connected, a cancel, reject, terminate or failure ends it; a connected call that
     * ends is recorded in the shared store with its started minutes, for the API to charge its caller.
     */
    private void trackCall(XmlElement iq, XmlElement rtc) {
        String action = rtc.attr("action");
        String sid = rtc.attr("sid");
        if (sid == null) {
            return;
        }
        if ("result".equals(iq.attr("type")) && "SessionRequest".equals(action)) {
            calls.put(sid, new String[] {bare(iq.attr("to")), bare(iq.attr("from"))});
        } else if ("set".equals(iq.attr("type")) && "RtcConnect".equals(action) && calls.containsKey(sid)) {
            connectedAt.putIfAbsent(sid, System.currentTimeMillis());
        } else if ("set".equals(iq.attr("type")) && ("CallCancel".equals(action) || "CallReject".equals(action)
                || "RtcTerminate".equals(action) || "RtcFail".equals(action))) {
            String[] ends = calls.remove(sid);
            Long at = connectedAt.remove(sid);
            if (ends != null && at != null) {
                store.addEndedCall(new StandInStore.EndedCall(ends[0], ends[1], (System.currentTimeMillis() - at) / 60_000 + 1));
            }
        }
    }

    /** A busy callee's answer to a SessionRequest, given for it: the call gets its id and is rejected as busy at once. */
    private XmlElement[] busyAnswer(XmlElement iq) {
        String sid = UUID.randomUUID().toString().replace("-", "");
        XmlElement result = result(iq).add(new XmlElement("rtc", RTC_NS).attr("action", "SessionRequest").attr("sid", sid));
        XmlElement reject = new XmlElement("iq", CLIENT_NS).attr("type", "set").attr("id", UUID.randomUUID())
                .attr("to", iq.attr("from")).attr("from", iq.attr("to"))
                .add(new XmlElement("rtc", RTC_NS).attr("action", "CallReject").attr("sid", sid)
                        .add(new XmlElement("param", RTC_NS).attr("name", "reject_type").addText("busy")));
        return new XmlElement[] {result, reject};
    }

    /** A chat message carrying a gift (extras of type 13) is a purchase: the shared store records it for the API to charge. */
    private void recordGift(XmlElement stanza) {
        XmlElement extras = stanza.child("extras");
        XmlElement type = extras == null ? null : extras.child("type");
        XmlElement gift = extras == null ? null : extras.child("gift-id");
        if (type == null || gift == null || !"13".equals(type.text()) || store.isBlocked(bare(stanza.attr("to")), bare(stanza.attr("from")))) {
            return;
        }
        XmlElement price = extras.child("gift-price");
        store.addGift(new StandInStore.Gift(bare(stanza.attr("from")), bare(stanza.attr("to")), gift.text(),
                price == null ? null : price.text(), "chat", null));
    }

    private Session sessionOfFullJid(String fullJid) {
        for (Session session : sessions) {
            if (fullJid != null && fullJid.equals(session.fullJid)) {
                return session;
            }
        }
        return null;
    }

    private static String stamp() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    static XmlElement result(XmlElement iq) {
        return new XmlElement("iq", CLIENT_NS).attr("type", "result").attr("id", iq.attr("id"))
                .attr("to", iq.attr("from")).attr("from", iq.attr("to"));
    }

    static XmlElement error(XmlElement iq, String type, String condition) {
        XmlElement error = new XmlElement("iq", CLIENT_NS).attr("type", "error").attr("id", iq.attr("id"))
                .attr("to", iq.attr("from")).attr("from", iq.attr("to"));
        XmlElement child = iq.firstChild();
        if (child != null) {
            error.add(child);
        }
        error.add(new XmlElement("error", CLIENT_NS).attr("type", type).add(new XmlElement(condition, STANZAS_NS)));
        return error;
    }

    /** One client connection. */
    final class Session implements Runnable {
        private final Socket socket;
        private Writer writer;
        private Reader reader;
        String user;
        String bareJid;
        String fullJid;
        volatile boolean available;
        private boolean opened;

        Session(Socket socket) {
            this.socket = socket;
        }

        @Override
        public void run() {
            try {
                socket.setSoTimeout(0);
                reader = new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8);
                writer = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
                boolean authenticated = false;
                while (true) {
                    XmlPullParser parser = newParser();
                    if (!openStream(parser)) {
                        return;
                    }
                    if (!authenticated) {
                        writeRaw("<stream:features><mechanisms xmlns=\"" + SASL_NS + "\"><mechanism>PLAIN</mechanism>"
                                + "</mechanisms></stream:features>");
                        authenticated = authenticate(parser);
                        if (!authenticated) {
                            return;
                        }
                        continue;
                    }
                    writeRaw("<stream:features><bind xmlns=\"" + BIND_NS + "\"/><session xmlns=\"" + SESSION_NS
                            + "\"><optional/></session></stream:features>");
                    readStanzas(parser);
                    return;
                }
            } catch (Exception e) {
                // the client went away
            } finally {
                close();
            }
        }

        private XmlPullParser newParser() throws Exception {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);
            XmlPullParser parser = factory.newPullParser();
            parser.setInput(reader);
            return parser;
        }

        /** Reads the client's stream header and answers with the server's. */
        private boolean openStream(XmlPullParser parser) throws Exception {
            int event = parser.next();
            while (event != XmlPullParser.START_TAG) {
                if (event == XmlPullParser.END_DOCUMENT) {
                    return false;
                }
                event = parser.next();
            }
            if (!"stream".equals(parser.getName())) {
                return false;
            }
            writeRaw("<?xml version='1.0' encoding='UTF-8'?><stream:stream xmlns=\"" + CLIENT_NS
                    + "\" xmlns:stream=\"" + STREAM_NS + "\" id=\"" + UUID.randomUUID() + "\" from=\"" + domain
                    + "\" version=\"1.0\" xml:lang=\"en\">");
            opened = true;
            return true;
        }

        /** SASL PLAIN against the store's tokens. */
        private boolean authenticate(XmlPullParser parser) throws Exception {
            while (true) {
                int event = parser.next();
                if (event == XmlPullParser.END_DOCUMENT || event == XmlPullParser.END_TAG) {
                    return false;
                }
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                XmlElement auth = XmlElement.parse(parser);
                if (!"auth".equals(auth.name) || !"PLAIN".equals(auth.attr("mechanism"))) {
                    writeRaw("<failure xmlns=\"" + SASL_NS + "\"><invalid-mechanism/></failure>");
                    continue;
                }
                String[] parts = new String(java.util.Base64.getMimeDecoder().decode(auth.text().trim()), StandardCharsets.UTF_8)
                        .split("\u0000", -1);
                if (parts.length == 3) {
                    String name = parts[1];
                    String jid = name.contains("@") ? name : name + "@" + domain;
                    if (store.checkToken(jid, parts[2])) {
                        user = name.contains("@") ? name.substring(0, name.indexOf('@')) : name;
                        bareJid = jid;
                        writeRaw("<success xmlns=\"" + SASL_NS + "\"/>");
                        return true;
                    }
                }
                writeRaw("<failure xmlns=\"" + SASL_NS + "\"><not-authorized/><text xml:lang=\"en\">"
                        + "Invalid username or password</text></failure>");
            }
        }

        private void readStanzas(XmlPullParser parser) throws Exception {
            while (true) {
                int event = parser.next();
                if (event == XmlPullParser.END_DOCUMENT || event == XmlPullParser.END_TAG) {
                    return;
                }
                if (event == XmlPullParser.START_TAG) {
                    handle(XmlElement.parse(parser));
                }
            }
        }

        private void handle(XmlElement stanza) {
            if (fullJid != null) {
                stanza.attributes.put("from", fullJid);
            }
            switch (stanza.name) {
                case "iq":
                    handleIq(stanza);
                    break;
                case "presence":
                    handlePresence(stanza);
                    break;
                case "message":
                    if (stanza.attr("to") != null) {
                        recordGift(stanza);
                        route(stanza);
                    }
                    break;
                default:
                    break;
            }
        }

        private void handleIq(XmlElement iq) {
            XmlElement child = iq.firstChild();
            String to = iq.attr("to");
            String type = iq.attr("type");
            boolean rtc = child != null && "rtc".equals(child.name) && RTC_NS.equals(child.namespace);
            if (rtc && "set".equals(type) && "SessionRequest".equals(child.attr("action")) && to != null && busy(bare(to))) {
                for (XmlElement answer : busyAnswer(iq)) {
                    send(answer);
                }
                return;
            }
            if (rtc) {
                trackCall(iq, child);
            }
            if ("result".equals(type) || "error".equals(type)) {
                if (to != null && !to.equals(domain) && !services.isService(to)) {
                    // the answer to a request of the bare jid comes from the bare jid, as it was asked
                    String askedOf = bareRequests.remove(iq.attr("id") + "|" + to);
                    if (askedOf != null) {
                        iq.attributes.put("from", askedOf);
                    }
                    route(iq);
                }
                return;
            }
            if (child != null && BIND_NS.equals(child.namespace)) {
                XmlElement resource = child.child("resource");
                String name = resource != null && !resource.text().isEmpty() ? resource.text() : UUID.randomUUID().toString();
                fullJid = bareJid + "/" + name;
                // the same full jid bound again: the older session ends with the stream error conflict
                for (Session older : sessions) {
                    if (older != this && fullJid.equals(older.fullJid)) {
                        older.endWithConflict();
                    }
                }
                send(result(iq).add(new XmlElement("bind", BIND_NS)
                        .add(new XmlElement("jid", BIND_NS).addText(fullJid))));
                return;
            }
            // a vCard is the account's, kept by the server: one asked of a bare jid is answered here
            boolean vCardOfAccount = child != null && "vcard-temp".equals(child.namespace) && to != null && to.equals(bare(to));
            if (to == null || to.equals(domain) || to.equals(bareJid) || vCardOfAccount) {
                answerServerIq(iq, child);
                return;
            }
            if (services.isService(to)) {
                send(services.answer(iq));
                return;
            }
            if (to.equals(bare(to))) {
                bareRequests.put(iq.attr("id") + "|" + fullJid, to);
            }
            route(iq);
        }

        private void answerServerIq(XmlElement iq, XmlElement child) {
            String ns = child != null ? child.namespace : null;
            if (SESSION_NS.equals(ns) || "urn:xmpp:ping".equals(ns)) {
                send(result(iq));
            } else if ("jabber:iq:roster".equals(ns) && "get".equals(iq.attr("type"))) {
                send(result(iq).add(new XmlElement("query", "jabber:iq:roster")));
            } else if (BLOCKING_NS.equals(ns)) {
                answerBlocking(iq, child);
            } else if ("vcard-temp".equals(ns) && "get".equals(iq.attr("type"))) {
                String of = iq.attr("to") != null ? bare(iq.attr("to")) : bareJid;
                XmlElement vCard = new XmlElement("vCard", "vcard-temp");
                String nickName = store.nickName(of);
                if (nickName != null) {
                    vCard.add(new XmlElement("NICKNAME", "vcard-temp").addText(nickName));
                }
                String avatarUrl = store.avatarUrl(of);
                if (avatarUrl != null) {
                    vCard.add(new XmlElement("AVATAR_URL", "vcard-temp").addText(avatarUrl));
                }
                String countryCode = store.countryCode(of);
                if (countryCode != null) {
                    vCard.add(new XmlElement("COUNTRY_CODE", "vcard-temp").addText(countryCode));
                }
                String dateOfBirth = store.dateOfBirth(of);
                if (dateOfBirth != null) {
                    vCard.add(new XmlElement("BDAY", "vcard-temp").addText(dateOfBirth));
                }
                send(result(iq).add(vCard));
            } else if ("vcard-temp".equals(ns) && "set".equals(iq.attr("type"))) {
                XmlElement nickName = child.child("NICKNAME");
                if (nickName != null) {
                    store.putNickName(bareJid, nickName.text());
                }
                send(result(iq));
            } else if ("urn:xmpp:push:0".equals(ns)) {
                // XEP-0357: enable and disable are sent to the user's own server, naming the push service in their jid
                send(services.answer(iq));
            } else {
                send(error(iq, "cancel", "feature-not-implemented"));
            }
        }

        /** XEP-0191: the block list, and blocks and unblocks pushed to every resource of the user. */
        private void answerBlocking(XmlElement iq, XmlElement request) {
            if ("blocklist".equals(request.name)) {
                XmlElement list = new XmlElement("blocklist", BLOCKING_NS);
                for (String jid : store.blockList(bareJid)) {
                    list.add(new XmlElement("item", BLOCKING_NS).attr("jid", jid));
                }
                send(result(iq).add(list));
                return;
            }
            for (XmlElement item : request.children("item")) {
                if ("block".equals(request.name)) {
                    store.block(bareJid, bare(item.attr("jid")));
                } else {
                    store.unblock(bareJid, bare(item.attr("jid")));
                }
            }
            for (Session session : sessionsOf(bareJid)) {
                XmlElement push = new XmlElement("iq", CLIENT_NS).attr("type", "set").attr("id", UUID.randomUUID())
                        .attr("to", session.fullJid);
                XmlElement copy = new XmlElement(request.name, BLOCKING_NS);
                copy.children.addAll(request.children);
                session.send(push.add(copy));
            }
            send(result(iq));
        }

        private void handlePresence(XmlElement presence) {
            if (fullJid == null) {
                return;
            }
            String type = presence.attr("type");
            if (presence.attr("to") != null) {
                route(presence);
                return;
            }
            boolean wasAvailable = available;
            available = type == null;
            if (available && !wasAvailable) {
                store.sessionOpened(bareJid);
                List<XmlElement> kept = offline.remove(bareJid);
                if (kept != null) {
                    for (XmlElement message : kept) {
                        send(message);
                    }
                }
            } else if (!available && wasAvailable) {
                store.sessionClosed(bareJid);
            }
            for (Session other : sessions) {
                if (other != this && other.available && other.bareJid != null) {
                    XmlElement copy = new XmlElement("presence", CLIENT_NS);
                    copy.attributes.putAll(presence.attributes);
                    copy.children.addAll(presence.children);
                    copy.attributes.put("to", other.fullJid);
                    other.send(copy);
                }
            }
        }

        void send(XmlElement stanza) {
            try {
                writeRaw(stanza.toXml(CLIENT_NS));
            } catch (IOException e) {
                close();
            }
        }

        private void writeRaw(String xml) throws IOException {
            synchronized (this) {
                writer.write(xml);
                writer.flush();
            }
        }

        void endWithConflict() {
            try {
                writeRaw("<stream:error><conflict xmlns=\"urn:ietf:params:xml:ns:xmpp-streams\"/></stream:error>");
            } catch (IOException ignored) {
            }
            close();
        }

        void close() {
            if (sessions.remove(this)) {
                if (bareJid != null && sessionsOf(bareJid).isEmpty()) {
                    calls.values().removeIf(ends -> bareJid.equals(ends[0]) || bareJid.equals(ends[1]));
                }
                if (available) {
                    available = false;
                    store.sessionClosed(bareJid);
                }
                try {
                    if (opened && !socket.isClosed()) {
                        writeRaw("</stream:stream>");
                    }
                } catch (IOException ignored) {
                }
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
