/*
 * Buys a gift. The caller builds it with an action, fills the gift-info fields through the setters
 * and sends it, and the provider rebuilds the same shape from the service's element. Serialization
 * and parsing share one layout: the action attribute sits on the outer element and the gift
 * details on one gift-info child, which is written only when a gift id is set.
 */
package co.weldania.xmpp.iq;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;

/**
 * {@code <gift-service xmlns="vshow:gift" action="GiftBuy">} with a
 * {@code <gift-info to="" gift="" price="" source="" sid=""/>} child: buys a gift for a user.
 * The gift service answers with a result, or an error when the gift can't be bought.
 */
public class GiftIQ extends IQ {
    public static final String ELEMENT = "gift-service";
    public static final String NAMESPACE = "vshow:gift";

    /**
     * The constant names are the exact action attribute strings, since serialization uses name()
     * and parsing uses valueOf.
     */
    public enum ActionType {
        GiftBuy,
    }

    private ActionType actionType;
    private String giftTo;
    private String giftId;
    private String giftPrice;
    private String giftSource;
    private String sid;

    public GiftIQ(ActionType actionType) {
        super(ELEMENT, NAMESPACE);
        this.actionType = actionType;
    }

    public ActionType getActionType() {
        return actionType;
    }

    public String getGiftTo() {
        return giftTo;
    }

    public void setGiftTo(String giftTo) {
        this.giftTo = giftTo;
    }

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public String getGiftPrice() {
        return giftPrice;
    }

    public void setGiftPrice(String giftPrice) {
        this.giftPrice = giftPrice;
    }

    public String getGiftSource() {
        return giftSource;
    }

    public void setGiftSource(String giftSource) {
        this.giftSource = giftSource;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        xml.optAttribute("action", actionType != null ? actionType.name() : null);
        // Without a gift id the element is closed as empty, and any other gift fields that were
        // set are dropped from the output.
        if (giftId == null) {
            xml.setEmptyElement();
            return xml;
        }
        xml.rightAngleBracket();
        // gift uses attribute rather than optAttribute because the check above guarantees giftId
        // is non-null here. The other four attributes are left out when null.
        xml.halfOpenElement("gift-info").optAttribute("to", giftTo).attribute("gift", giftId)
                .optAttribute("price", giftPrice).optAttribute("source", giftSource).optAttribute("sid", sid)
                .closeEmptyElement();
        return xml;
    }

    public static class Provider extends IQProvider<GiftIQ> {
        @Override
        public GiftIQ parse(XmlPullParser parser, int initialDepth) throws Exception {
            String action = parser.getAttributeValue("", "action");
            // A missing action gives a null action type. An action string that names no constant
            // makes valueOf throw IllegalArgumentException out of parse.
            GiftIQ iq = new GiftIQ(action != null ? ActionType.valueOf(action) : null);
            while (true) {
                int event = parser.next();
                // If the element holds several gift-info children, the last one overwrites the
                // earlier values, including with null for any attribute it lacks.
                if (event == XmlPullParser.START_TAG && "gift-info".equals(parser.getName())) {
                    iq.giftTo = parser.getAttributeValue("", "to");
                    iq.giftId = parser.getAttributeValue("", "gift");
                    iq.giftPrice = parser.getAttributeValue("", "price");
                    iq.giftSource = parser.getAttributeValue("", "source");
                    iq.sid = parser.getAttributeValue("", "sid");
                } else if (event == XmlPullParser.END_TAG && parser.getDepth() == initialDepth) {
                    break;
                }
            }
            return iq;
        }
    }
}
