/*
 * Message extension for friend requests. A sender sets jid together with ask or response and
 * attaches the element, and toXML writes one item child inside the notify element. Each attribute
 * is written only when its field is set.
 */
package co.weldania.xmpp.iq;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.util.XmlStringBuilder;

/**
 * {@code <notify xmlns="vshow:notify"><item jid="" ask="" response=""/></notify>} in a message:
 * a friend request (ask) or the answer to one (response accept or reject).
 */
public class FriendsMessageElement implements ExtensionElement {
    public static final String ELEMENT = "notify";
    public static final String NAMESPACE = "vshow:notify";

    private String ask;
    private String jid;
    private String response;

    public String getAsk() {
        return ask;
    }

    public void setAsk(String ask) {
        this.ask = ask;
    }

    public String getJid() {
        return jid;
    }

    public void setJid(String jid) {
        this.jid = jid;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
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
        xml.rightAngleBracket();
        // Exactly one item is always written. When all three fields are null it is an empty item
        // element, since optAttribute drops each null attribute.
        xml.halfOpenElement("item").optAttribute("jid", jid).optAttribute("ask", ask)
                .optAttribute("response", response).closeEmptyElement();
        xml.closeElement(this);
        return xml;
    }
}
