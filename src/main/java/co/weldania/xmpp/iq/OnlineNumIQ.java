/*
 * Holds the online count exactly as the service sent it. The provider copies the num attribute
 * into a String without parsing it, and serialization writes it back unchanged.
 */
package co.weldania.xmpp.iq;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;

/**
 * The match service's answer to an online count query:
 * {@code <online xmlns="vshow:match" num="1234"/>}.
 */
public class OnlineNumIQ extends IQ {
    public static final String ELEMENT = "online";
    public static final String NAMESPACE = MatchIQ.NAMESPACE;

    /**
     * Kept as text, so a caller that needs a number must parse it and handle a null or non-numeric
     * value. A missing attribute leaves it null, and serialization then omits num.
     */
    private String num;

    public OnlineNumIQ(String num) {
        super(ELEMENT, NAMESPACE);
        this.num = num;
    }

    public String getNum() {
        return num;
    }

    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        xml.optAttribute("num", num);
        xml.setEmptyElement();
        return xml;
    }

    public static class Provider extends IQProvider<OnlineNumIQ> {
        @Override
        public OnlineNumIQ parse(XmlPullParser parser, int initialDepth) throws Exception {
            OnlineNumIQ iq = new OnlineNumIQ(parser.getAttributeValue("", "num"));
            while (!(parser.next() == XmlPullParser.END_TAG && parser.getDepth() == initialDepth)) {
            }
            return iq;
        }
    }
}
