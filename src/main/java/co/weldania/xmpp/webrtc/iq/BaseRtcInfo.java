/*
 * Models one call-control IQ in both directions. Callers fill the action, sid, params, relay
 * servers and an optional signalling message. The builder writes them in that fixed order, and the
 * nested provider rebuilds the same fields from an incoming stanza. createReply gives a skeleton
 * that keeps the request's action, sid and stanza id and swaps the addresses, so the reply matches
 * the request it answers.
 */
package co.weldania.xmpp.webrtc.iq;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The call-control IQ exchanged between the two ends of a call:
 * {@code <rtc xmlns="vshow:rtc" action="SessionRequest" sid="..." no="3">} with
 * {@code <param name="..">value</param>} items (transmit parameters, reject type, reason),
 * {@code <ice url="" user="" password=""/>} relay servers and {@code <msg>} the signalling text
 * of an RtcMessage.
 */
public class BaseRtcInfo extends IQ {
    public static final String ELEMENT = "rtc";
    public static final String NAMESPACE = "vshow:rtc";

    /**
     * One relay server that cannot be changed after creation. A null user or password is left off
     * the ice element.
     */
    public static final class IceServer {
        public final String url;
        public final String user;
        public final String password;

        public IceServer(String url, String user, String password) {
            this.url = url;
            this.user = user;
            this.password = password;
        }
    }

    private String action;
    private String sid;
    private String mRtcMsg;
    /**
     * Sequence number of mRtcMsg. It goes on the wire only together with a message.
     */
    private int mRtcMsgNo;
    /**
     * Insertion order is kept, so params serialize in the order they were put. Putting an existing
     * name replaces its value but keeps its first position.
     */
    private final Map<String, String> params = new LinkedHashMap<>();
    private final List<IceServer> iceServers = new ArrayList<>();

    public BaseRtcInfo(String action, String sid) {
        super(ELEMENT, NAMESPACE);
        this.action = action;
        this.sid = sid;
    }

    public String getAction() {
        return action;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getmRtcMsg() {
        return mRtcMsg;
    }

    public int getmRtcMsgNo() {
        return mRtcMsgNo;
    }

    public void setRtcMsg(String msg, int no) {
        this.mRtcMsg = msg;
        this.mRtcMsgNo = no;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public String getParam(String name) {
        return params.get(name);
    }

    public BaseRtcInfo putParam(String name, String value) {
        // A null value does nothing, so callers can pass optional values, or a null name with a
        // null value, without checking them first.
        if (value != null) {
            params.put(name, value);
        }
        return this;
    }

    public List<IceServer> getIceServers() {
        return iceServers;
    }

    /** A reply of the same action and sid, addressed back to the sender. */
    public BaseRtcInfo createReply(Type type) {
        BaseRtcInfo reply = new BaseRtcInfo(action, sid);
        reply.setType(type);
        // Keeping the request's stanza id is what lets the sender pair this result with its
        // request.
        reply.setStanzaId(getStanzaId());
        reply.setTo(getFrom());
        reply.setFrom(getTo());
        return reply;
    }

    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        xml.optAttribute("action", action);
        xml.optAttribute("sid", sid);
        if (mRtcMsg != null) {
            // The no attribute goes out only with a message. For example, setRtcMsg(null, 3)
            // writes no attribute at all.
            xml.attribute("no", mRtcMsgNo);
        }
        xml.rightAngleBracket();
        for (Map.Entry<String, String> param : params.entrySet()) {
            xml.halfOpenElement("param").attribute("name", param.getKey()).rightAngleBracket();
            // The value is escaped, so text containing < or & still gives well-formed XML.
            xml.escape(param.getValue());
            xml.closeElement("param");
        }
        for (IceServer server : iceServers) {
            xml.halfOpenElement("ice").attribute("url", server.url).optAttribute("user", server.user)
                    .optAttribute("password", server.password).closeEmptyElement();
        }
        if (mRtcMsg != null) {
            xml.element("msg", mRtcMsg);
        }
        return xml;
    }

    public static class Provider extends IQProvider<BaseRtcInfo> {
        @Override
        public BaseRtcInfo parse(XmlPullParser parser, int initialDepth) throws Exception {
            BaseRtcInfo iq = new BaseRtcInfo(parser.getAttributeValue("", "action"), parser.getAttributeValue("", "sid"));
            // no sits on the rtc element but belongs to msg, so it is read now, while the parser
            // is still on the opening tag. It defaults to 0 when absent, and a non-numeric value
            // makes parseInt throw.
            String no = parser.getAttributeValue("", "no");
            while (true) {
                int event = parser.next();
                // Checked before the START_TAG filter so the loop ends at the rtc end tag. Child
                // end tags sit deeper and do not stop it.
                if (event == XmlPullParser.END_TAG && parser.getDepth() == initialDepth) {
                    break;
                }
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                switch (parser.getName()) {
                    case "param":
                        String name = parser.getAttributeValue("", "name");
                        // nextText consumes the param's text and end tag. If a name repeats, the
                        // last value wins.
                        iq.params.put(name, parser.nextText());
                        break;
                    case "ice":
                        iq.iceServers.add(new IceServer(parser.getAttributeValue("", "url"),
                                parser.getAttributeValue("", "user"), parser.getAttributeValue("", "password")));
                        break;
                    case "msg":
                        iq.setRtcMsg(parser.nextText(), no != null ? Integer.parseInt(no) : 0);
                        break;
                    default:
                        // Unknown children are ignored, and the loop also passes over any tags
                        // nested inside them.
                        break;
                }
            }
            return iq;
        }
    }
}
