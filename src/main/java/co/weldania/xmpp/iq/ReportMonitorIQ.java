/*
 * Builds an outgoing report IQ whose element name and namespace come from the caller. Each setter
 * fills one field, and the builder writes that field as an optional attribute or child element.
 * Any field left unset is dropped from the stanza.
 */
package co.weldania.xmpp.iq;

import org.jivesoftware.smack.packet.IQ;

/**
 * {@code <report xmlns="vshow:report:monitor" peer="" ip="">} with {@code <text>} and
 * {@code <extra>} (JSON) children: a call-quality report about a peer.
 */
public class ReportMonitorIQ extends IQ {

    private String peer;
    private String ip;
    private String text;
    private String extra;

    public ReportMonitorIQ(String element, String namespace) {
        super(element, namespace);
    }

    public void setPeer(String peer) {
        this.peer = peer;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        xml.optAttribute("peer", peer);
        xml.optAttribute("ip", ip);
        // Closes the opening tag only after both attributes, because no attribute can be added
        // once the text and extra children start.
        xml.rightAngleBracket();
        xml.optElement("text", text);
        xml.optElement("extra", extra);
        return xml;
    }
}
