/*
 * Covers both directions of the user-list exchange. A request carries an action, a session id and,
 * optionally, JIDs to look up. The nested provider turns the reply into the same class and fills
 * its status items. The builder writes whatever both lists hold, so a parsed reply would serialize
 * back with its items.
 */
package co.weldania.xmpp.iq;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

import model.UserStatus;

/**
 * {@code <user xmlns="vshow:user" action="" sid="">} to the user list service: the paying users
 * of a session, or the status of the listed {@code <jid>}s. Replies list
 * {@code <item jid="" status=""/>}.
 */
public class UserIQ extends IQ {
    public static final String ELEMENT = "user";
    public static final String NAMESPACE = "vshow:user";

    public enum UserActionType {
        PaidUsersFetch,
        UserStatus,
    }

    private UserActionType actionType;
    private List<String> jids;
    private String sessionId;
    /**
     * Filled only by the provider from item children. The getter returns this live list.
     */
    private final List<UserStatus> userResultInfos = new ArrayList<>();

    public UserIQ(UserActionType actionType, String sessionId) {
        // Leaves the JID list null, so the builder writes no jid children.
        this(actionType, null, sessionId);
    }

    public UserIQ(UserActionType actionType, List<String> jids, String sessionId) {
        super(ELEMENT, NAMESPACE);
        this.actionType = actionType;
        this.jids = jids;
        this.sessionId = sessionId;
    }

    public UserActionType getActionType() {
        return actionType;
    }

    public List<String> getJids() {
        return jids;
    }

    public List<UserStatus> getUserResultInfos() {
        return userResultInfos;
    }

    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        // The constant's name is the wire value, so UserStatus goes out as action="UserStatus". A
        // null action omits the attribute.
        xml.optAttribute("action", actionType != null ? actionType.name() : null);
        xml.optAttribute("sid", sessionId);
        xml.rightAngleBracket();
        if (jids != null) {
            for (String jid : jids) {
                xml.element("jid", jid);
            }
        }
        for (UserStatus status : userResultInfos) {
            // The jid attribute is always written, while status is dropped when it is null.
            xml.halfOpenElement("item").attribute("jid", status.jid).optAttribute("status", status.status)
                    .closeEmptyElement();
        }
        return xml;
    }

    public static class Provider extends IQProvider<UserIQ> {
        @Override
        public UserIQ parse(XmlPullParser parser, int initialDepth) throws Exception {
            String action = parser.getAttributeValue("", "action");
            // The action must match a constant name exactly, because valueOf throws for any other
            // value and the parse fails. A missing action gives null. The JID list starts empty so
            // that jid children can be appended to it.
            UserIQ iq = new UserIQ(action != null ? UserActionType.valueOf(action) : null, new ArrayList<String>(),
                    parser.getAttributeValue("", "sid"));
            while (true) {
                int event = parser.next();
                if (event == XmlPullParser.START_TAG) {
                    if ("item".equals(parser.getName())) {
                        iq.userResultInfos.add(new UserStatus(parser.getAttributeValue("", "jid"),
                                parser.getAttributeValue("", "status")));
                    } else if ("jid".equals(parser.getName())) {
                        // nextText returns the text and moves to the jid end tag, so the loop's
                        // depth check never sees that tag.
                        iq.jids.add(parser.nextText());
                    }
                } else if (event == XmlPullParser.END_TAG && parser.getDepth() == initialDepth) {
                    break;
                }
            }
            return iq;
        }
    }
}
