package standin.xmpp;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.StandInStore;

/**
 * Part of the XMPP server stand-in: the app's own services, components of the domain
 * (match., follow., anchor., anchorvideo., userlist., gift., push., report., vhub.,
 * workreport.). Each request is answered from {@link StandInStore}.
 */
final class AppServices {

    private static final String[] SERVICES = {"match", "follow", "anchor", "anchorvideo", "userlist", "gift", "push",
            "report", "video", "vhub", "workreport", "pubsub", "upload"};

    private final XmppStandInServer server;
    private final StandInStore store;

    AppServices(XmppStandInServer server) {
        this.server = server;
        this.store = server.store;
    }

    boolean isService(String jid) {
        for (String service : SERVICES) {
            if (jid.equals(service + "." + server.domain)) {
                return true;
            }
        }
        return false;
    }

    XmlElement answer(XmlElement iq) {
        XmlElement request = iq.firstChild();
        if (request == null) {
            return XmppStandInServer.error(iq, "modify", "bad-request");
        }
        String user = XmppStandInServer.bare(iq.attr("from"));
        String key = request.namespace + " " + request.name;
        switch (key) {
            case "vshow:match match":
                return match(iq, request, user);
            case "vshow:match matchex":
                return matchEx(iq, request, user);
            case "vshow:follow follow":
                return follow(iq, request, user, true);
            case "vshow:follow unfollow":
                return follow(iq, request, user, false);
            case "vshow:follow status":
                return XmppStandInServer.result(iq).add(new XmlElement("status", request.namespace)
                        .attr("jid", request.attr("jid"))
                        .attr("following", store.isFollowing(user, request.attr("jid"))));
            case "vshow:follow count":
                return XmppStandInServer.result(iq).add(new XmlElement("count", request.namespace)
                        .attr("followings", store.followings(user).size())
                        .attr("followers", store.followers(user).size()));
            case "vshow:follow query":
                return followQuery(iq, request, user);
            case "vshow:anchor anchor":
                return anchor(iq, request, user);
            case "vshow:anchor:video video":
                return video(iq, request, user);
            case "vshow:user user":
                return userStatus(iq, request);
            case "vshow:gift gift-service":
                return gift(iq, request, user);
            case "urn:xmpp:push:0 enable":
                return enablePush(iq, request, user);
            case "urn:xmpp:push:0 disable":
                // XEP-0357 disable names the push service by its jid and may name one node, so
                // that only that registration goes. Here neither attribute is read, and the user's
                // whole registration is dropped.
                store.unregisterPush(user);
                return XmppStandInServer.result(iq);
            case "vshow:report report":
                store.addReport(new StandInStore.Report("report", user, request.attr("jid"), request.attr("id"),
                        request.text()));
                return XmppStandInServer.result(iq);
            case "vshow:report:monitor report":
                XmlElement text = request.child("text");
                store.addReport(new StandInStore.Report("monitor", user, request.attr("peer"), request.attr("ip"),
                        text != null ? text.text() : null));
                return XmppStandInServer.result(iq);
            case "vshow:report:monitor query": {
                XmlElement query = new XmlElement("query", request.namespace);
                for (Map.Entry<String, String> entry : store.monitorSettings().entrySet()) {
                    query.attr(entry.getKey(), entry.getValue());
                }
                return XmppStandInServer.result(iq).add(query);
            }
            case "urn:xmpp:http:upload request":
                return uploadSlot(iq, request);
            case "urn:xmpp:ping ping":
                return XmppStandInServer.result(iq);
            case "vshow:vhub vhub":
                return XmppStandInServer.result(iq);
            case "vshow:work:report work-report":
                return XmppStandInServer.result(iq).add(new XmlElement("work-report", request.namespace));
            default:
                return XmppStandInServer.error(iq, "cancel", "feature-not-implemented");
        }
    }

    /** The online count (no match type), a cancel, or a match refused by the user's paywall. */
    private XmlElement match(XmlElement iq, XmlElement request, String user) {
        String type = request.attr("type");
        if ("true".equals(request.attr("cancel"))) {
            return XmppStandInServer.result(iq);
        }
        if (type == null || type.isEmpty()) {
            return XmppStandInServer.result(iq).add(new XmlElement("online", request.namespace)
                    .attr("num", store.onlineCount()));
        }
        String paywall = store.matchPaywall(user);
        if (paywall != null) {
            return XmppStandInServer.result(iq).add(new XmlElement("match", request.namespace).attr("type", type)
                    .add(new XmlElement("error", request.namespace).attr("type", paywall).attr("action", "purchase")));
        }
        return XmppStandInServer.result(iq).add(new XmlElement("match", request.namespace).attr("type", type));
    }

    /** Idle anchors other than the user and the jids the request leaves out, or the paywall. */
    private XmlElement matchEx(XmlElement iq, XmlElement request, String user) {
        String paywall = store.matchPaywall(user);
        if (paywall != null) {
            return XmppStandInServer.result(iq).add(new XmlElement("match", request.namespace)
                    .add(new XmlElement("error", request.namespace).attr("type", paywall).attr("action", "purchase")));
        }
        List<String> excluded = new ArrayList<>();
        for (XmlElement jid : request.children("jid")) {
            excluded.add(jid.text());
        }
        XmlElement reply = new XmlElement("matchex", request.namespace);
        for (String anchor : store.anchors()) {
            if (!anchor.equals(user) && !excluded.contains(anchor) && "idle".equals(store.anchorStatus(anchor))) {
                reply.add(new XmlElement("user", request.namespace).attr("jid", anchor));
            }
        }
        return XmppStandInServer.result(iq).add(reply);
    }

    private XmlElement follow(XmlElement iq, XmlElement request, String user, boolean follow) {
        String target = request.attr("jid");
        if (target == null) {
            return XmppStandInServer.error(iq, "modify", "bad-request");
        }
        if (follow) {
            store.follow(user, target);
        } else {
            store.unfollow(user, target);
        }
        return XmppStandInServer.result(iq).add(new XmlElement(request.name, request.namespace).attr("jid", target)
                .attr("node", "followers/" + target));
    }

    /** One RSM page of the users the user follows, or of its followers. */
    private XmlElement followQuery(XmlElement iq, XmlElement request, String user) {
        List<String> all = "follower".equals(request.attr("type")) ? store.followers(user) : store.followings(user);
        int max = all.size();
        int index = 0;
        // Only the max and index children of the RSM set are read. XEP-0059 pages by item id
        // through after and before elements, and this code ignores those.
        XmlElement set = request.child("set");
        if (set != null) {
            XmlElement maxElement = set.child("max");
            XmlElement indexElement = set.child("index");
            if (maxElement != null) {
                max = Integer.parseInt(maxElement.text().trim());
            }
            if (indexElement != null) {
                index = Integer.parseInt(indexElement.text().trim());
            }
        }
        int end = Math.min(all.size(), index + max);
        XmlElement reply = new XmlElement("query", request.namespace).attr("type", request.attr("type"));
        if (end < all.size()) {
            reply.attr("more", "true");
        }
        for (String jid : all.subList(Math.min(index, end), end)) {
            reply.add(new XmlElement("item", request.namespace).attr("jid", jid));
        }
        String rsm = "http://jabber.org/protocol/rsm";
        XmlElement replySet = new XmlElement("set", rsm);
        // XEP-0059 puts item ids in first and last, which a client can send back as after or
        // before. Here they carry list positions: a page from index 2 to end 5 gives first "2" and
        // last "4".
        if (end > index) {
            replySet.add(new XmlElement("first", rsm).attr("index", index).addText(String.valueOf(index)));
            replySet.add(new XmlElement("last", rsm).addText(String.valueOf(end - 1)));
        }
        replySet.add(new XmlElement("count", rsm).addText(String.valueOf(all.size())));
        reply.add(replySet);
        return XmppStandInServer.result(iq).add(reply);
    }

    private XmlElement anchor(XmlElement iq, XmlElement request, String user) {
        String action = request.attr("action");
        XmlElement reply = new XmlElement("anchor", request.namespace).attr("action", action);
        if ("HideGet".equals(action)) {
            for (Map.Entry<String, Boolean> entry : store.hideTypes(user).entrySet()) {
                reply.add(new XmlElement("hide", request.namespace).attr("name", entry.getKey())
                        .attr("hidden", entry.getValue()));
            }
        } else if ("HideSet".equals(action)) {
            Map<String, Boolean> types = new LinkedHashMap<>();
            for (XmlElement hide : request.children("hide")) {
                types.put(hide.attr("name"), Boolean.parseBoolean(hide.attr("hidden")));
            }
            store.setHideTypes(user, types);
        } else if ("GoddessStatusFetch".equals(action)) {
            for (XmlElement jid : request.children("jid")) {
                reply.add(item(request, jid.text(), null));
            }
        } else if ("StatusChange".equals(action)) {
            store.setAnchorStatus(user, request.attr("status"));
            for (String anchor : store.anchors()) {
                reply.add(item(request, anchor, "featured"));
            }
        } else {
            for (String anchor : store.anchors()) {
                reply.add(item(request, anchor, null));
            }
        }
        return XmppStandInServer.result(iq).add(reply);
    }

    private XmlElement item(XmlElement request, String jid, String list) {
        return new XmlElement("item", request.namespace).attr("jid", jid).attr("status", store.anchorStatus(jid))
                .attr("list", list);
    }

    /** Upload of the user's videos, an anchor's videos (URLs only where bought), or a purchase. */
    private XmlElement video(XmlElement iq, XmlElement request, String user) {
        String action = request.attr("action");
        XmlElement reply = new XmlElement("video", request.namespace).attr("action", action);
        if ("VideoUrlUpload".equals(action)) {
            List<StandInStore.Video> videos = new ArrayList<>();
            for (XmlElement item : request.children("item")) {
                String price = item.attr("price");
                videos.add(new StandInStore.Video(item.attr("thumb"), item.attr("url"), item.attr("checksum"),
                        price != null ? Integer.parseInt(price) : 0));
            }
            store.setVideos(user, videos);
        } else if ("VideoUrlDownload".equals(action)) {
            for (StandInStore.Video video : store.videos(request.attr("anchor"))) {
                boolean open = video.price == 0 || store.hasPurchased(user, video.checkSum);
                reply.add(new XmlElement("item", request.namespace).attr("thumb", video.thumb)
                        .attr("url", open ? video.url : "").attr("checksum", video.checkSum).attr("price", video.price));
            }
        } else if ("VideoOrder".equals(action)) {
            String url = store.purchaseVideo(user, request.attr("jid"), request.attr("checksum"));
            if (url == null) {
                return XmppStandInServer.error(iq, "cancel", "item-not-found");
            }
            reply.attr("video", url);
        }
        return XmppStandInServer.result(iq).add(reply);
    }

    /** The status of the listed users, or the users that sent gifts in the session. */
    private XmlElement userStatus(XmlElement iq, XmlElement request) {
        XmlElement reply = new XmlElement("user", request.namespace).attr("action", request.attr("action"));
        if ("PaidUsersFetch".equals(request.attr("action"))) {
            List<String> paid = new ArrayList<>();
            for (StandInStore.Gift gift : store.gifts()) {
                if (gift.sid != null && gift.sid.equals(request.attr("sid")) && !paid.contains(gift.from)) {
                    paid.add(gift.from);
                }
            }
            for (String jid : paid) {
                reply.add(new XmlElement("item", request.namespace).attr("jid", jid)
                        .attr("status", store.isOnline(jid) ? "online" : "offline"));
            }
        } else {
            for (XmlElement jid : request.children("jid")) {
                reply.add(new XmlElement("item", request.namespace).attr("jid", jid.text())
                        .attr("status", store.isOnline(jid.text()) ? "online" : "offline"));
            }
        }
        return XmppStandInServer.result(iq).add(reply);
    }

    /** XEP-0363 (0.2): a slot on the stand-in's HTTP upload server. */
    private XmlElement uploadSlot(XmlElement iq, XmlElement request) {
        XmlElement fileName = request.child("filename");
        String url;
        try {
            url = server.uploads.newSlot(fileName != null ? fileName.text() : null);
        } catch (java.io.IOException e) {
            return XmppStandInServer.error(iq, "wait", "internal-server-error");
        }
        return XmppStandInServer.result(iq).add(new XmlElement("slot", request.namespace)
                .add(new XmlElement("put", request.namespace).addText(url))
                .add(new XmlElement("get", request.namespace).addText(url)));
    }

    /** Records the gift and tells the receiver with a gift-service message. */
    private XmlElement gift(XmlElement iq, XmlElement request, String user) {
        XmlElement info = request.child("gift-info");
        if (info == null || info.attr("to") == null || info.attr("gift") == null) {
            return XmppStandInServer.error(iq, "modify", "bad-request");
        }
        store.addGift(new StandInStore.Gift(user, info.attr("to"), info.attr("gift"), info.attr("price"),
                info.attr("source"), info.attr("sid")));
        XmlElement message = new XmlElement("message", XmppStandInServer.CLIENT_NS).attr("to", info.attr("to"))
                .attr("from", "gift." + server.domain).attr("type", "chat")
                .add(new XmlElement("gift-service", request.namespace).attr("action", request.attr("action"))
                        .add(new XmlElement("gift-info", request.namespace).attr("from", user).attr("gift", info.attr("gift"))));
        server.route(message);
        return XmppStandInServer.result(iq).add(new XmlElement("gift-service", request.namespace)
                .attr("action", request.attr("action")));
    }

    /** XEP-0357 enable: keeps the node and the publish options (token, os ...) of the user. */
    private XmlElement enablePush(XmlElement iq, XmlElement request, String user) {
        Map<String, String> options = new LinkedHashMap<>();
        // XEP-0357 enable also carries the jid of the push service. That jid is not kept here:
        // only the node and the form's fields other than FORM_TYPE are stored.
        options.put("node", request.attr("node"));
        XmlElement form = request.child("x");
        if (form != null) {
            for (XmlElement field : form.children("field")) {
                XmlElement value = field.child("value");
                if (value != null && !"FORM_TYPE".equals(field.attr("var"))) {
                    options.put(field.attr("var"), value.text());
                }
            }
        }
        store.registerPush(user, options);
        return XmppStandInServer.result(iq);
    }
}
