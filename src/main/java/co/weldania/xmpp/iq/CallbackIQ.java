/*
 * Models a callback request as an IQ child element with two optional attributes, jid and resource.
 * The nested Provider turns an incoming element back into a CallbackIQ. It reads both attributes
 * from the start tag it is handed, then skips to the matching end tag. Serializing writes the same
 * attributes, so a parsed request round-trips.
 */
package co.weldania.xmpp.iq;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;

/**
 * {@code <callback xmlns="vshow:vhub" jid="" resource=""/>} pushed by the vhub service: a user
 * asks to be called back. The app answers with a CallbackReplyIQ.
 */
public class CallbackIQ extends IQ {
    public static final String ELEMENT = "callback";
    public static final String NAMESPACE = "vshow:vhub";

    private String jid;
    private String resourceName;

    public CallbackIQ(String jid, String resourceName) {
        super(ELEMENT, NAMESPACE);
        this.jid = jid;
        this.resourceName = resourceName;
    }

    public String getJid() {
        return jid;
    }

    public String getResourceName() {
        return resourceName;
    }

    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        xml.optAttribute("jid", jid);
        xml.optAttribute("resource", resourceName);
        xml.setEmptyElement();
        return xml;
    }

    public static class Provider extends IQProvider<CallbackIQ> {
        @Override
        public CallbackIQ parse(XmlPullParser parser, int initialDepth) throws Exception {
            // Attributes must be read here, while the parser still sits on the start tag, because
            // after next() they belong to another event. A missing attribute gives null, and
            // optAttribute then leaves it out when serializing.
            CallbackIQ iq = new CallbackIQ(parser.getAttributeValue("", "jid"), parser.getAttributeValue("", "resource"));
            while (!(parser.next() == XmlPullParser.END_TAG && parser.getDepth() == initialDepth)) {
            }
            return iq;
        }
    }
}
