package standin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the app server's state, shared by the server stand-ins (the HTTP one and the XMPP
 * one): the accounts with the XMPP token each login issued, follows, anchors and their videos,
 * gifts, push registrations, reports, the users online and the friend notices the server pushes. Keys are bare
 * jids.
 */
public final class StandInStore {

    private static final StandInStore SHARED = new StandInStore();

    public static StandInStore shared() {
        return SHARED;
    }

    /** A gift one user bought for another. */
    public static final class Gift {
        public final String from;
        public final String to;
        public final String giftId;
        public final String price;
        public final String source;
        public final String sid;

        public Gift(String from, String to, String giftId, String price, String source, String sid) {
            this.from = from;
            this.to = to;
            this.giftId = giftId;
            this.price = price;
            this.source = source;
            this.sid = sid;
        }
    }

    /** A connected call that ended: its caller, its callee and the minutes it ran, each started minute counted. */
    public static final class EndedCall {
        public final String caller;
        public final String callee;
        public final long minutes;

        public EndedCall(String caller, String callee, long minutes) {
            this.caller = caller;
            this.callee = callee;
            this.minutes = minutes;
        }
    }

    /** A report about a user, or a call-quality report (kind "monitor"). */
    public static final class Report {
        public final String kind;
        public final String reporter;
        public final String target;
        public final String reason;
        public final String text;

        public Report(String kind, String reporter, String target, String reason, String text) {
            this.kind = kind;
            this.reporter = reporter;
            this.target = target;
            this.reason = reason;
            this.text = text;
        }
    }

    /** One of an anchor's videos. */
    public static final class Video {
        public final String thumb;
        public final String url;
        public final String checkSum;
        public final int price;

        public Video(String thumb, String url, String checkSum, int price) {
            this.thumb = thumb;
            this.url = url;
            this.checkSum = checkSum;
            this.price = price;
        }
    }

    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, String> nickNames = new ConcurrentHashMap<>();
    private final Map<String, String> avatarUrls = new ConcurrentHashMap<>();
    private final Map<String, String> countryCodes = new ConcurrentHashMap<>();
    private final Map<String, String> datesOfBirth = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> following = new ConcurrentHashMap<>();
    private final Map<String, String> anchorStatus = Collections.synchronizedMap(new LinkedHashMap<String, String>());
    private final Map<String, Map<String, Boolean>> hideTypes = new ConcurrentHashMap<>();
    private final Map<String, List<Video>> videos = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> purchasedVideos = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> matchPaywalled = new ConcurrentHashMap<>();
    private final Map<String, Map<String, String>> pushRegistrations = new ConcurrentHashMap<>();
    private final List<Gift> gifts = Collections.synchronizedList(new ArrayList<Gift>());
    private final List<EndedCall> endedCalls = Collections.synchronizedList(new ArrayList<EndedCall>());
    private final List<Report> reports = Collections.synchronizedList(new ArrayList<Report>());
    private final Map<String, Integer> online = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> blocked = new ConcurrentHashMap<>();
    private final List<FriendNotices> friendNotices = new CopyOnWriteArrayList<>();
    private final Map<String, String> monitorSettings = Collections.synchronizedMap(new LinkedHashMap<String, String>());

    private StandInStore() {
        monitorSettings.put("status", "0");
        monitorSettings.put("interval", "60");
        monitorSettings.put("quality", "0");
        monitorSettings.put("firstframe", "0");
    }

    // Accounts

    /** Records the token that a login issued for the jid; the XMPP server accepts only it. */
    public void putToken(String jid, String token) {
        tokens.put(jid, token);
    }

    public boolean checkToken(String jid, String token) {
        String expected = tokens.get(jid);
        return expected != null && expected.equals(token);
    }

    public void putNickName(String jid, String nickName) {
        nickNames.put(jid, nickName);
    }

    public String nickName(String jid) {
        return nickNames.get(jid);
    }

    /** The avatar URL of the account's profile; an empty one clears it. */
    public void putAvatarUrl(String jid, String url) {
        if (url == null || url.isEmpty()) {
            avatarUrls.remove(jid);
        } else {
            avatarUrls.put(jid, url);
        }
    }

    public String avatarUrl(String jid) {
        return avatarUrls.get(jid);
    }

    /** The country code and birth date (yyyy-MM-dd) of the account's profile; an empty one clears it. */
    public void putCountryAndBirth(String jid, String countryCode, String dateOfBirth) {
        putOrClear(countryCodes, jid, countryCode);
        putOrClear(datesOfBirth, jid, dateOfBirth);
    }

    private static void putOrClear(Map<String, String> map, String jid, String value) {
        if (value == null || value.isEmpty()) {
            map.remove(jid);
        } else {
            map.put(jid, value);
        }
    }

    public String countryCode(String jid) {
        return countryCodes.get(jid);
    }

    public String dateOfBirth(String jid) {
        return datesOfBirth.get(jid);
    }

    // Presence

    public void sessionOpened(String jid) {
        online.merge(jid, 1, Integer::sum);
    }

    public void sessionClosed(String jid) {
        online.computeIfPresent(jid, (k, n) -> n > 1 ? n - 1 : null);
    }

    public boolean isOnline(String jid) {
        return online.containsKey(jid);
    }

    public int onlineCount() {
        return online.size();
    }

    // Blocking

    public void block(String user, String target) {
        blocked.computeIfAbsent(user, k -> Collections.synchronizedSet(new LinkedHashSet<String>())).add(target);
    }

    public void unblock(String user, String target) {
        Set<String> set = blocked.get(user);
        if (set != null) {
            set.remove(target);
        }
    }

    public boolean isBlocked(String user, String target) {
        Set<String> set = blocked.get(user);
        return set != null && set.contains(target);
    }

    public List<String> blockList(String user) {
        Set<String> set = blocked.get(user);
        return set != null ? new ArrayList<>(set) : new ArrayList<String>();
    }

    // Follows

    public void follow(String user, String target) {
        following.computeIfAbsent(user, k -> Collections.synchronizedSet(new LinkedHashSet<String>())).add(target);
    }

    public void unfollow(String user, String target) {
        Set<String> set = following.get(user);
        if (set != null) {
            set.remove(target);
        }
    }

    public boolean isFollowing(String user, String target) {
        Set<String> set = following.get(user);
        return set != null && set.contains(target);
    }

    public List<String> followings(String user) {
        Set<String> set = following.get(user);
        return set != null ? new ArrayList<>(set) : new ArrayList<String>();
    }

    public List<String> followers(String user) {
        List<String> list = new ArrayList<>();
        for (Map.Entry<String, Set<String>> entry : following.entrySet()) {
            if (entry.getValue().contains(user)) {
                list.add(entry.getKey());
            }
        }
        return list;
    }

    // Anchors

    public void setAnchorStatus(String jid, String status) {
        anchorStatus.put(jid, status);
    }

    /** idle, busy or offline; offline for a jid that is no anchor. */
    public String anchorStatus(String jid) {
        String status = anchorStatus.get(jid);
        return status != null ? status : "offline";
    }

    public List<String> anchors() {
        synchronized (anchorStatus) {
            return new ArrayList<>(anchorStatus.keySet());
        }
    }

    public Map<String, Boolean> hideTypes(String jid) {
        Map<String, Boolean> map = hideTypes.get(jid);
        return map != null ? new LinkedHashMap<>(map) : new LinkedHashMap<String, Boolean>();
    }

    public void setHideTypes(String jid, Map<String, Boolean> types) {
        hideTypes.put(jid, new LinkedHashMap<>(types));
    }

    public void setVideos(String anchor, List<Video> list) {
        videos.put(anchor, new ArrayList<>(list));
    }

    public List<Video> videos(String anchor) {
        List<Video> list = videos.get(anchor);
        return list != null ? new ArrayList<>(list) : new ArrayList<Video>();
    }

    /** Unlocks the anchor's video with this checksum for the user; returns its URL, or null. */
    public String purchaseVideo(String user, String anchor, String checkSum) {
        for (Video video : videos(anchor)) {
            if (video.checkSum != null && video.checkSum.equals(checkSum)) {
                purchasedVideos.computeIfAbsent(user, k -> Collections.synchronizedSet(new LinkedHashSet<String>()))
                        .add(checkSum);
                return video.url;
            }
        }
        return null;
    }

    public boolean hasPurchased(String user, String checkSum) {
        Set<String> set = purchasedVideos.get(user);
        return set != null && set.contains(checkSum);
    }

    // Match

    /** Makes matches of the user answer that a payment (or a subscription) is required. */
    public void setMatchPaywall(String user, String errorType) {
        if (errorType == null) {
            matchPaywalled.remove(user);
        } else {
            matchPaywalled.put(user, Collections.singleton(errorType));
        }
    }

    public String matchPaywall(String user) {
        Set<String> set = matchPaywalled.get(user);
        return set != null ? set.iterator().next() : null;
    }

    // Gifts

    public void addGift(Gift gift) {
        gifts.add(gift);
    }

    public List<Gift> gifts() {
        synchronized (gifts) {
            return new ArrayList<>(gifts);
        }
    }

    // Calls

    public void addEndedCall(EndedCall call) {
        endedCalls.add(call);
    }

    public List<EndedCall> endedCalls() {
        synchronized (endedCalls) {
            return new ArrayList<>(endedCalls);
        }
    }

    // Push

    public void registerPush(String jid, Map<String, String> options) {
        pushRegistrations.put(jid, new LinkedHashMap<>(options));
    }

    public void unregisterPush(String jid) {
        pushRegistrations.remove(jid);
    }

    public Map<String, String> pushRegistration(String jid) {
        return pushRegistrations.get(jid);
    }

    // Reports

    public void addReport(Report report) {
        reports.add(report);
    }

    public List<Report> reports() {
        synchronized (reports) {
            return new ArrayList<>(reports);
        }
    }

    // Friend notices

    /** Pushes the server's friend notices to the users: the XMPP stand-in. */
    public interface FriendNotices {
        /** Tells {@code to} that {@code jid} asks to be a friend ({@code ask}) or answered its request ({@code response}). */
        void send(String to, String jid, String ask, String response);
    }

    public void addFriendNotices(FriendNotices notices) {
        friendNotices.add(notices);
    }

    public void removeFriendNotices(FriendNotices notices) {
        friendNotices.remove(notices);
    }

    public void friendNotice(String to, String jid, String ask, String response) {
        for (FriendNotices notices : friendNotices) {
            notices.send(to, jid, ask, response);
        }
    }

    public Map<String, String> monitorSettings() {
        synchronized (monitorSettings) {
            return new LinkedHashMap<>(monitorSettings);
        }
    }
}
