/*
 * One class serves as both the anchor request and its reply. Requests are filled through the
 * constructor and setters, and serialization writes every field that is set. The Provider turns a
 * received anchor element back into an instance and sorts its items into three lists by their list
 * attribute. Enum values travel as their constant names and are read back with valueOf, so both
 * sides must use the same names; an unknown name throws and fails the parse.
 */
package co.weldania.xmpp.iq;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

import model.AnchorInfo;
import model.AnchorStatus;
import model.AnchorType;
import model.HideType;

/**
 * {@code <anchor xmlns="vshow:anchor" action="">} to the anchor list service. Requests carry the
 * anchor status or list type, the client's path ({@code ip}), language and sync flag as
 * attributes, the jids as {@code <jid>} and the hide types as {@code <hide name="" hidden=""/>}.
 * Replies list anchors as {@code <item jid="" status="" list="featured|newest"/>} and hide types
 * as {@code <hide/>}.
 */
public class AnchorIQ extends IQ {
    public static final String ELEMENT = "anchor";
    public static final String NAMESPACE = "vshow:anchor";

    /**
     * Written as the action attribute by name() and parsed back with valueOf, so renaming a
     * constant changes the wire value.
     */
    public enum ActionType {
        ExtraAnchorFetch,
        ListFetch,
        HideGet,
        HideSet,
        GoddessStatusFetch,
        StatusChange,
    }

    /**
     * Any of these left null is simply missing from the start tag, because optAttribute skips null
     * values.
     */
    private ActionType actionType;
    private AnchorStatus anchorStatus;
    private AnchorType anchorType;
    private String ip;
    private String anchorLanguage;
    private String sync;
    /**
     * When null, no jid children are written.
     */
    private List<String> jids;
    /**
     * Starts as an empty list so the Provider can add to it. setHideTypes may replace it with
     * null, which the builder skips.
     */
    private List<HideType> hideTypes = new ArrayList<>();
    /**
     * The three result lists are filled by the Provider. Their getters return the live lists, so
     * whatever is added to them is also written out as item children.
     */
    private final List<AnchorInfo> anchorResultInfoList = new ArrayList<>();
    private final List<AnchorInfo> featuredAnchorList = new ArrayList<>();
    private final List<AnchorInfo> newestAnchorList = new ArrayList<>();

    public AnchorIQ(ActionType actionType, AnchorStatus anchorStatus, AnchorType anchorType) {
        super(ELEMENT, NAMESPACE);
        this.actionType = actionType;
        this.anchorStatus = anchorStatus;
        this.anchorType = anchorType;
    }

    public ActionType getActionType() {
        return actionType;
    }

    public AnchorStatus getAnchorStatus() {
        return anchorStatus;
    }

    public AnchorType getAnchorType() {
        return anchorType;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setAnchorLanguage(String anchorLanguage) {
        this.anchorLanguage = anchorLanguage;
    }

    public void setSync(String sync) {
        this.sync = sync;
    }

    public void setJids(List<String> jids) {
        this.jids = jids;
    }

    public List<HideType> getHideTypes() {
        return hideTypes;
    }

    public void setHideTypes(List<HideType> hideTypes) {
        this.hideTypes = hideTypes;
    }

    public List<AnchorInfo> getAnchorResultInfoList() {
        return anchorResultInfoList;
    }

    public List<AnchorInfo> getFeaturedAnchorList() {
        return featuredAnchorList;
    }

    public List<AnchorInfo> getNewestAnchorList() {
        return newestAnchorList;
    }

    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        xml.optAttribute("action", actionType != null ? actionType.name() : null);
        xml.optAttribute("status", anchorStatus != null ? anchorStatus.name() : null);
        xml.optAttribute("list", anchorType != null ? anchorType.name() : null);
        xml.optAttribute("ip", ip);
        xml.optAttribute("lang", anchorLanguage);
        xml.optAttribute("sync", sync);
        // Closes the start tag; everything after this point is a child element.
        xml.rightAngleBracket();
        if (jids != null) {
            for (String jid : jids) {
                xml.element("jid", jid);
            }
        }
        if (hideTypes != null) {
            for (HideType hideType : hideTypes) {
                xml.halfOpenElement("hide").attribute("name", hideType.name)
                        .attribute("hidden", String.valueOf(hideType.hidden)).closeEmptyElement();
            }
        }
        // Plain results are written without a list attribute, which is what makes the Provider put
        // them back in the plain result list.
        for (AnchorInfo info : anchorResultInfoList) {
            appendItem(xml, info, null);
        }
        for (AnchorInfo info : featuredAnchorList) {
            appendItem(xml, info, AnchorType.featured);
        }
        for (AnchorInfo info : newestAnchorList) {
            appendItem(xml, info, AnchorType.newest);
        }
        return xml;
    }

    /**
     * The jid is always written, while status and list are left out when null.
     */
    private static void appendItem(IQChildElementXmlStringBuilder xml, AnchorInfo info, AnchorType list) {
        xml.halfOpenElement("item").attribute("jid", info.jid)
                .optAttribute("status", info.status != null ? info.status.name() : null)
                .optAttribute("list", list != null ? list.name() : null).closeEmptyElement();
    }

    public static class Provider extends IQProvider<AnchorIQ> {
        @Override
        public AnchorIQ parse(XmlPullParser parser, int initialDepth) throws Exception {
            // These are read from the anchor start tag before the parser advances.
            String action = parser.getAttributeValue("", "action");
            String status = parser.getAttributeValue("", "status");
            String list = parser.getAttributeValue("", "list");
            AnchorIQ iq = new AnchorIQ(action != null ? ActionType.valueOf(action) : null,
                    status != null ? AnchorStatus.valueOf(status) : null, list != null ? AnchorType.valueOf(list) : null);
            // Walks every nested event until the closing anchor tag. For example, an item with jid
            // a@x and list featured, followed by an item with jid b@x and no list, puts a@x in the
            // featured list and b@x in the plain result list.
            while (true) {
                int event = parser.next();
                if (event == XmlPullParser.START_TAG) {
                    if ("item".equals(parser.getName())) {
                        String itemStatus = parser.getAttributeValue("", "status");
                        AnchorInfo info = new AnchorInfo(parser.getAttributeValue("", "jid"),
                                itemStatus != null ? AnchorStatus.valueOf(itemStatus) : null);
                        String itemList = parser.getAttributeValue("", "list");
                        // The list value is compared as a string, so a missing or unknown list
                        // falls through to the plain results instead of throwing.
                        if (AnchorType.featured.name().equals(itemList)) {
                            iq.featuredAnchorList.add(info);
                        } else if (AnchorType.newest.name().equals(itemList)) {
                            iq.newestAnchorList.add(info);
                        } else {
                            iq.anchorResultInfoList.add(info);
                        }
                    } else if ("hide".equals(parser.getName())) {
                        // parseBoolean is true only for "true" (case ignored), so a missing hidden
                        // attribute reads as false.
                        iq.hideTypes.add(new HideType(parser.getAttributeValue("", "name"),
                                Boolean.parseBoolean(parser.getAttributeValue("", "hidden"))));
                    }
                } else if (event == XmlPullParser.END_TAG && parser.getDepth() == initialDepth) {
                    // Stops at the anchor's own end tag, which is the point where an IQProvider
                    // must leave the parser.
                    break;
                }
            }
            return iq;
        }
    }
}
