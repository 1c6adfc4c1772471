/*
 * The message-side counterpart of GiftIQ, sharing its element name, namespace and action enum but
 * naming the sender instead of the recipient. The fields are set through the setters, and toXML
 * writes the action on the outer element and the sender and gift id on one gift-info child.
 */
package co.weldania.xmpp.iq;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.util.XmlStringBuilder;

/**
 * {@code <gift-service xmlns="vshow:gift" action=""><gift-info from="" gift=""/></gift-service>}
 * in a message: a gift someone sent the user.
 */
public class GiftMessageExtensionElement implements ExtensionElement {
    public static final String ELEMENT = GiftIQ.ELEMENT;
    public static final String NAMESPACE = GiftIQ.NAMESPACE;

    private GiftIQ.ActionType actionType;
    private String giftFrom;
    private String giftId;

    public GiftIQ.ActionType getActionType() {
        return actionType;
    }

    public void setActionType(GiftIQ.ActionType actionType) {
        this.actionType = actionType;
    }

    public String getGiftFrom() {
        return giftFrom;
    }

    public void setGiftFrom(String giftFrom) {
        this.giftFrom = giftFrom;
    }

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    @Override
    public String getNamespace() {
        return NAMESPACE;
    }

    @Override
    public String getElementName() {
        return ELEMENT;
    }

    @Override
    public XmlStringBuilder toXML() {
        XmlStringBuilder xml = new XmlStringBuilder(this);
        // A null action type omits the attribute rather than writing the text null.
        xml.optAttribute("action", actionType != null ? actionType.name() : null);
        xml.rightAngleBracket();
        // Unlike GiftIQ, this writes gift-info even without a gift id, as an empty gift-info
        // element when both fields are null.
        xml.halfOpenElement("gift-info").optAttribute("from", giftFrom).optAttribute("gift", giftId)
                .closeEmptyElement();
        xml.closeElement(this);
        return xml;
    }
}
