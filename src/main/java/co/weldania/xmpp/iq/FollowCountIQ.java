/*
 * Carries the follow counts as two ints. The provider fills them from the reply's attributes, and
 * serialization writes them back only when the IQ type is result, so a request goes out as an
 * empty count element. There are no setters, so counts come only from parsing.
 */
package co.weldania.xmpp.iq;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;

/**
 * {@code <count xmlns="vshow:follow"/>}: how many users the user follows and is followed by,
 * answered as {@code followings} and {@code followers} attributes.
 */
public class FollowCountIQ extends IQ {
    public static final String ELEMENT = "count";
    public static final String NAMESPACE = FollowIQ.NAMESPACE;

    private int followings;
    private int followers;

    public FollowCountIQ() {
        super(ELEMENT, NAMESPACE);
    }

    public int getFollowings() {
        return followings;
    }

    public int getFollowers() {
        return followers;
    }

    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        // A get request carries no counts, and without this check it would send followings=0 and
        // followers=0.
        if (getType() == Type.result) {
            xml.attribute("followings", followings);
            xml.attribute("followers", followers);
        }
        xml.setEmptyElement();
        return xml;
    }

    public static class Provider extends IQProvider<FollowCountIQ> {
        @Override
        public FollowCountIQ parse(XmlPullParser parser, int initialDepth) throws Exception {
            FollowCountIQ iq = new FollowCountIQ();
            String followings = parser.getAttributeValue("", "followings");
            String followers = parser.getAttributeValue("", "followers");
            // A missing attribute becomes 0, so a zero count and an absent one look the same. A
            // non-numeric value makes Integer.parseInt throw NumberFormatException out of parse.
            iq.followings = followings != null ? Integer.parseInt(followings) : 0;
            iq.followers = followers != null ? Integer.parseInt(followers) : 0;
            while (!(parser.next() == XmlPullParser.END_TAG && parser.getDepth() == initialDepth)) {
            }
            return iq;
        }
    }
}
