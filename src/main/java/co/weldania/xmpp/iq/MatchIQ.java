package co.weldania.xmpp.iq;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;

/**
 * {@code <match xmlns="vshow:match">} to the match service. Built with a match type it asks for
 * the online count (an empty type) or starts a match; built with true it cancels the running
 * match. A refused match comes back as a MatchIQ whose error carries the reason
 * (paymentRequired, subscriptionExpired), the action asked of the user and the product to buy.
 */
public class MatchIQ extends IQ {
    public static final String ELEMENT = "match";
    public static final String NAMESPACE = "vshow:match";

    private String matchType;
    private boolean cancel;
    private String errorType;
    private String action;
    private String productId;

    public MatchIQ(String matchType) {
        super(ELEMENT, NAMESPACE);
        this.matchType = matchType;
        setType(Type.get);
    }

    public MatchIQ(boolean cancel) {
        super(ELEMENT, NAMESPACE);
        this.cancel = cancel;
        setType(Type.set);
    }

    public String getMatchType() {
        return matchType;
    }

    public boolean isCancel() {
        return cancel;
    }

    public String getErrorType() {
        return errorType;
    }

    public String getAction() {
        return action;
    }

    public String getProductId() {
        return productId;
    }

    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        xml.optAttribute("type", matchType);
        if (cancel) {
            xml.attribute("cancel", "true");
        }
        if (errorType == null) {
            xml.setEmptyElement();
            return xml;
        }
        xml.rightAngleBracket();
        xml.halfOpenElement("error").attribute("type", errorType).optAttribute("action", action)
                .optAttribute("product-id", productId).closeEmptyElement();
        return xml;
    }

    public static class Provider extends IQProvider<MatchIQ> {
        @Override
        public MatchIQ parse(XmlPullParser parser, int initialDepth) throws Exception {
            MatchIQ iq = new MatchIQ(parser.getAttributeValue("", "type"));
            iq.cancel = "true".equals(parser.getAttributeValue("", "cancel"));
            while (true) {
                int event = parser.next();
                if (event == XmlPullParser.START_TAG && "error".equals(parser.getName())) {
                    iq.errorType = parser.getAttributeValue("", "type");
                    iq.action = parser.getAttributeValue("", "action");
                    iq.productId = parser.getAttributeValue("", "product-id");
                } else if (event == XmlPullParser.END_TAG && parser.getDepth() == initialDepth) {
                    break;
                }
            }
            return iq;
        }
    }
}
