/*
 * Requests the anchor's work report for a path and a language. The nested provider reads the reply
 * into the same class and turns each item's time attribute into a WorkReport. The builder also
 * writes any items the list holds, so one class serves as both request and reply.
 */
package co.weldania.xmpp.iq;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

import co.weldania.core.types.WorkReport;

/**
 * {@code <work-report xmlns="vshow:work:report" path="" lang=""/>}: the anchor's work report; the
 * reply lists its days as {@code <item time=""/>} (seconds).
 */
public class WorkReportIQ extends IQ {
    public static final String ELEMENT = "work-report";
    public static final String NAMESPACE = "vshow:work:report";

    private String path;
    private String anchorLanguage;
    /**
     * Filled only by the provider. The getter hands out this live list.
     */
    private final List<WorkReport> workReportList = new ArrayList<>();

    public WorkReportIQ(String path, String anchorLanguage) {
        super(ELEMENT, NAMESPACE);
        this.path = path;
        this.anchorLanguage = anchorLanguage;
    }

    public List<WorkReport> getWorkReportList() {
        return workReportList;
    }

    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        xml.optAttribute("path", path);
        xml.optAttribute("lang", anchorLanguage);
        xml.rightAngleBracket();
        for (WorkReport report : workReportList) {
            // time is written as a plain decimal, so a WorkReport with time 86400 becomes
            // time="86400".
            xml.halfOpenElement("item").attribute("time", String.valueOf(report.time)).closeEmptyElement();
        }
        return xml;
    }

    public static class Provider extends IQProvider<WorkReportIQ> {
        @Override
        public WorkReportIQ parse(XmlPullParser parser, int initialDepth) throws Exception {
            WorkReportIQ iq = new WorkReportIQ(parser.getAttributeValue("", "path"), parser.getAttributeValue("", "lang"));
            while (true) {
                int event = parser.next();
                if (event == XmlPullParser.START_TAG && "item".equals(parser.getName())) {
                    WorkReport report = new WorkReport();
                    // Long.parseLong throws NumberFormatException when time is missing or not an
                    // integer, and that ends the whole parse.
                    report.time = Long.parseLong(parser.getAttributeValue("", "time"));
                    iq.workReportList.add(report);
                } else if (event == XmlPullParser.END_TAG && parser.getDepth() == initialDepth) {
                    break;
                }
            }
            return iq;
        }
    }
}
