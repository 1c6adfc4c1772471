/*
 * One class serves as both the request and the reply of the anchor video service. The constructor
 * and setters fill a request's attributes and item list, and serialization writes whatever is set.
 * The Provider reads a reply back into the same fields, including the purchased video URL.
 */
package co.weldania.xmpp.iq;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

import co.weldania.core.types.AnchorVideoInfo;

/**
 * {@code <video xmlns="vshow:anchor:video" action="">} to the anchor video service:
 * VideoUrlUpload sends the anchor's videos, VideoUrlDownload fetches an anchor's videos,
 * VideoOrder buys one (by jid and checksum) and is answered with its URL in {@code video}.
 * Videos travel as {@code <item thumb="" url="" checksum="" price=""/>}.
 */
public class AnchorVideoIQ extends IQ {
    public static final String ELEMENT = "video";
    public static final String NAMESPACE = "vshow:anchor:video";

    /**
     * A field that is null is left out of the start tag.
     */
    private String action;
    private String anchor;
    private String jid;
    private String checkSum;
    /**
     * No setter exists for this field; only the Provider fills it, so a request built locally
     * never writes it.
     */
    private String video;
    /**
     * Starts as an empty list so the Provider can add to it. The getter returns the live list, so
     * items added to it are serialized.
     */
    private List<AnchorVideoInfo> videoInfos = new ArrayList<>();

    public AnchorVideoIQ(String action) {
        super(ELEMENT, NAMESPACE);
        this.action = action;
    }

    public String getAction() {
        return action;
    }

    public void setAnchor(String anchor) {
        this.anchor = anchor;
    }

    public void setJid(String jid) {
        this.jid = jid;
    }

    public void setCheckSum(String checkSum) {
        this.checkSum = checkSum;
    }

    public String getVideo() {
        return video;
    }

    public List<AnchorVideoInfo> getVideoInfos() {
        return videoInfos;
    }

    public void setVideoInfos(List<AnchorVideoInfo> videoInfos) {
        this.videoInfos = videoInfos;
    }

    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        xml.optAttribute("action", action);
        xml.optAttribute("anchor", anchor);
        xml.optAttribute("jid", jid);
        xml.optAttribute("checksum", checkSum);
        xml.optAttribute("video", video);
        // Closes the start tag; the item children follow it.
        xml.rightAngleBracket();
        if (videoInfos != null) {
            for (AnchorVideoInfo info : videoInfos) {
                // Price is written on every item, while thumb, url and checksum are left out when
                // null.
                xml.halfOpenElement("item").optAttribute("thumb", info.thumbUrl).optAttribute("url", info.videoUrl)
                        .optAttribute("checksum", info.checkSum).attribute("price", info.price).closeEmptyElement();
            }
        }
        return xml;
    }

    public static class Provider extends IQProvider<AnchorVideoIQ> {
        @Override
        public AnchorVideoIQ parse(XmlPullParser parser, int initialDepth) throws Exception {
            // The attributes are read from the video start tag before the loop advances the
            // parser.
            AnchorVideoIQ iq = new AnchorVideoIQ(parser.getAttributeValue("", "action"));
            iq.anchor = parser.getAttributeValue("", "anchor");
            iq.jid = parser.getAttributeValue("", "jid");
            iq.checkSum = parser.getAttributeValue("", "checksum");
            iq.video = parser.getAttributeValue("", "video");
            while (true) {
                int event = parser.next();
                // Only item start tags are read; any other child element is passed over.
                if (event == XmlPullParser.START_TAG && "item".equals(parser.getName())) {
                    // A missing price becomes 0. A price that is not an integer makes parseInt
                    // throw, which fails the whole parse.
                    String price = parser.getAttributeValue("", "price");
                    iq.videoInfos.add(new AnchorVideoInfo(parser.getAttributeValue("", "thumb"),
                            parser.getAttributeValue("", "url"), parser.getAttributeValue("", "checksum"),
                            price != null ? Integer.parseInt(price) : 0));
                } else if (event == XmlPullParser.END_TAG && parser.getDepth() == initialDepth) {
                    // Leaves the parser on the video element's own end tag.
                    break;
                }
            }
            return iq;
        }
    }
}
