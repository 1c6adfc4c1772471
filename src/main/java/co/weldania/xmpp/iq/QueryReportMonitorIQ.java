/*
 * Serves as both the query and its reply. A query built with an element and namespace carries no
 * attributes, because every field starts null, and the provider fills all four fields from the
 * reply. All four values stay strings and none is parsed or checked here.
 */
package co.weldania.xmpp.iq;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;

/**
 * {@code <query xmlns="vshow:report:monitor"/>}: asks the report service how call-quality reports
 * are to be made; the reply carries status, interval, quality and firstframe attributes.
 */
public class QueryReportMonitorIQ extends IQ {

    private String status;
    private String interval;
    private String quality;
    private String firstFrame;

    /**
     * The element name and namespace come from the caller rather than being fixed, so the caller
     * must pass the pair it expects the service to answer.
     */
    public QueryReportMonitorIQ(String element, String namespace) {
        super(element, namespace);
    }

    public String getStatus() {
        return status;
    }

    public String getInterval() {
        return interval;
    }

    public String getQuality() {
        return quality;
    }

    public String getFirstFrame() {
        return firstFrame;
    }

    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        xml.optAttribute("status", status);
        xml.optAttribute("interval", interval);
        xml.optAttribute("quality", quality);
        xml.optAttribute("firstframe", firstFrame);
        xml.setEmptyElement();
        return xml;
    }

    public static class Provider extends IQProvider<QueryReportMonitorIQ> {
        @Override
        public QueryReportMonitorIQ parse(XmlPullParser parser, int initialDepth) throws Exception {
            // Takes the name and namespace from the element being parsed, so the rebuilt IQ
            // matches whatever element the provider was registered for.
            QueryReportMonitorIQ iq = new QueryReportMonitorIQ(parser.getName(), parser.getNamespace());
            iq.status = parser.getAttributeValue("", "status");
            iq.interval = parser.getAttributeValue("", "interval");
            iq.quality = parser.getAttributeValue("", "quality");
            iq.firstFrame = parser.getAttributeValue("", "firstframe");
            while (!(parser.next() == XmlPullParser.END_TAG && parser.getDepth() == initialDepth)) {
            }
            return iq;
        }
    }
}
