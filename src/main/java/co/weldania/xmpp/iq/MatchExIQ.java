/*
 * Carries an extended match request and its reply in one class. A request is built with one of the
 * two long constructors, given an optional match type and language through setters, and serialized
 * as attributes plus lang and jid children. A reply is parsed through the no-argument constructor.
 * Only its user and robot children are read, into extraUsers and robotUsers, so a parsed IQ keeps
 * every request field at its default.
 */
package co.weldania.xmpp.iq;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

import model.PageContract;
import model.PaymentListener;

/**
 * {@code <matchex xmlns="vshow:match">}: a match request with the user's profile and filters as
 * attributes, the languages as {@code <lang>} and the jids to leave out as {@code <jid>}
 * children. The service answers with the same element listing the matched users as
 * {@code <user jid=""/>} and the robot users as {@code <robot jid=""/>}.
 */
public class MatchExIQ extends IQ {
    public static final String ELEMENT = "matchex";
    public static final String NAMESPACE = MatchIQ.NAMESPACE;

    private String gender;
    private String nationality;
    /**
     * May be null, in which case serialization writes no lang children. The list is stored by
     * reference, so later changes by the caller show up when the IQ is serialized.
     */
    private List<String> encounterLanguages;
    private String loveLang;
    /**
     * Jids to leave out, written as one jid child each. A null list writes none, and the list is
     * also stored by reference.
     */
    private List<String> jids;
    private int minAge;
    private int maxAge;
    private int maxDistance;
    private int likeCount;
    private int addedCount;
    private int offset;
    private String path;
    private int flags;
    private int voiceType;
    private String model;
    private int extraFlags;
    private String extraIndex;
    private boolean silent;
    private String matchType;
    private String myLang;

    /**
     * Final and created empty, so the provider can add to them and the getters never return null.
     * They are serialized after the request children, so a request built here writes them only if
     * a caller added entries through the getters.
     */
    private final List<PageContract> extraUsers = new ArrayList<>();
    private final List<PaymentListener> robotUsers = new ArrayList<>();

    /**
     * Used by the provider for replies. Every int stays 0, every String stays null and the type
     * stays at the IQ default.
     */
    public MatchExIQ() {
        super(ELEMENT, NAMESPACE);
    }

    public MatchExIQ(String gender, String nationality, List<String> encounterLanguages, String loveLang, List<String> jids,
                     int minAge, int maxAge, int maxDistance, int likeCount, int addedCount, int offset, String path,
                     int flags, int voiceType, String model, int extraFlags) {
        super(ELEMENT, NAMESPACE);
        // A match request is always a get. A caller that needs another type must call setType
        // after construction.
        setType(Type.get);
        this.gender = gender;
        this.nationality = nationality;
        this.encounterLanguages = encounterLanguages;
        this.loveLang = loveLang;
        this.jids = jids;
        this.minAge = minAge;
        this.maxAge = maxAge;
        this.maxDistance = maxDistance;
        this.likeCount = likeCount;
        this.addedCount = addedCount;
        this.offset = offset;
        this.path = path;
        this.flags = flags;
        this.voiceType = voiceType;
        this.model = model;
        this.extraFlags = extraFlags;
    }

    public MatchExIQ(String gender, String nationality, List<String> encounterLanguages, String loveLang, List<String> jids,
                     int minAge, int maxAge, int maxDistance, int likeCount, int addedCount, int offset, String path,
                     int flags, int voiceType, String model, int extraFlags, String extraIndex, boolean silent) {
        // Chains to the shorter constructor so that the type and the common fields are set in one
        // place, then adds the two extra fields.
        this(gender, nationality, encounterLanguages, loveLang, jids, minAge, maxAge, maxDistance, likeCount, addedCount,
                offset, path, flags, voiceType, model, extraFlags);
        this.extraIndex = extraIndex;
        this.silent = silent;
    }

    public void setMatchType(String matchType) {
        this.matchType = matchType;
    }

    public void setMyLang(String myLang) {
        this.myLang = myLang;
    }

    public List<PageContract> getExtraUsers() {
        return extraUsers;
    }

    public List<PaymentListener> getRobotUsers() {
        return robotUsers;
    }

    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        xml.optAttribute("gender", gender);
        xml.optAttribute("nationality", nationality);
        xml.optAttribute("love-lang", loveLang);
        xml.optAttribute("match-type", matchType);
        xml.optAttribute("my-lang", myLang);
        // The int fields are always written, so an unset one goes out as 0 rather than being
        // omitted. For example, ages passed as 0 and 0 give min-age="0" max-age="0".
        xml.attribute("min-age", minAge);
        xml.attribute("max-age", maxAge);
        xml.attribute("max-distance", maxDistance);
        xml.attribute("like-count", likeCount);
        xml.attribute("added-count", addedCount);
        xml.attribute("offset", offset);
        xml.optAttribute("path", path);
        xml.attribute("flags", flags);
        xml.attribute("voice-type", voiceType);
        xml.optAttribute("model", model);
        xml.attribute("extra-flags", extraFlags);
        xml.optAttribute("extra-index", extraIndex);
        // silent is written only when true. false leaves the attribute out rather than writing
        // silent="false".
        if (silent) {
            xml.attribute("silent", "true");
        }
        // The start tag is always closed, so with every list empty or null the output is an open
        // and a close matchex tag rather than an empty element.
        xml.rightAngleBracket();
        if (encounterLanguages != null) {
            for (String lang : encounterLanguages) {
                // Each language becomes its own lang child, in list order.
                xml.element("lang", lang);
            }
        }
        if (jids != null) {
            for (String jid : jids) {
                xml.element("jid", jid);
            }
        }
        for (PageContract user : extraUsers) {
            xml.halfOpenElement("user").attribute("jid", user.jid).closeEmptyElement();
        }
        for (PaymentListener robot : robotUsers) {
            xml.halfOpenElement("robot").attribute("jid", robot.jid).closeEmptyElement();
        }
        return xml;
    }

    public static class Provider extends IQProvider<MatchExIQ> {
        @Override
        public MatchExIQ parse(XmlPullParser parser, int initialDepth) throws Exception {
            MatchExIQ iq = new MatchExIQ();
            while (true) {
                int event = parser.next();
                if (event == XmlPullParser.START_TAG) {
                    if ("user".equals(parser.getName())) {
                        // Each user child adds one PageContract built from its jid attribute, in
                        // document order. Children with other names, including lang and jid, are
                        // skipped.
                        iq.extraUsers.add(new PageContract(parser.getAttributeValue("", "jid")));
                    } else if ("robot".equals(parser.getName())) {
                        // Robot children go to a separate list, so a reply's users and robots
                        // never share a list.
                        iq.robotUsers.add(new PaymentListener(parser.getAttributeValue("", "jid")));
                    }
                } else if (event == XmlPullParser.END_TAG && parser.getDepth() == initialDepth) {
                    break;
                }
            }
            return iq;
        }
    }
}
