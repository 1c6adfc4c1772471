/*
 * Sends a report with a target jid, a numeric id, an optional content attribute and optional free
 * text as the element body. The provider rebuilds the same shape from an incoming element, and the
 * text round-trips: a null text serializes as an empty element, and an empty body parses back to
 * null.
 */
package co.weldania.xmpp.iq;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;

/**
 * {@code <report xmlns="vshow:report" jid="" id="" content="">text</report>}: reports a user to
 * the report service with the reason's id, its kind and the user's own words.
 */
public class ReportIQ extends IQ {

    private String jid;
    private int id;
    private String text;
    private String content;

    public ReportIQ(String element, String namespace) {
        super(element, namespace);
    }

    public String getJid() {
        return jid;
    }

    public void setJid(String jid) {
        this.jid = jid;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        xml.optAttribute("jid", jid);
        // id is always written, so a report whose id was never set goes out with id="0".
        xml.attribute("id", id);
        xml.optAttribute("content", content);
        if (text == null) {
            xml.setEmptyElement();
            return xml;
        }
        xml.rightAngleBracket();
        // escape turns characters such as < and & into entities, so user text that contains them
        // still yields well-formed XML.
        xml.escape(text);
        return xml;
    }

    public static class Provider extends IQProvider<ReportIQ> {
        @Override
        public ReportIQ parse(XmlPullParser parser, int initialDepth) throws Exception {
            ReportIQ iq = new ReportIQ(parser.getName(), parser.getNamespace());
            iq.jid = parser.getAttributeValue("", "jid");
            String id = parser.getAttributeValue("", "id");
            // A missing id becomes 0, matching the default used when sending. A non-numeric id
            // makes parseInt throw NumberFormatException out of parse.
            iq.id = id != null ? Integer.parseInt(id) : 0;
            iq.content = parser.getAttributeValue("", "content");
            StringBuilder text = new StringBuilder();
            while (true) {
                int event = parser.next();
                // The parser may split the body into several TEXT events, so they are appended
                // together. Text inside any nested element is appended as well.
                if (event == XmlPullParser.TEXT) {
                    text.append(parser.getText());
                } else if (event == XmlPullParser.END_TAG && parser.getDepth() == initialDepth) {
                    break;
                }
            }
            iq.text = text.length() > 0 ? text.toString() : null;
            return iq;
        }
    }
}
