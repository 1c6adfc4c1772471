/*
 * Holds a follow request or reply as two optional strings, jid and node. Built with the target jid
 * and a null node, it serializes only the jid. The provider reads both attributes, so getNode
 * gives the reply's node, or null when the reply left it out.
 */
package co.weldania.xmpp.iq;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;

/**
 * {@code <follow xmlns="vshow:follow" jid=""/>} to the follow service. The reply names the
 * PubSub node of the followed user, which the app then subscribes to.
 */
public class FollowIQ extends IQ {
    public static final String ELEMENT = "follow";
    public static final String NAMESPACE = "vshow:follow";

    private String node;
    private String jid;

    /**
     * The parameters are node then jid, the reverse of the attribute order written below. Swapping
     * the arguments sends the jid as the node.
     */
    public FollowIQ(String node, String jid) {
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
        xml.setEmptyElement();
        return xml;
    }

    public static class Provider extends IQProvider<FollowIQ> {
        @Override
        public FollowIQ parse(XmlPullParser parser, int initialDepth) throws Exception {
            FollowIQ iq = new FollowIQ(parser.getAttributeValue("", "node"), parser.getAttributeValue("", "jid"));
            while (!(parser.next() == XmlPullParser.END_TAG && parser.getDepth() == initialDepth)) {
            }
            return iq;
        }
    }
}
