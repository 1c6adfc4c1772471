/*
 * Sends an unfollow request with the target JID and an optional node. The nested provider parses
 * the reply back into the same class and reads both values from the opening tag.
 */
package co.weldania.xmpp.iq;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;

/**
 * {@code <unfollow xmlns="vshow:follow" jid=""/>} to the follow service. The reply names the
 * PubSub node of the user no longer followed, which the app then leaves.
 */
public class UnFollowIQ extends IQ {
    public static final String ELEMENT = "unfollow";
    /**
     * Uses the same namespace as the follow request, so both share one service.
     */
    public static final String NAMESPACE = FollowIQ.NAMESPACE;

    private String node;
    private String jid;

    public UnFollowIQ(String node, String jid) {
        super(ELEMENT, NAMESPACE);
        this.node = node;
        this.jid = jid;
    }

    public String getNode() {
        return node;
    }

    public String getJid() {
        return jid;
    }

    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        xml.optAttribute("jid", jid);
        xml.optAttribute("node", node);
        // Written as a self-closing element because it has no children.
        xml.setEmptyElement();
        return xml;
    }

    public static class Provider extends IQProvider<UnFollowIQ> {
        @Override
        public UnFollowIQ parse(XmlPullParser parser, int initialDepth) throws Exception {
            UnFollowIQ iq = new UnFollowIQ(parser.getAttributeValue("", "node"), parser.getAttributeValue("", "jid"));
            // Skips any content up to this element's own end tag, so the parser stops where the
            // caller expects it after the provider returns.
            while (!(parser.next() == XmlPullParser.END_TAG && parser.getDepth() == initialDepth)) {
            }
            return iq;
        }
    }
}
