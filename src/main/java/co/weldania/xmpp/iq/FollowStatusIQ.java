/*
 * Asks, or answers, whether one jid is followed. A request carries only the jid, since following
 * stays null until it is set. The provider always sets following, so a parsed reply holds true or
 * false and never null.
 */
package co.weldania.xmpp.iq;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;

/**
 * {@code <status xmlns="vshow:follow" jid=""/>}: whether the user follows jid; the reply carries
 * {@code following="true|false"}.
 */
public class FollowStatusIQ extends IQ {
    public static final String ELEMENT = "status";
    public static final String NAMESPACE = FollowIQ.NAMESPACE;

    private String jid;
    /**
     * Boxed so that null can mean not yet known. Serialization writes the attribute only when it
     * is non-null.
     */
    private Boolean following;

    public FollowStatusIQ(String jid) {
        super(ELEMENT, NAMESPACE);
        this.jid = jid;
    }

    public String getJid() {
        return jid;
    }

    public Boolean isFollowing() {
        return following;
    }

    public void setFollowing(Boolean following) {
        this.following = following;
    }

    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        xml.optAttribute("jid", jid);
        if (following != null) {
            xml.attribute("following", following.toString());
        }
        xml.setEmptyElement();
        return xml;
    }

    public static class Provider extends IQProvider<FollowStatusIQ> {
        @Override
        public FollowStatusIQ parse(XmlPullParser parser, int initialDepth) throws Exception {
            FollowStatusIQ iq = new FollowStatusIQ(parser.getAttributeValue("", "jid"));
            // Boolean.parseBoolean returns false for a missing attribute or for any text other
            // than "true" in any letter case. An absent attribute therefore reads as not
            // following.
            iq.following = Boolean.parseBoolean(parser.getAttributeValue("", "following"));
            while (!(parser.next() == XmlPullParser.END_TAG && parser.getDepth() == initialDepth)) {
            }
            return iq;
        }
    }
}
