// Stand-in for the app's server: the APIs of the server stand-in (ApiServer) and the state they keep while it
// runs (accounts, sessions, profiles, anchors from the seed file, friends, likes, orders, uploaded files). Each
// reply is computed from the request and that state.
package server.api;

import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VeegoProto;
import com.google.protobuf.nano.MessageNano;
import standin.StandInStore;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

public final class ApiHandlers {

    public static final String LOG_FILE_UPLOAD = "log_file_upload";

    /** Role numbers: anchors, accounts with a password, visitors. */
    static final int ROLE_ANCHOR = 1;
    static final int ROLE_ACCOUNT = 2;
    static final int ROLE_VISITOR = 3;

    /** API name, request message, response message: the APIs the app's request builder and VSApi name. */
    private static final String TABLE = ""
            + "account_info VCProto.AccountServiceRequest VCProto.AccountServiceResponse\n"
            + "anchor_list_hot VCProto.AnchorListHotRequest VCProto.AnchorListHotResponse\n"
            + "apply_delete_account VCProto.ApplyDeleteAccountRequest VCProto.ApplyDeleteAccountResponse\n"
            + "attribution_info VCProto.AttributionRequest VCProto.AttributionResponse\n"
            + "collect_webrtc_log VCProto.WebrtcLogCollectionRequest VCProto.WebrtcLogCollectionResponse\n"
            + "confirm VCProto.PaymentVerifyRequest VCProto.PaymentVerifyResponse\n"
            + "create_order VCProto.PaymentOrderRequest VCProto.PaymentOrderResponse\n"
            + "daily_checkin_get_reward VCProto.GetDailyCheckInRewardRequest VCProto.GetDailyCheckInRewardResponse\n"
            + "daily_checkin_list VCProto.DailyCheckInRewardListRequest VCProto.DailyCheckInRewardListResponse\n"
            + "evaluate VCProto.EvaluateRequest VCProto.EvaluateResponse\n"
            + "free_call_info_v2 VCProto.FreeCallInfoV2Request VCProto.FreeUserInfoV2Response\n"
            + "free_match_receive VCProto.GetMatchCountRequest VCProto.GetMatchCountResponse\n"
            + "friend_auto_add_friend VeegoProto.AddFriendRequest VeegoProto.AddFriendResponse\n"
            + "friend_dismiss VeegoProto.UnFriendRequest VeegoProto.UnFriendResponse\n"
            + "friend_handler VeegoProto.HandleFriendRequest VeegoProto.HandleFriendResponse\n"
            + "friend_jid_list VeegoProto.GetFriendsJidListRequest VeegoProto.GetFriendsJidListResponse\n"
            + "friend_list VeegoProto.GetAllFriendsListRequest VeegoProto.GetAllFriendsListResponse\n"
            + "friend_online_friend_list VeegoProto.GetOnlineFriendsListRequest VeegoProto.GetOnlineFriendsListResponse\n"
            + "friend_relative VeegoProto.FriendRelativeRequest VeegoProto.FriendRelativeResponse\n"
            + "friend_request_list VeegoProto.GetFriendRequestListRequest VeegoProto.GetFriendRequestListResponse\n"
            + "friends_relative VeegoProto.GetAllFriendRelativeRequest VeegoProto.GetAllFriendRelativeResponse\n"
            + "get_anchor_card_info VeegoProto.AnchorCardInfoRequest VeegoProto.AnchorCardInfoResponse\n"
            + "get_anchor_servelangs VeegoProto.AnchorLanguagesRequest VeegoProto.AnchorLanguagesResponse\n"
            + "get_attribution VCProto.GetAttributionResultRequest VCProto.GetAttributionResultResponse\n"
            + "get_distance VCProto.GetDistanceRequest VCProto.GetDistanceResponse\n"
            + "get_event_control VCProto.EventsControlRequest VCProto.EventsControlResponse\n"
            + "get_manual_personal_info VCProto.GetManualPersonalInfoRequest VCProto.GetManualPersonalInfoResponse\n"
            + "get_manual_personal_info_v2 VCProto.GetManualPersonalInfoV2Request VCProto.GetManualPersonalInfoV2Response\n"
            + "get_migrate_code VCProto.GetMigrateCodeRequest VCProto.GetMigrateCodeResponse\n"
            + "get_vcard VCProto.VCardRequest VCProto.VCardResponse\n"
            + "home_drifting_bottle_story VeegoProto.DriftingBottleStoryRequest VeegoProto.DriftingBottleStoryResponse\n"
            + "iab_verify VCProto.IABVerifyRequest VCProto.IABVerifyResponse\n"
            + "in_wait_mod_v2 VCProto.VideoShowRequest VCProto.VideoShowResponse\n"
            + "like_query_match_remaining VCProto.QueryMatchRemainingRequest VCProto.QueryMatchRemainingResponse\n"
            + "login VCProto.LoginRequest VCProto.LoginResponse\n"
            + "login_type VCProto.LoginTypeRequest VCProto.LoginTypeResponse\n"
            + "main_info VCProto.MainInfoRequest VCProto.MainInfoResponse\n"
            + "maintenance_status VCProto.MaintananceStatusRequest VCProto.MaintananceStatusResponse\n"
            + "manual_personal_info VCProto.UpdateManualPersonalInfoRequest VCProto.UpdateManualPersonalInfoResponse\n"
            + "match_qc_videos_v2 VCProto.MatchAnchorListRequest VCProto.MatchAnchorListResponse\n"
            + "match_type_check VCProto.MatchTypeCheckRequest VCProto.MatchTypeCheckResponse\n"
            + "msg_auto_greet_list VCProto.MsgAutoGreetListRequest VCProto.MsgAutoGreetListResponse\n"
            + "multi_online_status VCProto.GetMultiOnlineStatusRequest VCProto.GetMultiOnlineStatusResponse\n"
            + "new_story_create VCProto.UploadStroyRequest VCProto.UploadStroyResponse\n"
            + "new_story_delete VCProto.DeleteStroyRequest VCProto.DeleteStroyResponse\n"
            + "new_story_like VCProto.LikeStroyRequest VCProto.LikeStroyResponse\n"
            + "new_story_list VCProto.StroyListRequest VCProto.StroyListResponse\n"
            + "new_user_reward VCProto.NewUserRewardRequest VCProto.NewUserRewardResponse\n"
            + "payment_channels_v2 VCProto.PaymentChannelsV2Request VCProto.PaymentChannelsV2Response\n"
            + "payment_history_token VCProto.PaymentHistoryTokenRequest VCProto.PaymentHistoryTokenResponse\n"
            + "payment_report VCProto.PaymentReportRequest VCProto.PaymentReportResponse\n"
            + "phone_binding VCProto.PhoneBindingRequest VCProto.PhoneBindingResponse\n"
            + "ranking_activity VCProto.ActivityRequest VCProto.ActivityResponse\n"
            + "rating VCProto.RatingRequest VCProto.RatingResponse\n"
            + "recommend_friend_list VCProto.RecommendFriendListRequest VCProto.RecommendFriendListResponse\n"
            + "record_profile_update VCProto.RecordProfileUpdateRequest VCProto.RecordModificationTimeResponse\n"
            + "reduce_card_video_remaining VCProto.ReduceCardVideoRemainingRequest VCProto.ReduceCardVideoRemainingResponse\n"
            + "reward VCProto.RewardRequest VCProto.RewardResponse\n"
            + "reward_props VCProto.SendPropForStoryRequest VCProto.SendPropForStoryResponse\n"
            + "reward_sms_user VCProto.RewardSMSUserRequest VCProto.RewardSMSUserResponse\n"
            + "search_anchor VCProto.SearchAnchorRequest VCProto.SearchAnchorResponse\n"
            + "show_remaining VCProto.ShowRemainingActionRequest VCProto.ShowRemainingActionResponse\n"
            + "signout VCProto.LogoutRequest VCProto.LogoutResponse\n"
            + "story_line_trigger VCProto.StorylineTiggerRequest VCProto.StorylineTiggerResponse\n"
            + "story_props_exchange VCProto.ExchangePropForStoryRequest VCProto.ExchangePropForStoryResponse\n"
            + "story_question_text VeegoProto.StoryQuestionTextRequest VeegoProto.StoryQuestionTextResponse\n"
            + "sync_sms VeegoProto.SMSSyncRequest VeegoProto.SMSSyncResponse\n"
            + "translate VCProto.TranslateRequest VCProto.TranslateResponse\n"
            + "unit_price VCProto.UnitPriceRequest VCProto.UnitPriceResponse\n"
            + "unlock_private VCProto.UnlockPrivateRequest VCProto.UnlockPrivateResponse\n"
            + "update_manual_personal_info_v2 VCProto.UpdateManualPersonalInfoV2Request VCProto.UpdateManualPersonalInfoV2Response\n"
            + "update_user_language VCProto.UpdateUserLanguageRequest VCProto.UpdateUserLanguageResponse\n"
            + "update_vcard VCProto.UpdateVCardRequest VCProto.UpdateVCardResponse\n"
            + "update_version VCProto.UpdateRequest VCProto.UpdateResponse\n"
            + "upload_comment VCProto.UploadStoryCommentRequest VCProto.UploadStoryCommentResponse\n"
            + "user_click_like VCProto.UserClickLikeRequest VCProto.UserClickLikeResponse\n"
            + "user_language VCProto.UserLanguageRequest VCProto.UserLanguageResponse\n"
            + "user_msg_auto_greet VCProto.MsgAutoGreetReplyRequest VCProto.MsgAutoGreetReplyResponse\n"
            + "usr_pwd_login VCProto.UserPwdLoginRequest VCProto.UserPwdLoginResponse\n"
            + "veegoInfo VeegoProto.VeegoInfoRequest VeegoProto.VeegoInfoResponse\n"
            + "version_migrate VCProto.MigrateRequest VCProto.MigrateResponse\n"
            + "vip_reward_receive VCProto.RewardForVipRequest VCProto.RewardForVipResponse\n"
            + "vpb_deal VCProto.VPBDealRequest VCProto.VPBDealResponse\n"
            + "web_jump_info VCProto.WebJumpInfoRequest VCProto.WebJumpInfoResponse\n"
            ;

    /** The payment app the INTENT channel names (a test installs it): its upi: links open the orders. */
    public static final String UPI_APP = "com.example.upi";

    /** The coin packages on sale in the coin store (placement 1), in USD: SKU and price; the SKU names its coins. */
    private static final String[][] COIN_PACKAGES = {{"coins_100", "0.99"}, {"coins_500", "4.99"}, {"coins_1200", "9.99"}};
    /** The gifts on sale (main_info's prop category): id (the app's built-in gift art), title, price in coins. */
    private static final String[][] GIFTS = {{"g_1001000002", "Star", "10"}, {"g_1001000003", "Love", "20"},
            {"g_1001000006", "Yacht", "500"}, {"g_1001000007", "Castle", "1000"}, {"g_1001000008", "Teddy Bear", "50"},
            {"g_1001000012", "Crystal Shoes", "100"}, {"g_1001000013", "Ring", "200"}, {"g_1001000014", "Laser Ball", "30"},
            {"g_1001000015", "Motorcycle", "300"}, {"g_1001000016", "Sports Car", "800"}, {"g_1001000017", "Fireworks", "150"},
            {"g_1001000018", "Villa", "2000"}, {"g_1001000019", "Ferrari", "3000"}};
    /** The home tabs the server names at login and in main_info, in order (the app adds its message tab last). */
    static final String[] HOME_TABS = {"card", "discover"};
    /** The anchor list's tab key for every language (the app's default first tab). */
    static final String ALL_LANGUAGES = "all";
    /** What a friend request costs its sender in coins (veegoInfo's requestFriendPrice). */
    static final int REQUEST_FRIEND_PRICE = 30;
    /** The VIP subscriptions on sale (placement 2), in USD: SKU and price. */
    private static final String[][] VIP_PACKAGES = {{"vip_month", "9.99"}};

    /** Thrown by a handler to answer with an HTTP error status instead of a message. */
    static final class HttpError extends RuntimeException {
        final int code;

        HttpError(int code) {
            super("HTTP " + code);
            this.code = code;
        }
    }

    interface Handler {
        MessageNano handle(MessageNano request, MessageNano response);
    }

    /** One API: its message classes and what computes the reply. */
    public final class Api {
        final Class<? extends MessageNano> requestClass;
        final Class<? extends MessageNano> responseClass;
        final Handler handler;

        Api(Class<? extends MessageNano> requestClass, Class<? extends MessageNano> responseClass, Handler handler) {
            this.requestClass = requestClass;
            this.responseClass = responseClass;
            this.handler = handler;
        }

        MessageNano newRequest() throws ReflectiveOperationException {
            return requestClass.getDeclaredConstructor().newInstance();
        }

        MessageNano handle(MessageNano request) throws ReflectiveOperationException {
            synchronized (ApiHandlers.this) {
                MessageNano response = responseClass.getDeclaredConstructor().newInstance();
                return handler.handle(request, response);
            }
        }
    }

    /** A user of the app, an account or an anchor. */
    static final class User {
        String jid;
        int role;
        String uid;
        String password;
        String loginKey;
        String token;
        VCProto.VCard vcard = new VCProto.VCard();
        String language = "";
        int price;
        boolean online;
        boolean likesBack;
        String videoUrl = "";
        long gems;
        boolean vip;
        /** The account's freeze (main_info's blockInfo), or null. */
        VCProto.BlockInfo frozen;
        /** When a deletion the user applied for takes effect (epoch seconds; login's userStatus tells it), or 0. */
        int deleteAt;
        final Set<String> friends = new LinkedHashSet<>();
        final Set<String> requestsIn = new LinkedHashSet<>();
        final Set<String> likes = new LinkedHashSet<>();
        final Set<String> unlocked = new LinkedHashSet<>();
        final Set<Integer> stickerCategories = new LinkedHashSet<>();
        /** The languages of their content the user picked (update_user_language), in order. */
        final List<String> contentLanguages = new ArrayList<>();
    }

    /** An order made by create_order; unpaid until a test's own call marks it paid. */
    static final class Order {
        String id;
        String jid;
        String sku;
        String channelType;
        boolean paid;
        boolean credited;
        long created;
    }

    private final String base;
    private final Map<String, Api> apis = new LinkedHashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Order> orders = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> historyTokens = new HashMap<>();
    /** The migration codes issued (get_migrate_code) and the jid of the account each moves. */
    private final Map<String, String> migrateCodes = new HashMap<>();
    /** The sensitive-word filter package main_info offers (sensitiveInfo), a test's; null: none. */
    private VCProto.SensitiveInfo wordFilter;
    /** The VIP-only gift (obtainMethod 1) main_info sells after the others, a test's; null: none. */
    private VCProto.VPBProp vipGift;
    /** The paid sticker category main_info offers (materialCategories), a test's; null: the app's bundled stickers. */
    private VCProto.MaterialCategory paidStickers;
    /** The greetings the app may send as the user into a new chat (msg_auto_greet_list), a test's. */
    private final List<String> autoGreetings = new ArrayList<>();
    /** The translations a test set: text, its translation. */
    private final Map<String, String> translations = new HashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);
    private final SecureRandom random = new SecureRandom();
    private int maintenanceStatus;
    /** Gifts of the shared store already charged to their senders (those before this server started are not its own). */
    private int giftsCharged = StandInStore.shared().gifts().size();
    private VCProto.RatingInfo ratingPlan;
    /** The ratings the users sent, in order, as their apps sent them. */
    private final List<VCProto.RatingRequest> ratings = new ArrayList<>();
    private String maintenanceTitle = "";
    private String maintenanceDescription = "";
    private VCProto.UpdateResponse latestVersion;
    /** The third-party channel type the server offers (BROWSER, WEBVIEW, ...), or null: Google Play only. */
    private String thirdPartyChannel;
    /** Whether the third-party channel first asks for the user's details on its page here (its fuipc; a test's call). */
    private boolean askUserInfo;
    /** Whether login_type offers the Facebook and Google logins (a test's choice). */
    private boolean providerLogins;
    /** The Facebook and Google logins and migrations refused, as channel:openId, in order. */
    private final List<String> refusedLogins = new ArrayList<>();
    /** Whether customer service opens the question page (the app's React page) instead of the support chat. */
    private boolean customerServiceQuestionPage;
    /** Whether main_info lets unpaid users recharge through customer service (the app's recharge-support entry). */
    private boolean manualRecharge;
    private boolean completeProfileRequired;
    /** Whether login lets the user pick the languages of their content (the app's language picker after login). */
    private boolean languagePage;
    /** The online anchor with a video whose show comes next. */
    private int nextShow;
    /** The seconds left of the limited-time offer that reward (type 2) reports (a test's choice; 0: none). */
    private int limitedOfferSeconds;

    /** Ended calls of the shared store already charged to their callers (those before this server started are not its own). */
    private int callsCharged = StandInStore.shared().endedCalls().size();
    /** The picture of an anchor who has none of her own (a plain placeholder this server serves), as a real server's anchors have one. */
    private final String placeholderAvatar;

    ApiHandlers(String base, List<SeedData.Anchor> anchors) {
        this.base = base;
        placeholderAvatar = base + "/files/" + storeFile(java.util.Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAABAAAAAQCAIAAACQkWg2AAAAFklEQVR42mOY13OCJMQwqmFUw/DVAACVtvIQiUX+YwAAAABJRU5ErkJggg=="));
        for (SeedData.Anchor a : anchors) {
            User u = new User();
            u.jid = a.jid;
            u.role = a.account ? ROLE_ACCOUNT : ROLE_ANCHOR;
            u.uid = a.uid;
            u.password = a.password;
            u.vcard.jid = a.jid;
            u.vcard.nickName = a.nickName;
            u.vcard.countryCode = a.countryCode;
            u.vcard.gender = a.gender;
            u.vcard.dateOfBirth = a.dateOfBirth;
            u.vcard.avatarUrl = a.avatarUrl.isEmpty() && !a.account ? placeholderAvatar : a.avatarUrl;
            u.vcard.about = a.about;
            u.language = a.language;
            u.price = a.price;
            u.online = a.online;
            u.likesBack = a.likesBack;
            u.videoUrl = a.videoUrl;
            users.put(u.jid, u);
            // the XMPP stand-in answers a seeded account's vCard with its name, avatar, country and birth date
            StandInStore.shared().putNickName(a.jid, a.nickName);
            StandInStore.shared().putAvatarUrl(a.jid, u.vcard.avatarUrl);
            StandInStore.shared().putCountryAndBirth(a.jid, a.countryCode, a.dateOfBirth);
        }
        for (String row : TABLE.split("\n")) {
            String[] f = row.trim().split(" ");
            if (f.length == 3) {
                apis.put(f[0], new Api(message(f[1]), message(f[2]), handler(f[0])));
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends MessageNano> message(String name) {
        try {
            return (Class<? extends MessageNano>) Class.forName(
                    VCProto.class.getPackage().getName() + "." + name.replace('.', '$'));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(name, e);
        }
    }

    /** The names the control centre lists: every API served here and the log-file upload. */
    public synchronized List<String> names() {
        List<String> names = new ArrayList<>(apis.keySet());
        names.add(LOG_FILE_UPLOAD);
        return names;
    }

    Api api(String name) {
        return apis.get(name);
    }

    // ---- calls a test makes on the server's state

    /** Marks an order paid, as a payment provider's notice would; the next confirm reports it. */
    public synchronized boolean markOrderPaid(String orderId) {
        Order o = orders.get(orderId);
        if (o == null) {
            return false;
        }
        o.paid = true;
        return true;
    }

    /** A friend request of one user to another, as the asking user's app makes it (friend_auto_add_friend). */
    public synchronized boolean askFriend(String fromJid, String toJid) {
        return askFriend(users.get(fromJid), users.get(toJid));
    }

    /** Offers this third-party channel type for the coin packages from now on (null: Google Play only). */
    public synchronized void offerThirdPartyChannel(String channelType) {
        thirdPartyChannel = channelType;
    }

    /** Has the third-party channel ask for the user's details first, on its page here, which must be filled. */
    public synchronized void askUserInfo() {
        askUserInfo = true;
    }

    /** Offers the Facebook and Google logins in login_type from now on; login still takes none of their tokens. */
    public synchronized void offerProviderLogins(boolean offer) {
        providerLogins = offer;
    }

    /** The Facebook and Google logins refused so far, as channel:openId. */
    public synchronized List<String> refusedLogins() {
        return new ArrayList<>(refusedLogins);
    }

    /** Whether the account's deletion is pending (applied for and not cancelled). */
    public synchronized boolean deletionPending(String jid) {
        return users.get(jid).deleteAt != 0;
    }

    /** Makes main_info's commonConfig ask the users to complete their profile (nickname and photo) from now on, or not. */
    public synchronized void requireCompleteProfile(boolean on) {
        completeProfileRequired = on;
    }

    /** Freezes the account for this many seconds: main_info tells it so, with the notice's title and text. */
    public synchronized void freeze(String jid, String title, String content, int seconds) {
        VCProto.BlockInfo block = new VCProto.BlockInfo();
        block.isBlocked = true;
        block.title = title;
        block.content = content;
        block.countDown = seconds;
        users.get(jid).frozen = block;
    }

    /** Lets the users pick their content's languages: after their next login (login's enableUpdateUserLanguage) and on the mine page (main_info's). */
    public synchronized void offerLanguagePage(boolean on) {
        languagePage = on;
    }

    /** Sends customer service to the question page from now on (main_info's commonConfig), or back to the support chat. */
    public synchronized void offerCustomerServiceQuestionPage(boolean on) {
        customerServiceQuestionPage = on;
    }

    /** Lets unpaid users recharge through customer service from now on (main_info's manualRechargeEnable), or not. */
    public synchronized void offerManualRecharge(boolean on) {
        manualRecharge = on;
    }

    /** Runs the limited-time offer for this many seconds from now on (0: none), as reward reports it; main_info sells its first-recharge pack. */
    public synchronized void offerLimitedTime(int seconds) {
        limitedOfferSeconds = seconds;
    }

    /** The maintenance state maintenance_status reports: 0 none, 1 coming, 2 under way; its notice's title and text. */
    public synchronized void setMaintenanceStatus(int status, String title, String description) {
        maintenanceStatus = status;
        maintenanceTitle = title;
        maintenanceDescription = description;
    }

    /** Publishes a release: update_version offers it to a client whose version code is lower. */
    public synchronized void publishVersion(int versionCode, String versionName, String description, boolean force) {
        latestVersion = new VCProto.UpdateResponse();
        latestVersion.versionCode = versionCode;
        latestVersion.versionName = versionName;
        latestVersion.downloadUrl = base + "/download/" + versionName + ".apk";
        latestVersion.description = description;
        latestVersion.isForceUpgrade = force;
    }

    /** Publishes a release that moves the users to another app (update_version's migration): its text, package, name and the scheme that opens it. */
    public synchronized void publishMigration(int versionCode, String description, String pkgName, String appName, String scheme) {
        publishVersion(versionCode, versionCode + ".0", description, false);
        latestVersion.isMigrate = true;
        latestVersion.migrateDescription = description;
        latestVersion.migrateDownUrl = base + "/download/" + pkgName + ".apk";
        latestVersion.pkgName = pkgName;
        latestVersion.appName = appName;
        latestVersion.scheme = scheme;
    }

    /** The languages of their content the user picked, in order. */
    public synchronized List<String> contentLanguages(String jid) {
        return new ArrayList<>(users.get(jid).contentLanguages);
    }

    /** The rating prompt's plan that main_info hands out: plan 2 asks after delaySeconds, else after swipeLeftCount skips. */
    public synchronized void setRatingPlan(int plan, long delaySeconds, int swipeLeftCount) {
        ratingPlan = new VCProto.RatingInfo();
        ratingPlan.plan = plan;
        ratingPlan.delayTime = delaySeconds;
        ratingPlan.swipeLeftCount = swipeLeftCount;
    }

    /** Offers a word-filter package in main_info: its version, the zip served at its address and the checksum named for it. */
    public synchronized void offerWordFilter(int version, byte[] zip, String checkSum) {
        wordFilter = new VCProto.SensitiveInfo();
        wordFilter.versionCode = version;
        wordFilter.downloadUrl = base + "/files/" + storeFile(zip);
        wordFilter.checkSum = checkSum;
    }

    /** main_info's callback switch (enableCallback): a test turns it on to take the server's callback requests. */
    public volatile boolean enableCallback;

    /** Sells a VIP-only gift (obtainMethod 1) after the others in main_info from now on. */
    public synchronized void sellVipGift(String id, String title, int price) {
        vipGift = new VCProto.VPBProp();
        vipGift.id = id;
        vipGift.title = title;
        vipGift.gemsPrice = price;
        vipGift.obtainMethod = 1;
        vipGift.priority = GIFTS.length;
        vipGift.isActive = true;
    }

    /** Offers one sticker category (emoji type, no stickers) at this price in main_info from now on; vpb_deal buys it. */
    public synchronized void offerPaidStickers(int categoryId, int price) {
        paidStickers = new VCProto.MaterialCategory();
        paidStickers.categoryId = categoryId;
        paidStickers.categoryType = 1;
        paidStickers.categoryName = "Paid stickers";
        paidStickers.price = price;
    }

    /** Sets the greetings msg_auto_greet_list offers. */
    public synchronized void setAutoGreetings(String... greetings) {
        autoGreetings.clear();
        autoGreetings.addAll(Arrays.asList(greetings));
    }

    /** Sets the translation that translate answers for the text. */
    public synchronized void setTranslation(String text, String translation) {
        translations.put(text, translation);
    }

    /** The ratings the users sent (rating), in order. */
    public synchronized List<VCProto.RatingRequest> ratings() {
        return new ArrayList<>(ratings);
    }

    /** Adds an anchor (online, US, born 1999, price 60) after the seeded ones, listed under her language. */
    public synchronized void addAnchor(String jid, String nickName, String language) {
        User u = new User();
        u.jid = jid;
        u.role = ROLE_ANCHOR;
        u.vcard.jid = jid;
        u.vcard.nickName = nickName;
        u.vcard.countryCode = "US";
        u.vcard.gender = 1;
        u.vcard.dateOfBirth = "1999-01-01";
        u.vcard.avatarUrl = placeholderAvatar;
        u.language = language;
        u.price = 60;
        u.online = true;
        users.put(jid, u);
        StandInStore.shared().putNickName(jid, nickName);
        StandInStore.shared().putAvatarUrl(jid, placeholderAvatar);
        StandInStore.shared().putCountryAndBirth(jid, u.vcard.countryCode, u.vcard.dateOfBirth);
    }

    /** Gives the anchor a video (her card's and the show's), served by this server from now on; returns its URL. */
    public synchronized String setAnchorVideo(String jid, byte[] video) {
        User u = users.get(jid);
        u.videoUrl = base + "/files/" + storeFile(video);
        return u.videoUrl;
    }

    /** Gives the anchor the photos of her profile (her vCard's albums, as the lists and vcards serve it). */
    public synchronized void setAnchorAlbums(String jid, String... urls) {
        users.get(jid).vcard.albums = urls;
    }

    /** Gives the anchor her country (her vCard's country code, as the lists and vcards serve it). */
    public synchronized void setAnchorCountry(String jid, String countryCode) {
        users.get(jid).vcard.countryCode = countryCode;
        StandInStore.shared().putCountryAndBirth(jid, countryCode, users.get(jid).vcard.dateOfBirth);
    }

    /** Makes every call of the named API answer with this HTTP status (0 restores it). */
    public synchronized void failWithHttpStatus(String name, int code) {
        Api api = apis.get(name);
        if (api == null) {
            return;
        }
        apis.put(name, new Api(api.requestClass, api.responseClass, code == 0 ? handler(name) : (req, resp) -> {
            throw new HttpError(code);
        }));
    }

    synchronized String storeFile(byte[] data) {
        String id = Long.toString(ids.incrementAndGet());
        files.put(id, data);
        return id;
    }

    synchronized byte[] file(String id) {
        return files.get(id);
    }

    // ---- handlers

    private Handler handler(String name) {
        switch (name) {
            case "login": return (q, r) -> login((VCProto.LoginRequest) q, (VCProto.LoginResponse) r);
            case "version_migrate": return (q, r) -> migrate((VCProto.MigrateRequest) q, (VCProto.MigrateResponse) r);
            case "login_type": return (q, r) -> loginType((VCProto.LoginTypeResponse) r);
            case "usr_pwd_login": return (q, r) -> passwordLogin((VCProto.UserPwdLoginRequest) q, (VCProto.UserPwdLoginResponse) r);
            case "signout": return (q, r) -> signout((VCProto.LogoutRequest) q, (VCProto.LogoutResponse) r);
            case "main_info": return (q, r) -> mainInfo((VCProto.MainInfoRequest) q, (VCProto.MainInfoResponse) r);
            case "account_info": return (q, r) -> accountInfo((VCProto.AccountServiceRequest) q, (VCProto.AccountServiceResponse) r);
            case "get_vcard": return (q, r) -> getVCard((VCProto.VCardRequest) q, (VCProto.VCardResponse) r);
            case "update_vcard": return (q, r) -> updateVCard((VCProto.UpdateVCardRequest) q, (VCProto.UpdateVCardResponse) r);
            case "get_manual_personal_info_v2": return (q, r) -> personalInfo((VCProto.GetManualPersonalInfoV2Request) q, (VCProto.GetManualPersonalInfoV2Response) r);
            case "update_manual_personal_info_v2": return (q, r) -> updatePersonalInfo((VCProto.UpdateManualPersonalInfoV2Request) q, (VCProto.UpdateManualPersonalInfoV2Response) r);
            case "anchor_list_hot": return (q, r) -> anchorList((VCProto.AnchorListHotRequest) q, (VCProto.AnchorListHotResponse) r);
            case "search_anchor": return (q, r) -> searchAnchor((VCProto.SearchAnchorRequest) q, (VCProto.SearchAnchorResponse) r);
            case "veegoInfo": return (q, r) -> veegoInfo((VeegoProto.VeegoInfoResponse) r);
            case "friend_auto_add_friend": return (q, r) -> addFriend((VeegoProto.AddFriendRequest) q, (VeegoProto.AddFriendResponse) r);
            case "friend_handler": return (q, r) -> handleFriend((VeegoProto.HandleFriendRequest) q, (VeegoProto.HandleFriendResponse) r);
            case "friend_relative": return (q, r) -> friendRelative((VeegoProto.FriendRelativeRequest) q, (VeegoProto.FriendRelativeResponse) r);
            case "friend_jid_list": return (q, r) -> friendJids((VeegoProto.GetFriendsJidListRequest) q, (VeegoProto.GetFriendsJidListResponse) r);
            case "friend_list": return (q, r) -> friendList((VeegoProto.GetAllFriendsListRequest) q, (VeegoProto.GetAllFriendsListResponse) r);
            case "friend_request_list": return (q, r) -> friendRequests((VeegoProto.GetFriendRequestListRequest) q, (VeegoProto.GetFriendRequestListResponse) r);
            case "friend_dismiss": return (q, r) -> unfriend((VeegoProto.UnFriendRequest) q, (VeegoProto.UnFriendResponse) r);
            case "multi_online_status": return (q, r) -> onlineStatus((VCProto.GetMultiOnlineStatusRequest) q, (VCProto.GetMultiOnlineStatusResponse) r);
            case "user_click_like": return (q, r) -> like((VCProto.UserClickLikeRequest) q, (VCProto.UserClickLikeResponse) r);
            case "reward": return (q, r) -> reward((VCProto.RewardRequest) q, (VCProto.RewardResponse) r);
            case "in_wait_mod_v2": return (q, r) -> shows((VCProto.VideoShowRequest) q, (VCProto.VideoShowResponse) r);
            case "match_qc_videos_v2": return (q, r) -> matchAnchors((VCProto.MatchAnchorListRequest) q, (VCProto.MatchAnchorListResponse) r);
            case "payment_channels_v2": return (q, r) -> paymentChannels((VCProto.PaymentChannelsV2Request) q, (VCProto.PaymentChannelsV2Response) r);
            case "create_order": return (q, r) -> createOrder((VCProto.PaymentOrderRequest) q, (VCProto.PaymentOrderResponse) r);
            case "confirm": return (q, r) -> confirm((VCProto.PaymentVerifyRequest) q, (VCProto.PaymentVerifyResponse) r);
            case "iab_verify": return (q, r) -> iabVerify((VCProto.IABVerifyRequest) q, (VCProto.IABVerifyResponse) r);
            case "payment_history_token": return (q, r) -> historyToken((VCProto.PaymentHistoryTokenRequest) q, (VCProto.PaymentHistoryTokenResponse) r);
            case "maintenance_status": return (q, r) -> maintenance((VCProto.MaintananceStatusResponse) r);
            case "vpb_deal": return (q, r) -> buyStickers((VCProto.VPBDealRequest) q, (VCProto.VPBDealResponse) r);
            case "unlock_private": return (q, r) -> unlockPrivate((VCProto.UnlockPrivateRequest) q, (VCProto.UnlockPrivateResponse) r);
            case "update_version": return (q, r) -> update((VCProto.UpdateRequest) q, (VCProto.UpdateResponse) r);
            case "get_attribution": return (q, r) -> attribution(q, (VCProto.GetAttributionResultResponse) r);
            case "rating": return (q, r) -> rating((VCProto.RatingRequest) q, (VCProto.RatingResponse) r);
            case "get_migrate_code": return (q, r) -> migrateCode((VCProto.GetMigrateCodeRequest) q, (VCProto.GetMigrateCodeResponse) r);
            case "msg_auto_greet_list": return (q, r) -> autoGreetings((VCProto.MsgAutoGreetListRequest) q, (VCProto.MsgAutoGreetListResponse) r);
            case "translate": return (q, r) -> translate((VCProto.TranslateRequest) q, (VCProto.TranslateResponse) r);
            case "user_language": return (q, r) -> userLanguages((VCProto.UserLanguageRequest) q, (VCProto.UserLanguageResponse) r);
            case "update_user_language": return (q, r) -> updateLanguages((VCProto.UpdateUserLanguageRequest) q, (VCProto.UpdateUserLanguageResponse) r);
            case "recommend_friend_list": return (q, r) -> recommendFriends((VCProto.RecommendFriendListRequest) q, (VCProto.RecommendFriendListResponse) r);
            case "apply_delete_account": return (q, r) -> applyDelete((VCProto.ApplyDeleteAccountRequest) q, (VCProto.ApplyDeleteAccountResponse) r);
            default: return this::acknowledge;
        }
    }

    /** An API with nothing to compute: answers success to a signed-in caller, or to a call without user info. */
    private MessageNano acknowledge(MessageNano request, MessageNano response) {
        VCProto.UserInfo info = userInfoOf(request);
        setStatus(response, info == null || info.jid == null || info.jid.isEmpty() || caller(info) != null ? 1 : 0);
        return response;
    }

    private static VCProto.UserInfo userInfoOf(MessageNano request) {
        try {
            Object value = request.getClass().getField("userInfo").get(request);
            return value instanceof VCProto.UserInfo ? (VCProto.UserInfo) value : null;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private static void setStatus(MessageNano response, int status) {
        try {
            response.getClass().getField("status").setInt(response, status);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The signed-in user a request's user info names, or null when its token is not that user's. */
    private User caller(VCProto.UserInfo info) {
        if (info == null || info.jid == null) {
            return null;
        }
        User u = users.get(info.jid);
        return u != null && u.token != null && u.token.equals(info.vcToken) ? u : null;
    }

    private String newToken() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format(Locale.ROOT, "%02x", x));
        }
        return s.toString();
    }

    private VCProto.UserInfo signIn(User u) {
        u.token = newToken();
        u.online = true;
        // the XMPP stand-in lets the user in with this token
        StandInStore.shared().putToken(u.jid, u.token);
        StandInStore.shared().putNickName(u.jid, u.vcard.nickName);
        StandInStore.shared().putAvatarUrl(u.jid, u.vcard.avatarUrl);
        StandInStore.shared().putCountryAndBirth(u.jid, u.vcard.countryCode, u.vcard.dateOfBirth);
        VCProto.UserInfo info = new VCProto.UserInfo();
        info.id = u.uid;
        info.jid = u.jid;
        info.vcToken = u.token;
        info.role = u.role;
        return info;
    }

    private VCProto.ComponentInfo components() {
        VCProto.ComponentInfo c = new VCProto.ComponentInfo();
        c.helpDomain = "help.localhost";
        c.payHelpDomain = "payhelp.localhost";
        c.matchDomain = "match.localhost";
        c.uploadDomain = "upload.localhost";
        c.pushDomain = "push.localhost";
        c.giftDomain = "gift.localhost";
        c.userListDomain = "userlist.localhost";
        return c;
    }

    private MessageNano login(VCProto.LoginRequest q, VCProto.LoginResponse r) {
        String device = q.deviceInfo == null ? "" : q.deviceInfo.androidId;
        String key = q.channel + ":" + (q.openId != null && !q.openId.isEmpty() ? q.openId : device);
        if (key.endsWith(":")) {
            r.status = 0;
            return r;
        }
        if (refusesProviderToken(q.channel, q.openId)) {
            r.status = 0;
            return r;
        }
        User u = null;
        for (User x : users.values()) {
            if (key.equals(x.loginKey)) {
                u = x;
            }
        }
        if (u == null) {
            u = new User();
            u.jid = "user" + ids.incrementAndGet() + "@localhost";
            u.role = ROLE_VISITOR;
            u.loginKey = key;
            u.uid = String.valueOf(ids.get() + 10000);
            u.vcard.jid = u.jid;
            u.vcard.nickName = "Guest " + u.jid.substring(4, u.jid.indexOf('@'));
            users.put(u.jid, u);
        }
        r.userInfo = signIn(u);
        r.componentInfo = components();
        r.userStatus = new VCProto.UserStatus();
        r.userStatus.isApplyDeleteAccount = u.deleteAt != 0;
        r.userStatus.deleteAccountTime = u.deleteAt;
        r.enableVip = true;
        r.enableUpdateUserLanguage = languagePage;
        r.tabList = HOME_TABS.clone();
        r.status = 1;
        return r;
    }

    /** apply_delete_account: the caller's account is deleted seven days on (pending till then), or its deletion cancelled. */
    private MessageNano applyDelete(VCProto.ApplyDeleteAccountRequest q, VCProto.ApplyDeleteAccountResponse r) {
        User u = caller(q.userInfo);
        if (u != null) {
            u.deleteAt = q.isCancelDelete ? 0 : (int) (System.currentTimeMillis() / 1000) + 7 * 24 * 3600;
        }
        r.status = u == null ? 0 : 1;
        return r;
    }

    /** A Facebook (1) or Google (2) token is checked only by its provider, which this server can't reach: none is taken. */
    private boolean refusesProviderToken(int channel, String openId) {
        if (channel != 1 && channel != 2) {
            return false;
        }
        refusedLogins.add(channel + ":" + openId);
        return true;
    }

    /**
     * version_migrate: a Facebook or Google token is refused, as at login; a migration code this server issued signs
     * its account in (once); any other call is acknowledged.
     */
    private MessageNano migrate(VCProto.MigrateRequest q, VCProto.MigrateResponse r) {
        if (refusesProviderToken(q.channel, q.openId)) {
            r.status = 0;
            return r;
        }
        User u = q.migrateCode == null ? null : users.get(migrateCodes.remove(q.migrateCode));
        if (u == null) {
            return acknowledge(q, r);
        }
        r.userInfo = signIn(u);
        r.componentInfo = components();
        r.enableVip = true;
        r.tabList = HOME_TABS.clone();
        r.status = 1;
        return r;
    }

    /** get_migrate_code: a code that moves the signed-in caller's account to another install (version_migrate). */
    private MessageNano migrateCode(VCProto.GetMigrateCodeRequest q, VCProto.GetMigrateCodeResponse r) {
        User u = caller(q.userInfo);
        if (u == null) {
            r.status = 0;
            return r;
        }
        r.migrateCode = "M-" + ids.incrementAndGet();
        r.channel = "4";
        migrateCodes.put(r.migrateCode, u.jid);
        r.status = 1;
        return r;
    }

    /** msg_auto_greet_list: the greetings a test set, each with its type id (its place in the list). */
    private MessageNano autoGreetings(VCProto.MsgAutoGreetListRequest q, VCProto.MsgAutoGreetListResponse r) {
        r.msgGreetInfo = new VCProto.MsgAutoGreetInfo[autoGreetings.size()];
        for (int i = 0; i < r.msgGreetInfo.length; i++) {
            r.msgGreetInfo[i] = new VCProto.MsgAutoGreetInfo();
            r.msgGreetInfo[i].typeId = String.valueOf(i + 1);
            r.msgGreetInfo[i].userMsg = autoGreetings.get(i);
        }
        return acknowledge(q, r);
    }

    /** translate: the translation a test set for the text; a text without one the server can't translate. */
    private MessageNano translate(VCProto.TranslateRequest q, VCProto.TranslateResponse r) {
        r.status = caller(q.userInfo) != null && translations.containsKey(q.sourceText) ? 1 : 0;
        r.translatedText = r.status == 1 ? translations.get(q.sourceText) : "";
        return r;
    }

    private MessageNano passwordLogin(VCProto.UserPwdLoginRequest q, VCProto.UserPwdLoginResponse r) {
        for (User u : users.values()) {
            if (u.uid != null && u.uid.equals(q.uid) && u.password != null && u.password.equals(q.passwd)) {
                r.userInfo = signIn(u);
                r.componentInfo = components();
                r.userStatus = new VCProto.UserStatus();
                r.enableVip = true;
                r.tabList = HOME_TABS.clone();
                r.status = 1;
                return r;
            }
        }
        r.status = 0;
        return r;
    }

    /** The logins this server takes: visitors, and account and password while it holds an account; Facebook and Google only when a test offers them. */
    private MessageNano loginType(VCProto.LoginTypeResponse r) {
        for (User u : users.values()) {
            r.enableAccount |= u.password != null;
        }
        r.enableFacebook = providerLogins;
        r.enableGoogle = providerLogins;
        r.enableVistor = true;
        r.status = 1;
        return r;
    }

    private MessageNano signout(VCProto.LogoutRequest q, VCProto.LogoutResponse r) {
        User u = caller(userInfoOf(q));
        if (u != null) {
            u.token = null;
            u.online = false;
        }
        r.status = u == null ? 0 : 1;
        return r;
    }

    private VCProto.AccountInfo account(User u) {
        chargeGifts();
        VCProto.AccountInfo a = new VCProto.AccountInfo();
        a.jid = u.jid;
        if (u.role == ROLE_ANCHOR) {
            a.role = u.role;
            a.anchorAccount = new VCProto.AnchorAccount();
            a.anchorAccount.videoChatPrice = u.price;
            a.anchorAccount.privateChatPrice = u.price;
            a.anchorAccount.msgChatPrice = u.price / 10;
        } else {
            a.userAccount = new VCProto.UserAccount();
            a.userAccount.gemsBalance = u.gems;
            a.userAccount.isVip = u.vip;
            a.userAccount.paid = u.gems > 0 || u.vip;
            a.userAccount.purchasedEmojis = u.stickerCategories.stream().mapToInt(Integer::intValue).toArray();
        }
        return a;
    }

    /**
     * Each gift sent since the last charge (the XMPP stand-in records them; the VIP-only one on sale too) costs its sender
     * the gift's price, and each connected call that ended costs its caller the callee's price (an anchor's) for each
     * started minute.
     */
    private void chargeGifts() {
        List<StandInStore.EndedCall> calls = StandInStore.shared().endedCalls();
        for (; callsCharged < calls.size(); callsCharged++) {
            User caller = users.get(calls.get(callsCharged).caller);
            User callee = users.get(calls.get(callsCharged).callee);
            if (caller != null && callee != null) {
                caller.gems -= callee.price * calls.get(callsCharged).minutes;
            }
        }
        List<StandInStore.Gift> gifts = StandInStore.shared().gifts();
        for (; giftsCharged < gifts.size(); giftsCharged++) {
            StandInStore.Gift gift = gifts.get(giftsCharged);
            User sender = users.get(gift.from);
            for (String[] g : GIFTS) {
                if (sender != null && g[0].equals(gift.giftId)) {
                    sender.gems -= Long.parseLong(g[2]);
                }
            }
            if (sender != null && vipGift != null && vipGift.id.equals(gift.giftId)) {
                sender.gems -= vipGift.gemsPrice;
            }
        }
    }

    private static VCProto.PropCategory[] giftCategory() {
        VCProto.PropCategory category = new VCProto.PropCategory();
        category.categoryName = "Gifts";
        category.vpbProps = new VCProto.VPBProp[GIFTS.length];
        for (int i = 0; i < GIFTS.length; i++) {
            VCProto.VPBProp p = new VCProto.VPBProp();
            p.id = GIFTS[i][0];
            p.title = GIFTS[i][1];
            p.gemsPrice = Integer.parseInt(GIFTS[i][2]);
            p.priority = i;
            p.isActive = true;
            category.vpbProps[i] = p;
        }
        return new VCProto.PropCategory[] {category};
    }

    private MessageNano mainInfo(VCProto.MainInfoRequest q, VCProto.MainInfoResponse r) {
        User u = caller(q.userInfo);
        if (u == null) {
            r.status = 0;
            return r;
        }
        r.accountInfo = account(u);
        r.componentInfo = components();
        r.commonConfig = new VCProto.CommonConfig();
        r.commonConfig.tabList = HOME_TABS.clone();
        r.commonConfig.customerServiceQuestionPage = customerServiceQuestionPage ? 1 : 0;
        r.commonConfig.completeUserInfoCheck = completeProfileRequired;
        r.commonConfig.enableUpdateUserLanguage = languagePage;
        r.serverTime = System.currentTimeMillis();
        r.ttl = 3600;
        r.enableVip = true;
        r.manualRechargeEnable = manualRecharge;
        r.enableSearchAnchor = true;
        r.paymentHistoryUrl = base + "/payment_history";
        r.iabSkus = skus();
        if (limitedOfferSeconds > 0) {
            // the limited-time offer sells the first recharge (placement 3): 300 coins at the smallest pack's price
            VCProto.IabSku first = skus()[0];
            first.sku = "coins_300";
            first.counts = 300;
            first.placement = 3;
            r.iabSkus = Arrays.copyOf(r.iabSkus, r.iabSkus.length + 1);
            r.iabSkus[r.iabSkus.length - 1] = first;
        }
        r.propCategories = giftCategory();
        if (vipGift != null) {
            r.propCategories[0].vpbProps = Arrays.copyOf(r.propCategories[0].vpbProps, GIFTS.length + 1);
            r.propCategories[0].vpbProps[GIFTS.length] = vipGift;
        }
        if (paidStickers != null) {
            r.materialCategories = new VCProto.MaterialCategory[] {paidStickers};
        }
        r.ratingInfo = ratingPlan;
        r.blockInfo = u.frozen;
        r.thirdPartyPayment = thirdPartyChannel != null;
        r.sensitiveInfo = wordFilter;
        r.enableCallback = enableCallback;
        r.status = 1;
        return r;
    }

    private static VCProto.IabSku[] skus() {
        VCProto.IabSku[] skus = new VCProto.IabSku[COIN_PACKAGES.length + VIP_PACKAGES.length];
        for (int i = 0; i < skus.length; i++) {
            boolean coins = i < COIN_PACKAGES.length;
            String[] p = coins ? COIN_PACKAGES[i] : VIP_PACKAGES[i - COIN_PACKAGES.length];
            VCProto.IabSku s = new VCProto.IabSku();
            s.sku = p[0];
            s.price = p[1];
            s.currency = "USD";
            s.counts = (int) coinsOf(s.sku);
            s.title = coins ? s.counts + " coins" : "VIP";
            s.type = coins ? "inapp" : "subs";
            s.placement = coins ? 1 : 2;
            s.priority = i;
            s.isActive = true;
            skus[i] = s;
        }
        return skus;
    }

    /** The paid sticker category bought (action 2): its price comes off the caller's coins, once; too few coins buy nothing. */
    private MessageNano buyStickers(VCProto.VPBDealRequest q, VCProto.VPBDealResponse r) {
        User me = caller(q.userInfo);
        chargeGifts();
        if (me == null || q.action != 2 || paidStickers == null || !q.id.equals(String.valueOf(paidStickers.categoryId))
                || (!me.stickerCategories.contains(paidStickers.categoryId) && me.gems < paidStickers.price)) {
            r.status = 0;
            return r;
        }
        if (me.stickerCategories.add(paidStickers.categoryId)) {
            me.gems -= paidStickers.price;
        }
        r.accountInfo = account(me);
        r.status = 1;
        return r;
    }

    /** A paid message unlocked: its price comes off the caller's coins, once per message; too few coins unlock nothing. */
    private MessageNano unlockPrivate(VCProto.UnlockPrivateRequest q, VCProto.UnlockPrivateResponse r) {
        User me = caller(q.userInfo);
        chargeGifts();
        if (me == null || q.msgId.isEmpty() || q.price < 0 || (!me.unlocked.contains(q.msgId) && me.gems < q.price)) {
            r.status = 0;
            return r;
        }
        if (me.unlocked.add(q.msgId)) {
            me.gems -= q.price;
        }
        r.status = 1;
        return r;
    }

    private MessageNano accountInfo(VCProto.AccountServiceRequest q, VCProto.AccountServiceResponse r) {
        User me = caller(q.userInfo);
        if (me == null) {
            r.status = 0;
            return r;
        }
        List<VCProto.AccountInfo> list = new ArrayList<>();
        if (q.targetJid == null || q.targetJid.length == 0) {
            list.add(account(me));
        } else {
            for (String jid : q.targetJid) {
                User u = users.get(jid);
                if (u != null) {
                    list.add(account(u));
                }
            }
        }
        r.accountInfo = list.toArray(new VCProto.AccountInfo[0]);
        r.status = 1;
        return r;
    }

    private MessageNano getVCard(VCProto.VCardRequest q, VCProto.VCardResponse r) {
        User u = caller(q.userInfo);
        r.status = u == null ? 0 : 1;
        if (u != null) {
            r.vCard = u.vcard;
        }
        return r;
    }

    private MessageNano updateVCard(VCProto.UpdateVCardRequest q, VCProto.UpdateVCardResponse r) {
        User u = caller(q.userInfo);
        if (u == null || q.vCard == null) {
            r.status = 0;
            return r;
        }
        VCProto.VCard v = q.vCard;
        if (!v.nickName.isEmpty()) u.vcard.nickName = v.nickName;
        if (!v.avatarUrl.isEmpty()) u.vcard.avatarUrl = v.avatarUrl;
        StandInStore.shared().putNickName(u.jid, u.vcard.nickName);
        StandInStore.shared().putAvatarUrl(u.jid, u.vcard.avatarUrl);
        if (!v.dateOfBirth.isEmpty()) u.vcard.dateOfBirth = v.dateOfBirth;
        if (!v.countryCode.isEmpty()) u.vcard.countryCode = v.countryCode;
        StandInStore.shared().putCountryAndBirth(u.jid, u.vcard.countryCode, u.vcard.dateOfBirth);
        if (!v.about.isEmpty()) u.vcard.about = v.about;
        if (!v.welcome.isEmpty()) u.vcard.welcome = v.welcome;
        if (!v.talent.isEmpty()) u.vcard.talent = v.talent;
        if (v.gender != 0) u.vcard.gender = v.gender;
        if (v.albums.length > 0) u.vcard.albums = v.albums;
        r.status = 1;
        return r;
    }

    /** The profile the user edits: nickname, avatar, birthday and gender of the caller's vCard. */
    private MessageNano personalInfo(VCProto.GetManualPersonalInfoV2Request q, VCProto.GetManualPersonalInfoV2Response r) {
        User u = caller(q.userInfo);
        if (u == null) {
            r.status = 0;
            return r;
        }
        r.nickName = u.vcard.nickName;
        r.avatarUrl = u.vcard.avatarUrl;
        r.birthday = u.vcard.dateOfBirth;
        r.gender = u.vcard.gender;
        r.status = 1;
        return r;
    }

    /** Stores the edited profile; empty strings leave a field as it was, gender is taken as sent. */
    private MessageNano updatePersonalInfo(VCProto.UpdateManualPersonalInfoV2Request q, VCProto.UpdateManualPersonalInfoV2Response r) {
        User u = caller(q.userInfo);
        if (u == null) {
            r.status = 0;
            return r;
        }
        if (!q.nickName.isEmpty()) {
            u.vcard.nickName = q.nickName;
            StandInStore.shared().putNickName(u.jid, q.nickName);
        }
        if (!q.avatarUrl.isEmpty()) u.vcard.avatarUrl = q.avatarUrl;
        StandInStore.shared().putAvatarUrl(u.jid, u.vcard.avatarUrl);
        if (!q.birthday.isEmpty()) u.vcard.dateOfBirth = q.birthday;
        StandInStore.shared().putCountryAndBirth(u.jid, u.vcard.countryCode, u.vcard.dateOfBirth);
        u.vcard.gender = q.gender;
        r.status = 1;
        return r;
    }

    private List<User> anchors(String language) {
        List<User> list = new ArrayList<>();
        for (User u : users.values()) {
            if (u.role == ROLE_ANCHOR && (language == null || language.isEmpty() || ALL_LANGUAGES.equals(language) || language.equals(u.language))) {
                list.add(u);
            }
        }
        return list;
    }

    private VCProto.AnchorInfo anchorInfo(User u) {
        VCProto.AnchorInfo a = new VCProto.AnchorInfo();
        a.jid = u.jid;
        a.vcard = u.vcard;
        a.price = u.price;
        a.videoChatPrice = u.price;
        a.privateChatPrice = u.price;
        a.videoUrl = u.videoUrl;
        a.coverUrl = u.vcard.avatarUrl;
        a.status = u.online ? 1 : 0;
        return a;
    }

    private MessageNano anchorList(VCProto.AnchorListHotRequest q, VCProto.AnchorListHotResponse r) {
        if (caller(q.userInfo) == null) {
            r.status = 0;
            return r;
        }
        List<User> all = anchors(q.language);
        int size = q.pageSize > 0 ? q.pageSize : 20;
        // the key names this language's list; a page index counts only with the key that came with page 0
        String key = "hot_" + (q.language == null ? "" : q.language);
        int index = key.equals(q.pageKey) ? Math.max(q.pageIndex, 0) : 0;
        int from = index * size;
        List<VCProto.AnchorInfo> page = new ArrayList<>();
        for (int i = from; i < Math.min(all.size(), from + size); i++) {
            page.add(anchorInfo(all.get(i)));
        }
        r.anchorInfo = page.toArray(new VCProto.AnchorInfo[0]);
        r.pageKey = key;
        r.nextPageIndex = from + size < all.size() ? index + 1 : -1;
        r.status = 1;
        return r;
    }

    private MessageNano searchAnchor(VCProto.SearchAnchorRequest q, VCProto.SearchAnchorResponse r) {
        if (caller(q.userInfo) == null) {
            r.status = 0;
            return r;
        }
        String wanted = q.jid == null ? "" : q.jid.trim().toLowerCase(Locale.ROOT);
        for (User u : anchors(null)) {
            if (!wanted.isEmpty() && (u.jid.toLowerCase(Locale.ROOT).startsWith(wanted)
                    || u.vcard.nickName.toLowerCase(Locale.ROOT).equals(wanted))) {
                r.jid = u.jid;
                r.vcard = u.vcard;
                r.onlineStatus = u.online ? 1 : 0;
                r.status = 1;
                return r;
            }
        }
        r.status = 0;
        return r;
    }

    private void befriend(User a, User b) {
        a.friends.add(b.jid);
        b.friends.add(a.jid);
        a.requestsIn.remove(b.jid);
        b.requestsIn.remove(a.jid);
    }

    /** The prices the server sets: a friend request's. */
    private MessageNano veegoInfo(VeegoProto.VeegoInfoResponse r) {
        r.requestFriendPrice = REQUEST_FRIEND_PRICE;
        r.status = 1;
        return r;
    }

    /**
     * A friend request from the app costs its sender the request's price and makes the two friends (status 1, which the
     * app reads as friends made; the target is told); with too few coins nothing is sent (-2).
     */
    private MessageNano addFriend(VeegoProto.AddFriendRequest q, VeegoProto.AddFriendResponse r) {
        User me = caller(q.userInfo);
        User target = users.get(q.targetJid);
        chargeGifts();
        if (me != null && me.gems < REQUEST_FRIEND_PRICE) {
            r.status = -2;
            return r;
        }
        r.status = me != null && target != null && target != me ? 1 : 0;
        if (r.status == 1) {
            me.gems -= REQUEST_FRIEND_PRICE;
            befriend(me, target);
            StandInStore.shared().friendNotice(target.jid, me.jid, null, "accept");
        }
        return r;
    }

    /** A request the target made already makes friends, else the target has one more request; either is pushed to it. */
    private boolean askFriend(User me, User target) {
        if (me == null || target == null || target == me) {
            return false;
        }
        if (me.requestsIn.contains(target.jid)) {
            befriend(me, target);
            StandInStore.shared().friendNotice(target.jid, me.jid, null, "accept");
        } else if (!me.friends.contains(target.jid)) {
            target.requestsIn.add(me.jid);
            StandInStore.shared().friendNotice(target.jid, me.jid, "subscribe", null);
        }
        return true;
    }

    private MessageNano handleFriend(VeegoProto.HandleFriendRequest q, VeegoProto.HandleFriendResponse r) {
        User me = caller(q.userInfo);
        User from = users.get(q.targetJid);
        if (me == null || from == null || !me.requestsIn.contains(from.jid)) {
            r.status = 0;
            return r;
        }
        if (q.accept) {
            befriend(me, from);
            StandInStore.shared().friendNotice(from.jid, me.jid, null, "accept");
        } else {
            me.requestsIn.remove(from.jid);
        }
        r.status = 1;
        return r;
    }

    /** The limited-time offer (reward type 2) and its seconds left; other rewards have no countdown. */
    private MessageNano reward(VCProto.RewardRequest q, VCProto.RewardResponse r) {
        acknowledge(q, r);
        r.countDown = q.rewardType == 2 ? limitedOfferSeconds : 0;
        return r;
    }

    /** The caller's relation with the target: friends, and a request pending from the target (2) or to it (1). */
    private MessageNano friendRelative(VeegoProto.FriendRelativeRequest q, VeegoProto.FriendRelativeResponse r) {
        User me = caller(q.userInfo);
        User target = users.get(q.targetJid);
        if (me == null || target == null) {
            r.status = 0;
            return r;
        }
        r.isFriend = me.friends.contains(target.jid);
        r.hasFriendRequest = me.requestsIn.contains(target.jid) ? 2 : target.requestsIn.contains(me.jid) ? 1 : 0;
        r.status = 1;
        return r;
    }

    /** The caller's friends' jids after the request's cursor, all in one page (no cursor): the app keeps them as its friends. */
    private MessageNano friendJids(VeegoProto.GetFriendsJidListRequest q, VeegoProto.GetFriendsJidListResponse r) {
        User me = caller(q.userInfo);
        List<String> jids = me == null ? new ArrayList<>() : new ArrayList<>(me.friends);
        int from = q.pageJid == null || q.pageJid.isEmpty() ? 0 : jids.indexOf(q.pageJid) + 1;
        r.jids = jids.subList(from, jids.size()).toArray(new String[0]);
        r.status = me == null ? 0 : 1;
        return r;
    }

    private MessageNano friendList(VeegoProto.GetAllFriendsListRequest q, VeegoProto.GetAllFriendsListResponse r) {
        User me = caller(q.userInfo);
        if (me == null) {
            r.status = 0;
            return r;
        }
        List<String> jids = new ArrayList<>(me.friends);
        int from = q.pageJid == null || q.pageJid.isEmpty() ? 0 : jids.indexOf(q.pageJid) + 1;
        int size = q.pageSize > 0 ? q.pageSize : 20;
        List<VeegoProto.VeegoCard> cards = new ArrayList<>();
        for (int i = from; i < Math.min(jids.size(), from + size); i++) {
            VeegoProto.VeegoCard card = new VeegoProto.VeegoCard();
            card.jid = jids.get(i);
            card.vcard = users.get(card.jid).vcard;
            cards.add(card);
        }
        r.friends = cards.toArray(new VeegoProto.VeegoCard[0]);
        r.nextPageJid = from + size < jids.size() ? jids.get(from + size - 1) : "";
        r.friendRequestCount = me.requestsIn.size();
        r.status = 1;
        return r;
    }

    private MessageNano friendRequests(VeegoProto.GetFriendRequestListRequest q, VeegoProto.GetFriendRequestListResponse r) {
        User me = caller(q.userInfo);
        if (me == null) {
            r.status = 0;
            return r;
        }
        List<VeegoProto.VeegoCard> cards = new ArrayList<>();
        for (String jid : me.requestsIn) {
            VeegoProto.VeegoCard card = new VeegoProto.VeegoCard();
            card.jid = jid;
            card.vcard = users.get(jid).vcard;
            cards.add(card);
        }
        r.vcard = cards.toArray(new VeegoProto.VeegoCard[0]);
        r.friendRequestCount = cards.size();
        r.status = 1;
        return r;
    }

    /** A user's rating of the app, 1 to 5 stars with a feedback text: kept for the signed-in caller. */
    /** user_language: the content languages a user may pick, up to two; those the caller keeps are marked selected. */
    private MessageNano userLanguages(VCProto.UserLanguageRequest q, VCProto.UserLanguageResponse r) {
        User me = caller(q.userInfo);
        String[][] offered = {{"en", "English"}, {"es", "Spanish"}, {"pt", "Portuguese"}};
        r.userLanguageInfos = new VCProto.UserLanguageInfo[offered.length];
        for (int i = 0; i < offered.length; i++) {
            r.userLanguageInfos[i] = new VCProto.UserLanguageInfo();
            r.userLanguageInfos[i].key = offered[i][0];
            r.userLanguageInfos[i].content = offered[i][1];
            r.userLanguageInfos[i].selected = me != null && me.contentLanguages.contains(offered[i][0]);
        }
        r.maxChoices = 2;
        r.status = 1;
        return r;
    }

    /** update_user_language: the content languages the user picked, kept in their place. */
    private MessageNano updateLanguages(VCProto.UpdateUserLanguageRequest q, VCProto.UpdateUserLanguageResponse r) {
        User me = caller(q.userInfo);
        if (me != null) {
            me.contentLanguages.clear();
            for (VCProto.UserLanguageInfo language : q.userLanguageInfos) {
                me.contentLanguages.add(language.key);
            }
        }
        r.status = me != null ? 1 : 0;
        return r;
    }

    /** recommend_friend_list: the anchors the user isn't friends with. */
    private MessageNano recommendFriends(VCProto.RecommendFriendListRequest q, VCProto.RecommendFriendListResponse r) {
        User me = caller(q.userInfo);
        List<VCProto.AnchorInfo> anchors = new ArrayList<>();
        for (User u : users.values()) {
            if (me != null && u.role == ROLE_ANCHOR && !me.friends.contains(u.jid)) {
                anchors.add(anchorInfo(u));
            }
        }
        r.anchorInfo = anchors.toArray(new VCProto.AnchorInfo[0]);
        r.status = me != null ? 1 : 0;
        return r;
    }

    private MessageNano rating(VCProto.RatingRequest q, VCProto.RatingResponse r) {
        if (caller(q.userInfo) == null || q.rating < 1 || q.rating > 5) {
            r.status = 0;
            return r;
        }
        ratings.add(q);
        r.status = 1;
        return r;
    }

    private MessageNano unfriend(VeegoProto.UnFriendRequest q, VeegoProto.UnFriendResponse r) {
        User me = caller(q.userInfo);
        if (me == null) {
            r.status = 0;
            return r;
        }
        for (String jid : q.targetJids) {
            me.friends.remove(jid);
            User other = users.get(jid);
            if (other != null) {
                other.friends.remove(me.jid);
            }
        }
        r.status = 1;
        return r;
    }

    private VCProto.OnlineStatusInfo status(String jid) {
        VCProto.OnlineStatusInfo info = new VCProto.OnlineStatusInfo();
        User u = users.get(jid);
        info.jid = jid;
        info.onlineStatus = u != null && u.online ? 1 : 0;
        return info;
    }

    private MessageNano onlineStatus(VCProto.GetMultiOnlineStatusRequest q, VCProto.GetMultiOnlineStatusResponse r) {
        if (caller(q.userInfo) == null) {
            r.status = 0;
            return r;
        }
        List<VCProto.OnlineStatusInfo> list = new ArrayList<>();
        for (String jid : q.userJids) {
            list.add(status(jid));
        }
        for (String jid : q.anchorJids) {
            list.add(status(jid));
        }
        r.onlineStatusInfo = list.toArray(new VCProto.OnlineStatusInfo[0]);
        r.status = 1;
        return r;
    }

    private MessageNano like(VCProto.UserClickLikeRequest q, VCProto.UserClickLikeResponse r) {
        User me = caller(q.userInfo);
        User anchor = users.get(q.anchorJid);
        if (me == null || anchor == null) {
            r.status = 0;
            return r;
        }
        me.likes.add(anchor.jid);
        // a like back makes a match, and a match makes friends unless the caller asks otherwise
        if (anchor.likesBack && !q.notAddFriend) {
            befriend(me, anchor);
        }
        r.status = 1;
        return r;
    }

    private MessageNano matchAnchors(VCProto.MatchAnchorListRequest q, VCProto.MatchAnchorListResponse r) {
        User me = caller(q.userInfo);
        if (me == null) {
            r.status = 0;
            return r;
        }
        int size = q.size > 0 ? q.size : 10;
        List<VCProto.MatchAnchorItem> items = new ArrayList<>();
        for (User u : anchors(null)) {
            if (items.size() < size && !me.likes.contains(u.jid)) {
                VCProto.MatchAnchorItem item = new VCProto.MatchAnchorItem();
                item.jid = u.jid;
                item.vcard = u.vcard;
                item.qcVideoUrl = u.videoUrl;
                item.videoChatPrice = u.price;
                item.privateChatPrice = u.price;
                // an anchor who likes back likes whoever her card is shown to
                item.isLikeUser = u.likes.contains(me.jid) || u.likesBack;
                item.status = u.online ? 1 : 0;
                items.add(item);
            }
        }
        r.anchorInfo = items.toArray(new VCProto.MatchAnchorItem[0]);
        r.status = 1;
        return r;
    }

    /** The show's online anchors with a video, each call starting at the one after the last call's first; a show lasts 15 s. */
    private MessageNano shows(VCProto.VideoShowRequest q, VCProto.VideoShowResponse r) {
        if (caller(q.userInfo) == null) {
            r.status = 0;
            return r;
        }
        List<User> live = new ArrayList<>();
        for (User u : anchors(null)) {
            if (u.online && u.videoUrl != null && !u.videoUrl.isEmpty()) {
                live.add(u);
            }
        }
        List<VCProto.MatchAnchorItem> items = new ArrayList<>();
        int first = nextShow++;
        for (int i = 0; i < Math.min(q.size, live.size()); i++) {
            User u = live.get((first + i) % live.size());
            VCProto.MatchAnchorItem item = new VCProto.MatchAnchorItem();
            item.jid = u.jid;
            item.vcard = u.vcard;
            item.qcVideoUrl = u.videoUrl;
            item.videoChatPrice = u.price;
            item.status = 1;
            items.add(item);
        }
        r.anchorInfo = items.toArray(new VCProto.MatchAnchorItem[0]);
        r.duration = 15;
        r.status = 1;
        return r;
    }

    private MessageNano paymentChannels(VCProto.PaymentChannelsV2Request q, VCProto.PaymentChannelsV2Response r) {
        if (caller(q.userInfo) == null) {
            r.status = 0;
            return r;
        }
        VCProto.PaymentChannel channel = new VCProto.PaymentChannel();
        if (thirdPartyChannel == null) {
            channel.channelName = "Google Play";
            channel.channelType = "GOOGLEPAY";
        } else {
            // the channel sells the coin packages, each for its own coins
            channel.channelName = thirdPartyChannel;
            channel.channelType = thirdPartyChannel;
            channel.payInfos = new VCProto.PayInfo[COIN_PACKAGES.length];
            for (int i = 0; i < COIN_PACKAGES.length; i++) {
                channel.payInfos[i] = new VCProto.PayInfo();
                channel.payInfos[i].sku = COIN_PACKAGES[i][0];
                channel.payInfos[i].counts = (int) coinsOf(COIN_PACKAGES[i][0]);
            }
            if (askUserInfo) {
                channel.fuipc = new VCProto.FillUserInfoPageConfig();
                channel.fuipc.url = base + "/fill_user_info";
                channel.fuipc.isMandatory = true;
            }
            if ("INTENT".equals(thirdPartyChannel)) {
                channel.intentConfig = new VCProto.IntentConfig();
                channel.intentConfig.uRI = "upi://pay";
                channel.intentConfig.directApps = new String[] {UPI_APP};
            }
        }
        r.channels = new VCProto.PaymentChannel[] {channel};
        r.status = 1;
        return r;
    }

    private MessageNano createOrder(VCProto.PaymentOrderRequest q, VCProto.PaymentOrderResponse r) {
        User me = caller(q.userInfo);
        if (me == null || q.sku == null || q.sku.isEmpty()) {
            r.status = 0;
            return r;
        }
        Order o = new Order();
        o.id = "order" + ids.incrementAndGet();
        o.jid = me.jid;
        o.sku = q.sku;
        o.channelType = q.channelType;
        o.created = System.currentTimeMillis();
        orders.put(o.id, o);
        r.orderId = o.id;
        r.targetURL = base + "/pay/" + o.id;
        if ("INTENT".equals(q.channelType)) {
            r.intentString = "upi://pay?tr=" + o.id;
        }
        r.status = 1;
        return r;
    }

    private MessageNano confirm(VCProto.PaymentVerifyRequest q, VCProto.PaymentVerifyResponse r) {
        User me = caller(q.userInfo);
        Order o = orders.get(q.orderId);
        if (me == null || o == null || !o.jid.equals(me.jid)) {
            r.status = 0;
            return r;
        }
        if (o.paid && !o.credited) {
            o.credited = true;
            me.gems += coinsOf(o.sku);
        }
        r.payStatus = o.paid ? "TXN_SUCCESS" : "PENDING";
        r.accountInfo = account(me);
        r.orderDetail = new VCProto.OrderDetail();
        r.orderDetail.orderId = o.id;
        r.orderDetail.userId = me.jid;
        r.status = 1;
        return r;
    }

    /** Coins an SKU buys: the number in its name ("coins_500" buys 500), else 0. */
    private static long coinsOf(String sku) {
        String digits = sku.replaceAll("[^0-9]", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    /** Nothing here can check Google Play's signature on a purchase, so no purchase is verified. */
    private MessageNano iabVerify(VCProto.IABVerifyRequest q, VCProto.IABVerifyResponse r) {
        r.status = 0;
        return r;
    }

    private MessageNano historyToken(VCProto.PaymentHistoryTokenRequest q, VCProto.PaymentHistoryTokenResponse r) {
        User me = caller(q.userInfo);
        if (me == null) {
            r.status = 0;
            return r;
        }
        r.token = historyTokens.computeIfAbsent(me.jid, j -> newToken());
        r.status = 1;
        return r;
    }

    /**
     * The payment-history page: the orders of the user the jid names, newest first, one row each (order id, SKU,
     * channel, PAID or UNPAID); null when the token is not the one payment_history_token gave that user.
     */
    synchronized String paymentHistoryPage(String jid, String token) {
        if (jid == null || token == null || !token.equals(historyTokens.get(jid))) {
            return null;
        }
        List<Order> mine = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.jid.equals(jid)) {
                mine.add(o);
            }
        }
        mine.sort((a, b) -> Long.compare(b.created, a.created));
        StringBuilder page = new StringBuilder("<html><body><table>\n");
        for (Order o : mine) {
            page.append("<tr><td>").append(o.id).append("</td><td>").append(o.sku).append("</td><td>")
                    .append(o.channelType).append("</td><td>").append(o.paid ? "PAID" : "UNPAID").append("</td></tr>\n");
        }
        return page.append("</table></body></html>\n").toString();
    }

    /** No ad network reports installs here, so an install's attribution stays unknown: coolDown -1 ends the app's polling. */
    private MessageNano attribution(MessageNano q, VCProto.GetAttributionResultResponse r) {
        acknowledge(q, r);
        r.coolDown = -1;
        return r;
    }

    private MessageNano maintenance(VCProto.MaintananceStatusResponse r) {
        r.maintananceStatus = maintenanceStatus;
        r.title = maintenanceTitle;
        r.description = maintenanceDescription;
        r.status = 1;
        return r;
    }

    private MessageNano update(VCProto.UpdateRequest q, VCProto.UpdateResponse r) {
        int installed = q.clientInfo == null ? 0 : q.clientInfo.versionCode;
        if (latestVersion != null && latestVersion.versionCode > installed) {
            r.versionCode = latestVersion.versionCode;
            r.versionName = latestVersion.versionName;
            r.downloadUrl = latestVersion.downloadUrl;
            r.description = latestVersion.description;
            r.isForceUpgrade = latestVersion.isForceUpgrade;
            r.isMigrate = latestVersion.isMigrate;
            r.migrateDescription = latestVersion.migrateDescription;
            r.migrateDownUrl = latestVersion.migrateDownUrl;
            r.pkgName = latestVersion.pkgName;
            r.appName = latestVersion.appName;
            r.scheme = latestVersion.scheme;
        }
        r.status = 1;
        return r;
    }
}
