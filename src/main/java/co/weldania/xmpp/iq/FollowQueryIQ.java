/*
 * Pages through a follow list. The caller builds it with a query type and an RSM set, sends it,
 * and reads the reply's jids, RSM set and more flag from the IQ the provider returns. The jids
 * list and hasMore are filled only by parsing. A request therefore serializes the type and the RSM
 * set only, since the list starts empty and the flag false.
 */
package co.weldania.xmpp.iq;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.provider.IQProvider;
import org.jivesoftware.smackx.rsm.packet.RSMSet;
import org.jivesoftware.smackx.rsm.provider.RSMSetProvider;
import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

/**
 * {@code <query xmlns="vshow:follow" type="following|follower">} with an RSM set: one page of the
 * users the user follows or is followed by. The reply lists them as {@code <item jid=""/>}, with
 * the RSM set telling the last index and the total, and {@code more="true"} while pages remain.
 */
public class FollowQueryIQ extends IQ {
    public static final String ELEMENT = "query";
    public static final String NAMESPACE = FollowIQ.NAMESPACE;

    private String queryType;
    private RSMSet rsmSet;
    /**
     * Final and created empty, so getJids never returns null. getJids hands out this live list, so
     * a caller that adds to it changes what serialization writes.
     */
    private final List<String> jids = new ArrayList<>();
    private boolean hasMore;

    public FollowQueryIQ(String queryType) {
        super(ELEMENT, NAMESPACE);
        this.queryType = queryType;
    }

    public String getQueryType() {
        return queryType;
    }

    public RSMSet getRsmSet() {
        return rsmSet;
    }

    public void setRsmSet(RSMSet rsmSet) {
        this.rsmSet = rsmSet;
    }

    public List<String> getJids() {
        return jids;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        xml.optAttribute("type", queryType);
        if (hasMore) {
            xml.attribute("more", "true");
        }
        // The start tag is always closed, even with no children, so the element is written with an
        // open and a close tag and never as an empty element.
        xml.rightAngleBracket();
        for (String jid : jids) {
            xml.halfOpenElement("item").attribute("jid", jid).closeEmptyElement();
        }
        if (rsmSet != null) {
            xml.append(rsmSet.toXML());
        }
        return xml;
    }

    public static class Provider extends IQProvider<FollowQueryIQ> {
        @Override
        public FollowQueryIQ parse(XmlPullParser parser, int initialDepth) throws Exception {
            FollowQueryIQ iq = new FollowQueryIQ(parser.getAttributeValue("", "type"));
            // Any value other than exactly "true", including a missing attribute, leaves hasMore
            // false.
            iq.hasMore = "true".equals(parser.getAttributeValue("", "more"));
            while (true) {
                int event = parser.next();
                if (event == XmlPullParser.START_TAG) {
                    if ("item".equals(parser.getName())) {
                        // Each item adds one entry, in document order. An item without a jid
                        // attribute adds null.
                        iq.jids.add(parser.getAttributeValue("", "jid"));
                    } else if (RSMSet.ELEMENT.equals(parser.getName())) {
                        // The RSM provider reads the set through its own end tag, so its children
                        // never reach this loop. A second set in one reply would replace the
                        // first.
                        iq.rsmSet = new RSMSetProvider().parse(parser);
                    }
                } else if (event == XmlPullParser.END_TAG && parser.getDepth() == initialDepth) {
                    break;
                }
            }
            return iq;
        }
    }
}
