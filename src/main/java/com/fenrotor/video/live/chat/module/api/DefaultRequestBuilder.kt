/*
 * Turns an action key plus a RequestParams bag into the protobuf nano request message sent for
 * that action. buildRequest is the entry point: it walks an if/else chain of fixed action strings,
 * calls the one matching builder and throws RuntimeException when none matches. Each builder makes
 * a fresh message and fills the device and client headers, plus the user header for most actions,
 * through buildDeviceInfo, buildClientInfo and buildUserInfo. It then copies action-specific keys
 * out of params, some with defaults and some required through !!. The class keeps no fields, so
 * one instance can build any number of requests; a few builders also read AppPreferences,
 * PaymentChannelCache or the app's locale at call time.
 */
package com.fenrotor.video.live.chat.module.api

import android.text.TextUtils
import app.AppConstants
import app.error.PaymentChannelCache
import app.prefs.AppPreferences
import com.google.protobuf.nano.MessageNano
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.module.api.protocol.nano.VeegoProto

/**
 * Binds AbsRequestBuilder to RequestParams as its parameter type; buildRequest is the only
 * override, and create() in the companion hands out new instances.
 */
class DefaultRequestBuilder : AbsRequestBuilder<RequestParams>() {
    /**
     * Builds the account_info request. action falls back to AppConstants.CODE_TWO and type falls
     * back to 0. targetJid is read here as a string array with an empty array as its default, so
     * an account lookup without targets still sends a list.
     */
    private fun buildAccountServiceRequest(params: RequestParams): VCProto.AccountServiceRequest {
        val request: VCProto.AccountServiceRequest = VCProto.AccountServiceRequest()
        request.deviceInfo = buildDeviceInfo()
        request.clientInfo = buildClientInfo()
        request.userInfo = buildUserInfo()
        // The !! throws NullPointerException only if the lookup returns null despite the supplied
        // default.
        request.action = RequestParams.get<Int>(params, "action", AppConstants.CODE_TWO)!!.toInt()
        request.targetJid = RequestParams.get<Array<String?>>(params, "targetJid", arrayOfNulls<String>(0))
        request.requestType = RequestParams.get<Int>(params, "type", 0)!!.toInt()
        return request
    }

    /**
     * Builds the ranking_activity request: nothing beyond the three headers is sent, so params is
     * not consulted.
     */
    private fun buildActivityRequest(): VCProto.ActivityRequest {
        val request: VCProto.ActivityRequest = VCProto.ActivityRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        return request
    }

    /**
     * Builds the friend_auto_add_friend request. targetJid is read as a single string here, while
     * get_distance, account_info and friend_dismiss read the same key as a string array, so a
     * caller must store the type the chosen action expects.
     */
    private fun buildAddFriendRequest(params: RequestParams): VeegoProto.AddFriendRequest {
        val request: VeegoProto.AddFriendRequest = VeegoProto.AddFriendRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        request.targetJid = RequestParams.get<String>(params, "targetJid")
        request.source = RequestParams.get<String?>(params, "source")
        request.sessionId = RequestParams.get<String?>(params, "sessionId")
        return request
    }

    /**
     * Builds the get_distance request. params is nullable because buildRequest passes it through
     * without !!. targetJid is read as an array, so several jids can go into one request.
     */
    private fun buildAnchorDistanceRequest(params: RequestParams?): VCProto.GetDistanceRequest {
        val request: VCProto.GetDistanceRequest = VCProto.GetDistanceRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        request.targetJid = RequestParams.get<Array<String>?>(params, "targetJid")
        return request
    }

    /**
     * Builds the get_anchor_servelangs request. The caller's targetJid is copied into the
     * anchorJid field, so the key name and the proto field name differ.
     */
    private fun buildAnchorLanguagesRequest(params: RequestParams): VeegoProto.AnchorLanguagesRequest {
        val request: VeegoProto.AnchorLanguagesRequest = VeegoProto.AnchorLanguagesRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        request.anchorJid = RequestParams.get<String?>(params, "targetJid")
        return request
    }

    /**
     * Builds the anchor_list_hot request, a paged listing. language, pageSize and need_recommend
     * are read on every call, and the last two are required through !!, so leaving either one out
     * throws before the message is returned.
     */
    private fun buildAnchorListHotRequest(params: RequestParams): VCProto.AnchorListHotRequest {
        val request: VCProto.AnchorListHotRequest = VCProto.AnchorListHotRequest()
        request.deviceInfo = buildDeviceInfo()
        request.clientInfo = buildClientInfo()
        request.userInfo = buildUserInfo()
        request.language = RequestParams.get<String>(params, "language")
        // TextUtils.isEmpty is true for both null and "". A first-page call without a pageKey
        // therefore sends neither pageKey nor pageIndex, and pageIndex is only demanded through !!
        // once a pageKey is present. Example: pageKey "abc" with pageIndex 2 sets both fields;
        // pageKey "" leaves both unset.
        if (!TextUtils.isEmpty(params.get("pageKey") as String?)) {
            request.pageKey = RequestParams.get<String?>(params, "pageKey")
            request.pageIndex =
                RequestParams.get<Int>(params, "pageIndex")!!.toInt()
        }
        request.pageSize = RequestParams.get<Int>(params, "pageSize")!!.toInt()
        request.needRecommended =
            RequestParams.get<Boolean>(params, "need_recommend")!!
        return request
    }

    /**
     * Builds the apply_delete_account request. is_cancel_delete defaults to false, and the elvis
     * also turns a null lookup into false, so the flag is never assigned null. apply_reason
     * defaults to "".
     */
    private fun buildApplyDeleteAccount(params: RequestParams): VCProto.ApplyDeleteAccountRequest {
        val request: VCProto.ApplyDeleteAccountRequest = VCProto.ApplyDeleteAccountRequest()
        request.deviceInfo = buildDeviceInfo()
        request.clientInfo = buildClientInfo()
        request.userInfo = buildUserInfo()
        request.isCancelDelete = RequestParams.get<Boolean>(params, "is_cancel_delete", false) ?: false
        request.applyReason = RequestParams.get<String>(params, "apply_reason", "")
        return request
    }

    /**
     * Builds the attribution_info request: anchorJid, root and source are copied as nullable
     * strings with no defaults.
     */
    private fun buildAttributionRequest(params: RequestParams): VCProto.AttributionRequest {
        val request: VCProto.AttributionRequest = VCProto.AttributionRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        request.anchorJid = RequestParams.get<String?>(params, "anchorJid")
        request.root = RequestParams.get<String?>(params, "root")
        request.source = RequestParams.get<String?>(params, "source")
        return request
    }

    /**
     * Builds the get_event_control request. Unlike most builders here it omits the user header,
     * and it reads nothing from params.
     */
    private fun buildBIEventsRequest(params: RequestParams): VCProto.EventsControlRequest {
        val request: VCProto.EventsControlRequest = VCProto.EventsControlRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        return request
    }

    /**
     * Builds the get_anchor_card_info request. params is nullable because buildRequest passes it
     * unchecked. targetJid is a single jid string.
     */
    private fun buildCardInfoRequest(params: RequestParams?): VeegoProto.AnchorCardInfoRequest {
        val request: VeegoProto.AnchorCardInfoRequest = VeegoProto.AnchorCardInfoRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        request.targetJid = RequestParams.get<String?>(params, "targetJid")
        return request
    }

    /**
     * Builds the collect_webrtc_log request. eventTime is read as a Long and is required through
     * !!. fileUrl, caller, callee and sid are optional strings copied as given.
     */
    private fun buildCollectWebRTCLogRequest(params: RequestParams): VCProto.WebrtcLogCollectionRequest {
        val request: VCProto.WebrtcLogCollectionRequest = VCProto.WebrtcLogCollectionRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        request.fileUrl = RequestParams.get<String?>(params, "fileUrl")
        request.eventTime = RequestParams.get<Long>(params, "eventTime")!!.toLong()
        request.caller = RequestParams.get<String?>(params, "caller")
        request.callee = RequestParams.get<String?>(params, "callee")
        request.sid = RequestParams.get<String?>(params, "sid")
        return request
    }

    /**
     * Builds the match_type_check request, which carries headers only.
     */
    private fun buildDefaultMatchType(): VCProto.MatchTypeCheckRequest {
        val request: VCProto.MatchTypeCheckRequest = VCProto.MatchTypeCheckRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        return request
    }

    /**
     * Builds the home_drifting_bottle_story request. targetJid goes into anchorJid. is_wait_mod,
     * scene and action are all required, so a missing one throws NullPointerException at its !!
     * and no message is returned.
     */
    private fun buildDriftingBottleStoryRequest(params: RequestParams): VeegoProto.DriftingBottleStoryRequest {
        val request: VeegoProto.DriftingBottleStoryRequest = VeegoProto.DriftingBottleStoryRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        request.anchorJid = RequestParams.get<String?>(params, "targetJid")
        request.isWaitMod =
            RequestParams.get<Boolean>(params, "is_wait_mod")!!
        request.scene = RequestParams.get<Int>(params, "scene")!!.toInt()
        request.action = RequestParams.get<Int>(params, "action")!!.toInt()
        return request
    }

    /**
     * Builds the evaluate request. targetJid fills the proto's tagJid field and defaults to "".
     * isLike defaults to false, so an evaluation with no flag is sent as false.
     */
    private fun buildEvaluateRequest(params: RequestParams): VCProto.EvaluateRequest {
        val request: VCProto.EvaluateRequest = VCProto.EvaluateRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        request.tagJid = RequestParams.get<String>(params, "targetJid", "")
        request.isLike = RequestParams.get<Boolean>(params, "isLike", false)!!
        return request
    }

    /**
     * Builds the story_props_exchange request. prop_story defaults to a new empty PropForStory.
     * count defaults to 1, and the elvis also maps null to 1; for example, count 3 sets amount 3,
     * while no count sets amount 1.
     */
    private fun buildExchangeRose(params: RequestParams): VCProto.ExchangePropForStoryRequest {
        val request: VCProto.ExchangePropForStoryRequest = VCProto.ExchangePropForStoryRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        // The default PropForStory is constructed on every call, because arguments are evaluated
        // before get runs, even when prop_story is present.
        request.propForStory = RequestParams.get(params, "prop_story", VCProto.PropForStory())
        request.amount = RequestParams.get<Int>(params, "count", 1) ?: 1
        return request
    }

    /**
     * Builds the free_match_receive request, which carries headers only.
     */
    private fun buildFreeMatchRequest(): VCProto.GetMatchCountRequest {
        val request: VCProto.GetMatchCountRequest = VCProto.GetMatchCountRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        return request
    }

    /**
     * Builds the friend_relative request. action is required. containsNotPaid falls back to true
     * through the elvis when the lookup gives null, whereas is_cancel_delete, isLike and
     * resolve_result fall back to false elsewhere in this class.
     */
    private fun buildFriendRelativeRequest(params: RequestParams): VeegoProto.FriendRelativeRequest {
        val request: VeegoProto.FriendRelativeRequest = VeegoProto.FriendRelativeRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        request.targetJid = RequestParams.get<String?>(params, "targetJid")
        request.action = RequestParams.get<Int>(params, "action")!!.toInt()
        request.containsNotPaid =
            RequestParams.get<Boolean>(params, "containsNotPaid") ?: true
        return request
    }

    /**
     * Builds the friends_relative request. The caller's userJids array is sent as jids unchanged,
     * and it may be null.
     */
    private fun buildFriendsRelativeRequest(params: RequestParams): VeegoProto.GetAllFriendRelativeRequest {
        val request: VeegoProto.GetAllFriendRelativeRequest = VeegoProto.GetAllFriendRelativeRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        request.jids = RequestParams.get<Array<String>?>(params, "userJids")
        return request
    }

    /**
     * Builds the friend_list request. pageJid is passed through as the paging key, and pageSize is
     * required through !!; friend_jid_list reads the same two keys.
     */
    private fun buildGetAllFriendslistRequest(params: RequestParams): VeegoProto.GetAllFriendsListRequest {
        val request: VeegoProto.GetAllFriendsListRequest = VeegoProto.GetAllFriendsListRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        request.pageJid = RequestParams.get<String?>(params, "pageJid")
        request.pageSize = RequestParams.get<Int>(params, "pageSize")!!.toInt()
        return request
    }

    /**
     * Builds the get_attribution request. firstOpen comes from the cached first_open preference
     * rather than from params, and no user header is attached.
     */
    private fun buildGetAttributionRequest(): VCProto.GetAttributionResultRequest {
        val request: VCProto.GetAttributionResultRequest = VCProto.GetAttributionResultRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.firstOpen = AppPreferences.getInstance().getCachedBoolean("first_open")
        return request
    }

    /**
     * Builds the daily_checkin_get_reward request, which carries headers only.
     */
    private fun buildGetCheckInAward(): VCProto.GetDailyCheckInRewardRequest {
        val request: VCProto.GetDailyCheckInRewardRequest = VCProto.GetDailyCheckInRewardRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        return request
    }

    /**
     * Builds the daily_checkin_list request, which carries headers only.
     */
    private fun buildGetCheckInAwardList(): VCProto.DailyCheckInRewardListRequest {
        val request: VCProto.DailyCheckInRewardListRequest = VCProto.DailyCheckInRewardListRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        return request
    }

    /**
     * Builds the friend_jid_list request. It uses the same paging keys and the same required
     * pageSize as friend_list; only the message type differs.
     */
    private fun buildGetFriendsJidlistRequest(params: RequestParams): VeegoProto.GetFriendsJidListRequest {
        val request: VeegoProto.GetFriendsJidListRequest = VeegoProto.GetFriendsJidListRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        request.pageJid = RequestParams.get<String?>(params, "pageJid")
        request.pageSize = RequestParams.get<Int>(params, "pageSize")!!.toInt()
        return request
    }

    /**
     * Builds the get_manual_personal_info request, which carries headers only.
     */
    private fun buildGetManualPersonalInfoRequest(): VCProto.GetManualPersonalInfoRequest {
        val request: VCProto.GetManualPersonalInfoRequest = VCProto.GetManualPersonalInfoRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        return request
    }

    /**
     * Builds the user_online_status request for a single jid string; multi_online_status takes
     * arrays instead.
     */
    private fun buildGetOnlineStatusRequest(params: RequestParams): VeegoProto.GetOnlineStatusRequest {
        val request: VeegoProto.GetOnlineStatusRequest = VeegoProto.GetOnlineStatusRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        request.jid = RequestParams.get<String?>(params, "jid")
        return request
    }

    /**
     * Builds the paid_friend_list request, which carries headers only.
     */
    private fun buildGetPaidFriendsListRequest(params: RequestParams): VeegoProto.GetPaidFriendsListRequest {
        val request: VeegoProto.GetPaidFriendsListRequest = VeegoProto.GetPaidFriendsListRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        return request
    }

    /**
     * Builds the get_manual_personal_info_v2 request, which carries headers only.
     */
    private fun buildGetUserInfoV2(): VCProto.GetManualPersonalInfoV2Request {
        val request: VCProto.GetManualPersonalInfoV2Request = VCProto.GetManualPersonalInfoV2Request()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        return request
    }

    /**
     * Builds the friend_request_list request. containsNotPaid is always true here, and pageSize
     * falls back to 20 when the lookup gives null; for example, pageSize 50 asks for 50 entries
     * and no pageSize asks for 20.
     */
    private fun buildHalfFriendList(params: RequestParams): VeegoProto.GetFriendRequestListRequest {
        val request: VeegoProto.GetFriendRequestListRequest = VeegoProto.GetFriendRequestListRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        request.pageJid = RequestParams.get<String?>(params, "pageJid")
        request.containsNotPaid = true
        val size = RequestParams.get<Int>(params, "pageSize")
        request.pageSize = if (size != null) size else 20
        return request
    }

    /**
     * Builds the friend_handler request. source defaults to "video" and sessionId defaults to "".
     * accept has no default and must be present, or the !! throws.
     */
    private fun buildHandleFriendRequest(params: RequestParams): VeegoProto.HandleFriendRequest {
        val request: VeegoProto.HandleFriendRequest = VeegoProto.HandleFriendRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        request.targetJid = RequestParams.get<String?>(params, "targetJid")
        request.source = RequestParams.get<String>(params, "source", "video")
        request.accept = RequestParams.get<Boolean>(params, "accept")!!
        request.sessionId = RequestParams.get<String>(params, "sessionId", "")
        return request
    }

    /**
     * Builds the iab_verify request. Every string field defaults to "" and action defaults to 1,
     * so a call carrying only sku and purchaseToken still yields a fully filled message.
     */
    private fun buildIabVerifyRequest(params: RequestParams): VCProto.IABVerifyRequest {
        val request: VCProto.IABVerifyRequest = VCProto.IABVerifyRequest()
        request.deviceInfo = buildDeviceInfo()
        request.clientInfo = buildClientInfo()
        request.userInfo = buildUserInfo()
        request.sku = RequestParams.get<String>(params, "sku", "")
        request.type = RequestParams.get<String>(params, "type", "")
        request.purchaseToken = RequestParams.get<String>(params, "purchaseToken", "")
        request.action = RequestParams.get<Int>(params, "action", 1)!!.toInt()
        request.sourceType =
            RequestParams.get<String>(params, "source_type", "")
        request.sid = RequestParams.get<String>(params, "sid", "")
        return request
    }

    /**
     * Builds the login request. It carries device and client headers but no user header. openId,
     * loginToken (sent as token), loginChannel (sent as channel, default 0) and jid are all
     * optional.
     */
    private fun buildLoginRequest(params: RequestParams): VCProto.LoginRequest {
        val request: VCProto.LoginRequest = VCProto.LoginRequest()
        request.deviceInfo = buildDeviceInfo()
        request.clientInfo = buildClientInfo()
        request.openId = RequestParams.get<String>(params, "openId", "")
        request.token =
            RequestParams.get<String>(params, "loginToken", "")
        request.channel = RequestParams.get<Int>(params, "loginChannel", 0)!!.toInt()
        request.jid = RequestParams.get<String>(params, "jid", "")
        return request
    }

    /**
     * Builds the login_type request, which carries only the device and client headers.
     */
    private fun buildLoginType(): VCProto.LoginTypeRequest {
        val request: VCProto.LoginTypeRequest = VCProto.LoginTypeRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        return request
    }

    /**
     * Builds the maintenance_status request, which carries only the device and client headers.
     */
    private fun buildMaintenanceStatusRequest(params: RequestParams): VCProto.MaintananceStatusRequest {
        val request: VCProto.MaintananceStatusRequest = VCProto.MaintananceStatusRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        return request
    }

    /**
     * Builds the match_qc_videos_v2 request. size is required through !!. filter, a FilterInfo
     * message, is optional and may be null.
     */
    private fun buildMatchAnchorRequest(params: RequestParams): VCProto.MatchAnchorListRequest {
        val request: VCProto.MatchAnchorListRequest = VCProto.MatchAnchorListRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        request.size = RequestParams.get<Int>(params, "size")!!.toInt()
        request.filterInfo =
            RequestParams.get<VCProto.FilterInfo?>(params, "filter")
        return request
    }

    /**
     * Builds the get_migrate_code request, which carries headers only.
     */
    private fun buildMigrateCodeRequest(params: RequestParams): VCProto.GetMigrateCodeRequest {
        val request: VCProto.GetMigrateCodeRequest = VCProto.GetMigrateCodeRequest()
        request.deviceInfo = buildDeviceInfo()
        request.clientInfo = buildClientInfo()
        request.userInfo = buildUserInfo()
        return request
    }

    /**
     * Builds the version_migrate request. Like login, it has no user header. migrate_code, openId
     * and loginToken are optional, but loginChannel is required through !!, whereas login defaults
     * it to 0.
     */
    private fun buildMigrateRequest(params: RequestParams): VCProto.MigrateRequest {
        val request: VCProto.MigrateRequest = VCProto.MigrateRequest()
        request.deviceInfo = buildDeviceInfo()
        request.clientInfo = buildClientInfo()
        request.migrateCode = RequestParams.get<String?>(params, "migrate_code")
        request.openId = RequestParams.get<String?>(params, "openId")
        request.token =
            RequestParams.get<String?>(params, "loginToken")
        request.channel = RequestParams.get<Int>(params, "loginChannel")!!.toInt()
        return request
    }

    /**
     * Builds the msg_auto_greet_list request, which carries an optional language.
     */
    private fun buildMsgAutoGreetListRequest(params: RequestParams): VCProto.MsgAutoGreetListRequest {
        val request: VCProto.MsgAutoGreetListRequest = VCProto.MsgAutoGreetListRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        request.language =
            RequestParams.get<String?>(params, "language")
        return request
    }

    /**
     * Builds the user_msg_auto_greet request. msgType is read as a string into typeId, and jid
     * goes into anchorJid. reward_sms_user reads the same msgType key as an Int, so the stored
     * type depends on the action.
     */
    private fun buildMsgAutoGreetReplyRequest(params: RequestParams): VCProto.MsgAutoGreetReplyRequest {
        val request: VCProto.MsgAutoGreetReplyRequest = VCProto.MsgAutoGreetReplyRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        request.typeId = RequestParams.get<String>(params, "msgType")
        request.anchorJid = RequestParams.get<String>(params, "jid")
        return request
    }

    /**
     * Builds the multi_online_status request. User jids and anchor jids travel in separate arrays,
     * either of which may be null, and type defaults to 0.
     */
    private fun buildMultiOnlineStatusRequest(params: RequestParams): VCProto.GetMultiOnlineStatusRequest {
        val request: VCProto.GetMultiOnlineStatusRequest = VCProto.GetMultiOnlineStatusRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        request.userJids = RequestParams.get<Array<String>?>(params, "userJids")
        request.anchorJids = RequestParams.get<Array<String>?>(params, "anchorJids")
        request.requestType = RequestParams.get<Int>(params, "type", 0)!!.toInt()
        return request
    }

    /**
     * Builds the new_user_reward request; action is required through !!.
     */
    private fun buildNewUserRewardRequest(params: RequestParams): VCProto.NewUserRewardRequest {
        val request: VCProto.NewUserRewardRequest = VCProto.NewUserRewardRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        request.action = RequestParams.get<Int>(params, "action")!!.toInt()
        return request
    }

    /**
     * Builds the friend_online_friend_list request, which carries headers only.
     */
    private fun buildOnlineFriendsRequest(params: RequestParams): VeegoProto.GetOnlineFriendsListRequest {
        val request: VeegoProto.GetOnlineFriendsListRequest = VeegoProto.GetOnlineFriendsListRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        return request
    }

    /**
     * Builds the create_order request. Every string key defaults to "", and activityName,
     * targetJid, source_type and sid are nested into a fresh AttributeInfo. The installed-app list
     * and the UPI flag come from PaymentChannelCache rather than from params.
     */
    private fun buildPaymentOrderRequest(params: RequestParams): VCProto.PaymentOrderRequest {
        val request: VCProto.PaymentOrderRequest = VCProto.PaymentOrderRequest()
        request.deviceInfo = buildDeviceInfo()
        request.clientInfo = buildClientInfo()
        request.userInfo = buildUserInfo()
        request.sku = RequestParams.get<String>(params, "sku", "")
        request.channelType = RequestParams.get<String>(params, "channel_type", "")
        request.channelName = RequestParams.get<String>(params, "channel_name", "")
        request.intentApp = RequestParams.get<String>(params, "package_name", "")
        // The AttributeInfo must be assigned before the next four statements write into it; a nano
        // message field starts out null, so writing through it first would throw.
        request.attributeInfo = VCProto.AttributeInfo()
        request.attributeInfo.activityName =
            RequestParams.get<String>(params, "activityName", "")
        request.attributeInfo.targetJid =
            RequestParams.get<String>(params, "targetJid", "")
        request.attributeInfo.sourceType =
            RequestParams.get<String>(params, "source_type", "")
        request.attributeInfo.sid = RequestParams.get<String>(params, "sid", "")
        val paymentCache = PaymentChannelCache.lazyInstance
        // installedApps may be null, and the next line replaces a null list with an empty array so
        // the request never carries null there.
        val infoList: Array<VCProto.InstalledAppInfo>? =
            PaymentChannelCache.Holder.instance
                .installedApps
        request.installedAppInfos = if (infoList != null) infoList else arrayOfNulls<VCProto.InstalledAppInfo>(0)
        request.source = RequestParams.get<String>(params, "launch_source", "")
        // isSupportUpiSchema copies the cache's installedReady flag at the moment the order is
        // built, not a value passed in params.
        request.isSupportUpiSchema =
            PaymentChannelCache.Holder.instance.installedReady
        return request
    }

    /**
     * Builds the payment_report request. params is nullable because buildRequest does not check
     * it. eventType is filled from the pay_mode key, and result_code is the only field here with
     * no "" default.
     */
    private fun buildPaymentReportRequest(params: RequestParams?): VCProto.PaymentReportRequest {
        val request: VCProto.PaymentReportRequest = VCProto.PaymentReportRequest()
        request.deviceInfo = buildDeviceInfo()
        request.clientInfo = buildClientInfo()
        request.userInfo = buildUserInfo()
        request.sku = RequestParams.get<String>(params, "sku", "")
        request.channelName = RequestParams.get<String>(params, "channelName", "")
        request.eventId = RequestParams.get<String>(params, "eventId", "")
        request.eventType = RequestParams.get<String>(params, "pay_mode", "")
        request.orderId = RequestParams.get<String>(params, "orderId", "")
        request.resultCode = RequestParams.get<String?>(params, "result_code")
        request.resultMessage =
            RequestParams.get<String>(params, "result_message", "")
        return request
    }

    /**
     * Builds the confirm request. extra_result_code and extra_result_data become resultCode and
     * resultData. The attribution fields are nested the same way as in create_order, again with
     * the AttributeInfo assigned first.
     */
    private fun buildPaymentVerifyRequest(params: RequestParams): VCProto.PaymentVerifyRequest {
        val request: VCProto.PaymentVerifyRequest = VCProto.PaymentVerifyRequest()
        request.deviceInfo = buildDeviceInfo()
        request.clientInfo = buildClientInfo()
        request.userInfo = buildUserInfo()
        request.orderId = RequestParams.get<String>(params, "orderId", "")
        request.channelType = RequestParams.get<String>(params, "channel_type", "")
        request.channelName = RequestParams.get<String>(params, "channel_name", "")
        request.resultCode = RequestParams.get<String>(params, "extra_result_code", "")
        request.resultData = RequestParams.get<String>(params, "extra_result_data", "")
        request.attributeInfo = VCProto.AttributeInfo()
        request.attributeInfo.activityName =
            RequestParams.get<String>(params, "activityName", "")
        request.attributeInfo.targetJid =
            RequestParams.get<String>(params, "targetJid", "")
        request.attributeInfo.sourceType =
            RequestParams.get<String>(params, "source_type", "")
        request.attributeInfo.sid = RequestParams.get<String>(params, "sid", "")
        return request
    }

    /**
     * Builds the phone_binding request; openId, phone and token are optional strings copied as
     * given.
     */
    private fun buildPhoneBindingRequest(params: RequestParams): VCProto.PhoneBindingRequest {
        val request: VCProto.PhoneBindingRequest = VCProto.PhoneBindingRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        request.openId = RequestParams.get<String?>(params, "openId")
        request.phone = RequestParams.get<String?>(params, "phone")
        request.token =
            RequestParams.get<String?>(params, "token")
        return request
    }

    /**
     * Builds the rating request. rating is required through !!; country_code and feedback are
     * optional.
     */
    private fun buildRatingRequest(params: RequestParams): VCProto.RatingRequest {
        val request: VCProto.RatingRequest = VCProto.RatingRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        request.countryCode = RequestParams.get<String?>(params, "country_code")
        request.rating = RequestParams.get<Int>(params, "rating")!!.toInt()
        request.feedback = RequestParams.get<String?>(params, "feedback")
        return request
    }

    /**
     * Builds the record_profile_update request. The supplied default is null and the elvis then
     * maps it to 0, so a missing infoType is sent as 0.
     */
    private fun buildRecordProfileUpdateRequest(params: RequestParams): VCProto.RecordProfileUpdateRequest {
        val request: VCProto.RecordProfileUpdateRequest = VCProto.RecordProfileUpdateRequest()
        request.deviceInfo = buildDeviceInfo()
        request.clientInfo = buildClientInfo()
        request.userInfo = buildUserInfo()
        request.infoType = RequestParams.get<Int?>(params, "infoType", null) ?: 0
        return request
    }

    /**
     * Builds the reduce_card_video_remaining request, which carries headers only.
     */
    private fun buildReduceCardVideoRemainingRequest(params: RequestParams): VCProto.ReduceCardVideoRemainingRequest {
        val reduceCardVideoRemainingRequest: VCProto.ReduceCardVideoRemainingRequest =
            VCProto.ReduceCardVideoRemainingRequest()
        reduceCardVideoRemainingRequest.clientInfo = buildClientInfo()
        reduceCardVideoRemainingRequest.deviceInfo = buildDeviceInfo()
        reduceCardVideoRemainingRequest.userInfo = buildUserInfo()
        return reduceCardVideoRemainingRequest
    }

    /**
     * Builds the vip_reward_receive request, which carries headers only.
     */
    private fun buildRewardForVip(): VCProto.RewardForVipRequest {
        val request: VCProto.RewardForVipRequest = VCProto.RewardForVipRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        return request
    }

    /**
     * Builds the reward request; rewardType defaults to 1.
     */
    private fun buildRewardRequest(params: RequestParams): VCProto.RewardRequest {
        val request: VCProto.RewardRequest = VCProto.RewardRequest()
        request.deviceInfo = buildDeviceInfo()
        request.clientInfo = buildClientInfo()
        request.userInfo = buildUserInfo()
        request.rewardType = RequestParams.get<Int>(params, "rewardType", 1)!!.toInt()
        return request
    }

    /**
     * Builds the reward_sms_status request; userJids defaults to an empty array.
     */
    private fun buildRewardSMSStatusRequest(params: RequestParams): VCProto.RewardSMSStatusRequest {
        val request: VCProto.RewardSMSStatusRequest = VCProto.RewardSMSStatusRequest()
        request.deviceInfo = buildDeviceInfo()
        request.clientInfo = buildClientInfo()
        request.userInfo = buildUserInfo()
        request.userJids = RequestParams.get<Array<String?>>(params, "userJids", arrayOfNulls<String>(0))
        return request
    }

    /**
     * Builds the reward_sms_user request. anchorJid and msgId default to "", and msgType is read
     * as an Int defaulting to 0.
     */
    private fun buildRewardSMSUserRequest(params: RequestParams): VCProto.RewardSMSUserRequest {
        val request: VCProto.RewardSMSUserRequest = VCProto.RewardSMSUserRequest()
        request.deviceInfo = buildDeviceInfo()
        request.clientInfo = buildClientInfo()
        request.userInfo = buildUserInfo()
        request.anchorJid = RequestParams.get<String>(params, "anchorJid", "")
        request.msgType = RequestParams.get<Int>(params, "msgType", 0)!!.toInt()
        request.msgId = RequestParams.get<String>(params, "msgId", "")
        return request
    }

    /**
     * Builds the sync_sms request; targetJid is copied into anchorJid.
     */
    private fun buildSMSSyncRequest(params: RequestParams): VeegoProto.SMSSyncRequest {
        val request: VeegoProto.SMSSyncRequest = VeegoProto.SMSSyncRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        request.anchorJid = RequestParams.get<String?>(params, "targetJid")
        return request
    }

    /**
     * Builds the search_anchor request for one jid string.
     */
    private fun buildSearchRequest(params: RequestParams): VCProto.SearchAnchorRequest {
        val request: VCProto.SearchAnchorRequest = VCProto.SearchAnchorRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        request.jid = RequestParams.get<String?>(params, "jid")
        return request
    }

    /**
     * Builds the reward_props request. prop_story and count are handled the same way as in
     * story_props_exchange, and story_id defaults to ""; for example, no count gives amount 1 and
     * count 5 gives amount 5.
     */
    private fun buildSendRose(params: RequestParams): VCProto.SendPropForStoryRequest {
        val request: VCProto.SendPropForStoryRequest = VCProto.SendPropForStoryRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        request.propForStory = RequestParams.get(params, "prop_story", VCProto.PropForStory())
        request.amount = RequestParams.get<Int>(params, "count", 1) ?: 1
        request.storyId = RequestParams.get<String>(params, "story_id", "")
        return request
    }

    /**
     * Builds the show_remaining request, which carries headers only.
     */
    private fun buildShowRemainingActionRequest(params: RequestParams): VCProto.ShowRemainingActionRequest {
        val showRemainingActionRequest: VCProto.ShowRemainingActionRequest = VCProto.ShowRemainingActionRequest()
        showRemainingActionRequest.clientInfo = buildClientInfo()
        showRemainingActionRequest.deviceInfo = buildDeviceInfo()
        showRemainingActionRequest.userInfo = buildUserInfo()
        return showRemainingActionRequest
    }

    /**
     * Builds the new_story_delete request; the id key becomes storyId.
     */
    private fun buildStoryLikeDelete(params: RequestParams): VCProto.DeleteStroyRequest {
        val deleteStroyRequest: VCProto.DeleteStroyRequest = VCProto.DeleteStroyRequest()
        deleteStroyRequest.clientInfo = buildClientInfo()
        deleteStroyRequest.deviceInfo = buildDeviceInfo()
        deleteStroyRequest.userInfo = buildUserInfo()
        deleteStroyRequest.storyId = RequestParams.get<String?>(params, "id")
        return deleteStroyRequest
    }

    /**
     * Builds the new_story_like request. isLike is turned into an operate code: true gives 1,
     * while false or a null lookup gives -1, so a missing flag is sent the same as false.
     */
    private fun buildStoryLikeRequest(params: RequestParams): VCProto.LikeStroyRequest {
        val request: VCProto.LikeStroyRequest = VCProto.LikeStroyRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        val like: Boolean? = RequestParams.get<Boolean>(params, "isLike")
        if (if (like != null) like else false) {
            request.operate = 1
        } else {
            request.operate = -1
        }
        // storyId is read as String here, while new_story_delete reads the same id key as a
        // nullable String.
        request.storyId = RequestParams.get<String>(params, "id")
        return request
    }

    /**
     * Builds the new_story_list request. type fills queryType and jid fills targetJid.
     * latestStoryIds is an optional array of story ids.
     */
    private fun buildStoryListRequest(params: RequestParams): VCProto.StroyListRequest {
        val request: VCProto.StroyListRequest = VCProto.StroyListRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        request.queryType = RequestParams.get<String?>(params, "type")
        request.targetJid = RequestParams.get<String?>(params, "jid")
        request.latestStoryIds = RequestParams.get<Array<String>?>(params, "latestStoryIds")
        return request
    }

    /**
     * Builds the story_question_text request. targetJid goes to anchorJid and msg_id goes to
     * msgId. step is required through !!.
     */
    private fun buildStoryQuestionTextRequest(params: RequestParams): VeegoProto.StoryQuestionTextRequest {
        val request: VeegoProto.StoryQuestionTextRequest = VeegoProto.StoryQuestionTextRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        request.anchorJid = RequestParams.get<String?>(params, "targetJid")
        request.answer = RequestParams.get<String?>(params, "answer")
        request.msgId = RequestParams.get<String?>(params, "msg_id")
        request.step = RequestParams.get<Int>(params, "step")!!.toInt()
        return request
    }

    /**
     * Builds the new_story_create request. text, images and storyVideos are all optional and
     * copied as given, so any of them may be null in the message.
     */
    private fun buildStoryUpload(params: RequestParams): VCProto.UploadStroyRequest {
        val request: VCProto.UploadStroyRequest = VCProto.UploadStroyRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        request.text = RequestParams.get<String?>(params, "text")
        request.images = RequestParams.get<Array<String>?>(params, "images")
        request.storyVideos =
            RequestParams.get<Array<VCProto.StoryVideo>?>(params, "storyVideos")
        return request
    }

    /**
     * Builds the story_line_trigger request. scene is required through !!, and anchorJid is
     * optional.
     */
    private fun buildStorylineTriggerRequest(params: RequestParams): VCProto.StorylineTiggerRequest {
        val request: VCProto.StorylineTiggerRequest = VCProto.StorylineTiggerRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        request.anchorJid = RequestParams.get<String?>(params, "anchorJid")
        request.scene = RequestParams.get<Int>(params, "scene")!!.toInt()
        return request
    }

    /**
     * Builds the translate request. sourceText defaults to "", and targetLang defaults to the
     * language code of the app's current locale, for example "fr" when the app runs in French.
     */
    private fun buildTranslateRequest(params: RequestParams): VCProto.TranslateRequest {
        val request: VCProto.TranslateRequest = VCProto.TranslateRequest()
        request.deviceInfo = buildDeviceInfo()
        request.clientInfo = buildClientInfo()
        request.userInfo = buildUserInfo()
        // The default argument, including the lookup through YooApp's resources, is evaluated
        // before get runs, so it is computed even when targetLang is supplied.
        request.targetLang = RequestParams.get<String>(
            params,
            "targetLang",
            YooApp.Companion.getInstance().getResources().getConfiguration().locale.language
        )
        request.sourceText = RequestParams.get<String>(params, "sourceText", "")
        return request
    }

    /**
     * Builds the friend_dismiss request. The targetJid key is read as an array and sent as
     * targetJids, so several jids can go out in one request.
     */
    private fun buildUnFriendRequest(params: RequestParams): VeegoProto.UnFriendRequest {
        val request: VeegoProto.UnFriendRequest = VeegoProto.UnFriendRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        request.targetJids = RequestParams.get<Array<String>?>(params, "targetJid")
        return request
    }

    /**
     * Builds the unit_price request, which carries headers only.
     */
    private fun buildUnitPriceRequest(params: RequestParams): VCProto.UnitPriceRequest {
        val request: VCProto.UnitPriceRequest = VCProto.UnitPriceRequest()
        request.deviceInfo = buildDeviceInfo()
        request.clientInfo = buildClientInfo()
        request.userInfo = buildUserInfo()
        return request
    }

    /**
     * Builds the unlock_private request. price defaults to 0, and message_id, targetJid, url and
     * category default to "". url fills resourceUrl and message_id fills msgId.
     */
    private fun buildUnlockMessageRequest(params: RequestParams): VCProto.UnlockPrivateRequest {
        val request: VCProto.UnlockPrivateRequest = VCProto.UnlockPrivateRequest()
        request.deviceInfo = buildDeviceInfo()
        request.clientInfo = buildClientInfo()
        request.userInfo = buildUserInfo()
        request.price = RequestParams.get<Int>(params, "price", 0)!!.toInt()
        request.msgId = RequestParams.get<String>(params, "message_id", "")
        request.targetJid = RequestParams.get<String>(params, "targetJid", "")
        request.resourceUrl = RequestParams.get<String>(params, "url", "")
        request.category = RequestParams.get<String>(params, "category", "")
        return request
    }

    /**
     * Builds the manual_personal_info request. gender defaults to 1, birth fills birthday, and
     * nick_name and avatar_url default to "".
     */
    private fun buildUpdateManualPersonalInfoRequest(params: RequestParams): VCProto.UpdateManualPersonalInfoRequest {
        val request: VCProto.UpdateManualPersonalInfoRequest = VCProto.UpdateManualPersonalInfoRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        request.nickName = RequestParams.get<String>(params, "nick_name", "")
        request.gender = RequestParams.get<Int>(params, "gender", 1)!!.toInt()
        request.birthday = RequestParams.get<String>(params, "birth", "")
        request.avatarUrl = RequestParams.get<String>(params, "avatar_url", "")
        return request
    }

    /**
     * Builds the update_manual_personal_info_v2 request. params may be null here. gender defaults
     * to 1, and the elvis maps a null result to 1 as well; nick_name, avatar_url and birth default
     * to "".
     */
    private fun buildUpdateUserInfoV2(params: RequestParams?): VCProto.UpdateManualPersonalInfoV2Request {
        val request: VCProto.UpdateManualPersonalInfoV2Request = VCProto.UpdateManualPersonalInfoV2Request()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        request.nickName = RequestParams.get<String>(params, "nick_name", "")
        request.avatarUrl = RequestParams.get<String>(params, "avatar_url", "")
        val gender = RequestParams.get<Int>(params, "gender", 1)
        request.gender = gender ?: 1
        request.birthday = RequestParams.get(params, "birth", "")
        return request
    }

    /**
     * Builds the update_vcard request, which carries the VCard message stored under the vcard key,
     * or null.
     */
    private fun buildUpdateVCardRequest(params: RequestParams): VCProto.UpdateVCardRequest {
        val request: VCProto.UpdateVCardRequest = VCProto.UpdateVCardRequest()
        request.deviceInfo = buildDeviceInfo()
        request.clientInfo = buildClientInfo()
        request.userInfo = buildUserInfo()
        request.vCard = RequestParams.get<VCProto.VCard?>(params, "vcard")
        return request
    }

    /**
     * Builds the upload_comment request. The elvis turns a null story_id or content into "", so
     * neither string field is ever assigned null.
     */
    private fun buildUploadCommon(params: RequestParams): VCProto.UploadStoryCommentRequest {
        val request: VCProto.UploadStoryCommentRequest = VCProto.UploadStoryCommentRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        request.storyId = RequestParams.get<String?>(params, "story_id") ?: ""
        request.content = RequestParams.get<String?>(params, "content") ?: ""
        return request
    }

    /**
     * Builds the user_click_like request. isLike is required through !!, and notAddFriend is
     * always set to true regardless of params.
     */
    private fun buildUserClickLikeRequest(params: RequestParams): VCProto.UserClickLikeRequest {
        val request: VCProto.UserClickLikeRequest = VCProto.UserClickLikeRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        request.anchorJid = RequestParams.get<String?>(params, "anchorJid")
        request.isLikeUser = RequestParams.get<Boolean>(params, "isLike")!!
        request.source = RequestParams.get<String?>(params, "source")
        request.notAddFriend = true
        return request
    }

    /**
     * Builds the usr_pwd_login request. userId and password are sent as uid and passwd, with
     * device and client headers but no user header.
     */
    private fun buildUserPwdLoginRequest(params: RequestParams): VCProto.UserPwdLoginRequest {
        val request: VCProto.UserPwdLoginRequest = VCProto.UserPwdLoginRequest()
        request.deviceInfo = buildDeviceInfo()
        request.clientInfo = buildClientInfo()
        request.uid = RequestParams.get<String?>(params, "userId")
        request.passwd = RequestParams.get<String?>(params, "password")
        return request
    }

    /**
     * Builds the get_vcard request, which carries headers only.
     */
    private fun buildVCardRequest(): VCProto.VCardRequest {
        val request: VCProto.VCardRequest = VCProto.VCardRequest()
        request.deviceInfo = buildDeviceInfo()
        request.clientInfo = buildClientInfo()
        request.userInfo = buildUserInfo()
        return request
    }

    /**
     * Builds the veegoInfo request, which carries headers only.
     */
    private fun buildVeegoInfo(): VeegoProto.VeegoInfoRequest {
        val request: VeegoProto.VeegoInfoRequest = VeegoProto.VeegoInfoRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        return request
    }

    /**
     * Builds the in_wait_mod_v2 request. size is fixed at 4 rather than read from params.
     */
    private fun buildVideoShowRequest(params: RequestParams): VCProto.VideoShowRequest {
        val request: VCProto.VideoShowRequest = VCProto.VideoShowRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        request.size = 4
        return request
    }

    /**
     * Builds the vpb_deal request. action defaults to 0, dealCounts defaults to 1, and id and
     * targetJid default to "".
     */
    private fun buildVpbDealRequest(params: RequestParams): VCProto.VPBDealRequest {
        val request: VCProto.VPBDealRequest = VCProto.VPBDealRequest()
        request.deviceInfo = buildDeviceInfo()
        request.clientInfo = buildClientInfo()
        request.userInfo = buildUserInfo()
        request.id = RequestParams.get<String>(params, "id", "")
        request.action = RequestParams.get<Int>(params, "action", 0)!!.toInt()
        request.targetJid = RequestParams.get<String>(params, "targetJid", "")
        request.dealCounts = RequestParams.get<Int>(params, "dealCounts", 1)!!.toInt()
        return request
    }

    /**
     * Builds the web_jump_info request, which carries headers only.
     */
    private fun buildWebJumpInfoRequest(): VCProto.WebJumpInfoRequest {
        val request: VCProto.WebJumpInfoRequest = VCProto.WebJumpInfoRequest()
        request.deviceInfo = buildDeviceInfo()
        request.clientInfo = buildClientInfo()
        request.userInfo = buildUserInfo()
        return request
    }

    /**
     * Builds the free_call_info_v2 request, which carries headers only. It is public, so it can
     * also be called directly without going through buildRequest.
     */
    fun buildFreeCallRequest(): VCProto.FreeCallInfoV2Request {
        val request: VCProto.FreeCallInfoV2Request = VCProto.FreeCallInfoV2Request()
        request.deviceInfo = buildDeviceInfo()
        request.clientInfo = buildClientInfo()
        request.userInfo = buildUserInfo()
        return request
    }

    /**
     * Builds the user_language request, which carries headers only.
     */
    fun buildLanguage(): VCProto.UserLanguageRequest {
        val request: VCProto.UserLanguageRequest = VCProto.UserLanguageRequest()
        request.deviceInfo = buildDeviceInfo()
        request.clientInfo = buildClientInfo()
        request.userInfo = buildUserInfo()
        return request
    }

    /**
     * Builds the signout request. fcmToken is taken from the cached fcm_push_token preference at
     * build time.
     */
    fun buildLogoutRequest(): VCProto.LogoutRequest {
        val request: VCProto.LogoutRequest = VCProto.LogoutRequest()
        request.deviceInfo = buildDeviceInfo()
        request.clientInfo = buildClientInfo()
        request.userInfo = buildUserInfo()
        request.fcmToken = AppPreferences.getInstance().getCachedString("fcm_push_token")
        return request
    }

    /**
     * Builds the main_info request, which carries headers only.
     */
    fun buildMainInfoRequest(): VCProto.MainInfoRequest {
        val request: VCProto.MainInfoRequest = VCProto.MainInfoRequest()
        request.deviceInfo = buildDeviceInfo()
        request.clientInfo = buildClientInfo()
        request.userInfo = buildUserInfo()
        return request
    }

    /**
     * Builds the like_query_match_remaining request; it carries headers only, and params may be
     * null.
     */
    fun buildMatchSwipeCountRequest(params: RequestParams?): VCProto.QueryMatchRemainingRequest {
        val request: VCProto.QueryMatchRemainingRequest = VCProto.QueryMatchRemainingRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        return request
    }

    /**
     * Builds the payment_channels_v2 request. install_info defaults to an empty InstalledAppInfo
     * array, and resolve_result defaults to false and goes into isSupportUpiSchema. Unlike
     * create_order, both values come from params rather than from PaymentChannelCache.
     */
    fun buildPaymentChannelV2Request(params: RequestParams?): VCProto.PaymentChannelsV2Request {
        val request: VCProto.PaymentChannelsV2Request = VCProto.PaymentChannelsV2Request()
        request.deviceInfo = buildDeviceInfo()
        request.clientInfo = buildClientInfo()
        request.userInfo = buildUserInfo()
        request.installedAppInfos = RequestParams.get<Array<VCProto.InstalledAppInfo?>>(
            params,
            "install_info",
            arrayOfNulls<VCProto.InstalledAppInfo>(0)
        )
        request.isSupportUpiSchema =
            RequestParams.get<Boolean>(params, "resolve_result", false)!!
        return request
    }

    /**
     * Builds the payment_history_token request, which carries headers only.
     */
    fun buildPaymentHistoryTokenRequest(params: RequestParams?): VCProto.PaymentHistoryTokenRequest {
        val request: VCProto.PaymentHistoryTokenRequest = VCProto.PaymentHistoryTokenRequest()
        request.deviceInfo = buildDeviceInfo()
        request.clientInfo = buildClientInfo()
        request.userInfo = buildUserInfo()
        return request
    }

    /**
     * Builds the recommend_friend_list request, which carries headers only.
     */
    fun buildRecommendFriendList(): VCProto.RecommendFriendListRequest {
        val request: VCProto.RecommendFriendListRequest = VCProto.RecommendFriendListRequest()
        request.deviceInfo = buildDeviceInfo()
        request.clientInfo = buildClientInfo()
        request.userInfo = buildUserInfo()
        return request
    }

    /**
     * Builds the update_version request, which carries headers only.
     */
    fun buildSelfUpdateRequest(): VCProto.UpdateRequest {
        val request: VCProto.UpdateRequest = VCProto.UpdateRequest()
        request.deviceInfo = buildDeviceInfo()
        request.clientInfo = buildClientInfo()
        request.userInfo = buildUserInfo()
        return request
    }

    /**
     * Builds the update_user_language request; user_language defaults to an empty UserLanguageInfo
     * array.
     */
    fun buildUpdateLanguage(params: RequestParams?): VCProto.UpdateUserLanguageRequest {
        val request: VCProto.UpdateUserLanguageRequest = VCProto.UpdateUserLanguageRequest()
        request.deviceInfo = buildDeviceInfo()
        request.clientInfo = buildClientInfo()
        request.userInfo = buildUserInfo()
        request.userLanguageInfos = RequestParams.get<Array<VCProto.UserLanguageInfo?>>(
            params,
            "user_language",
            arrayOfNulls<VCProto.UserLanguageInfo>(0)
        )
        return request
    }

    /**
     * Maps an action to its builder, and the first equal string wins. Kotlin == calls equals with
     * the literal on the left, so a null action matches no branch and reaches the throw below.
     * Where the builder takes non-null params, params!! throws NullPointerException before the
     * builder runs; only the branches that pass params unchecked or call no-argument builders
     * accept null params.
     */
    public override fun buildRequest(action: String?, params: RequestParams?): MessageNano {
        var nano: MessageNano? = null
        if ("get_manual_personal_info" == action) {
            nano = buildGetManualPersonalInfoRequest()
        } else if ("apply_delete_account" == action) {
            // This !! is the pattern used in every branch whose builder takes a non-null
            // RequestParams.
            nano = buildApplyDeleteAccount(params!!)
        } else if ("friend_relative" == action) {
            nano = buildFriendRelativeRequest(params!!)
        } else if ("user_msg_auto_greet" == action) {
            nano = buildMsgAutoGreetReplyRequest(params!!)
        } else if ("iab_verify" == action) {
            nano = buildIabVerifyRequest(params!!)
        } else if ("unit_price" == action) {
            nano = buildUnitPriceRequest(params!!)
        } else if ("login_type" == action) {
            nano = buildLoginType()
        } else if ("update_manual_personal_info_v2" == action) {
            nano = buildUpdateUserInfoV2(params)
        } else if ("get_distance" == action) {
            nano = buildAnchorDistanceRequest(params)
        } else if ("upload_comment" == action) {
            nano = buildUploadCommon(params!!)
        } else if ("user_language" == action) {
            nano = buildLanguage()
        } else if ("reward_sms_user" == action) {
            nano = buildRewardSMSUserRequest(params!!)
        } else if ("free_call_info_v2" == action) {
            nano = buildFreeCallRequest()
        } else if ("like_query_match_remaining" == action) {
            nano = buildMatchSwipeCountRequest(params)
        } else if ("reward_sms_status" == action) {
            nano = buildRewardSMSStatusRequest(params!!)
        } else if ("version_migrate" == action) {
            nano = buildMigrateRequest(params!!)
        } else if ("friend_handler" == action) {
            nano = buildHandleFriendRequest(params!!)
        } else if ("vpb_deal" == action) {
            nano = buildVpbDealRequest(params!!)
        } else if ("web_jump_info" == action) {
            nano = buildWebJumpInfoRequest()
        } else if ("paid_friend_list" == action) {
            nano = buildGetPaidFriendsListRequest(params!!)
        } else if ("friends_relative" == action) {
            nano = buildFriendsRelativeRequest(params!!)
        } else if ("get_migrate_code" == action) {
            nano = buildMigrateCodeRequest(params!!)
        } else if ("user_online_status" == action) {
            nano = buildGetOnlineStatusRequest(params!!)
        } else if ("show_remaining" == action) {
            nano = buildShowRemainingActionRequest(params!!)
        } else if ("rating" == action) {
            nano = buildRatingRequest(params!!)
        } else if ("reward" == action) {
            nano = buildRewardRequest(params!!)
        } else if ("payment_report" == action) {
            nano = buildPaymentReportRequest(params)
        } else if ("match_type_check" == action) {
            nano = buildDefaultMatchType()
        } else if ("update_version" == action) {
            nano = buildSelfUpdateRequest()
        } else if ("friend_online_friend_list" == action) {
            nano = buildOnlineFriendsRequest(params!!)
        } else if ("update_vcard" == action) {
            nano = buildUpdateVCardRequest(params!!)
        } else if ("usr_pwd_login" == action) {
            nano = buildUserPwdLoginRequest(params!!)
        } else if ("vip_reward_receive" == action) {
            nano = buildRewardForVip()
        } else if ("get_anchor_card_info" == action) {
            nano = buildCardInfoRequest(params)
        } else if ("veegoInfo" == action) {
            nano = buildVeegoInfo()
        } else if ("friend_dismiss" == action) {
            nano = buildUnFriendRequest(params!!)
        } else if ("story_question_text" == action) {
            nano = buildStoryQuestionTextRequest(params!!)
        } else if ("msg_auto_greet_list" == action) {
            nano = buildMsgAutoGreetListRequest(params!!)
        } else if ("main_info" == action) {
            nano = buildMainInfoRequest()
        } else if ("free_match_receive" == action) {
            nano = buildFreeMatchRequest()
        } else if ("record_profile_update" == action) {
            nano = buildRecordProfileUpdateRequest(params!!)
        } else if ("recommend_friend_list" == action) {
            nano = buildRecommendFriendList()
        } else if ("in_wait_mod_v2" == action) {
            nano = buildVideoShowRequest(params!!)
        } else if ("phone_binding" == action) {
            nano = buildPhoneBindingRequest(params!!)
        } else if ("story_line_trigger" == action) {
            nano = buildStorylineTriggerRequest(params!!)
        } else if ("login" == action) {
            nano = buildLoginRequest(params!!)
        } else if ("attribution_info" == action) {
            nano = buildAttributionRequest(params!!)
        } else if ("evaluate" == action) {
            nano = buildEvaluateRequest(params!!)
        } else if ("friend_jid_list" == action) {
            nano = buildGetFriendsJidlistRequest(params!!)
        } else if ("story_props_exchange" == action) {
            nano = buildExchangeRose(params!!)
        } else if ("daily_checkin_list" == action) {
            nano = buildGetCheckInAwardList()
        } else if ("home_drifting_bottle_story" == action) {
            nano = buildDriftingBottleStoryRequest(params!!)
        } else if ("get_attribution" == action) {
            nano = buildGetAttributionRequest()
        } else if ("get_manual_personal_info_v2" == action) {
            nano = buildGetUserInfoV2()
        } else if ("payment_channels_v2" == action) {
            nano = buildPaymentChannelV2Request(params)
        } else if ("user_click_like" == action) {
            nano = buildUserClickLikeRequest(params!!)
        } else if ("anchor_list_hot" == action) {
            nano = buildAnchorListHotRequest(params!!)
        } else if ("new_story_create" == action) {
            nano = buildStoryUpload(params!!)
        } else if ("new_story_delete" == action) {
            nano = buildStoryLikeDelete(params!!)
        } else if ("multi_online_status" == action) {
            nano = buildMultiOnlineStatusRequest(params!!)
        } else if ("friend_request_list" == action) {
            nano = buildHalfFriendList(params!!)
        } else if ("manual_personal_info" == action) {
            nano = buildUpdateManualPersonalInfoRequest(params!!)
        } else if ("search_anchor" == action) {
            nano = buildSearchRequest(params!!)
        } else if ("confirm" == action) {
            nano = buildPaymentVerifyRequest(params!!)
        } else if ("translate" == action) {
            nano = buildTranslateRequest(params!!)
        } else if ("account_info" == action) {
            nano = buildAccountServiceRequest(params!!)
        } else if ("get_anchor_servelangs" == action) {
            nano = buildAnchorLanguagesRequest(params!!)
        } else if ("get_vcard" == action) {
            nano = buildVCardRequest()
        } else if ("maintenance_status" == action) {
            nano = buildMaintenanceStatusRequest(params!!)
        } else if ("get_event_control" == action) {
            nano = buildBIEventsRequest(params!!)
        } else if ("ranking_activity" == action) {
            nano = buildActivityRequest()
        } else if ("payment_history_token" == action) {
            nano = buildPaymentHistoryTokenRequest(params)
        } else if ("update_user_language" == action) {
            nano = buildUpdateLanguage(params)
        } else if ("collect_webrtc_log" == action) {
            nano = buildCollectWebRTCLogRequest(params!!)
        } else if ("friend_list" == action) {
            nano = buildGetAllFriendslistRequest(params!!)
        } else if ("new_story_like" == action) {
            nano = buildStoryLikeRequest(params!!)
        } else if ("new_story_list" == action) {
            nano = buildStoryListRequest(params!!)
        } else if ("friend_auto_add_friend" == action) {
            nano = buildAddFriendRequest(params!!)
        } else if ("new_user_reward" == action) {
            nano = buildNewUserRewardRequest(params!!)
        } else if ("sync_sms" == action) {
            nano = buildSMSSyncRequest(params!!)
        } else if ("match_qc_videos_v2" == action) {
            nano = buildMatchAnchorRequest(params!!)
        } else if ("daily_checkin_get_reward" == action) {
            nano = buildGetCheckInAward()
        } else if ("unlock_private" == action) {
            nano = buildUnlockMessageRequest(params!!)
        } else if ("create_order" == action) {
            nano = buildPaymentOrderRequest(params!!)
        } else if ("reduce_card_video_remaining" == action) {
            nano = buildReduceCardVideoRemainingRequest(params!!)
        } else if ("reward_props" == action) {
            nano = buildSendRose(params!!)
        } else if ("signout" == action) {
            nano = buildLogoutRequest()
        }
        // nano stays null only when no branch matched, since every builder returns a non-null
        // message. The exception text names the action, printed as "null" for a null action, so
        // each new action needs both a branch here and a builder.
        if (nano == null) {
            throw RuntimeException(java.lang.String.format("please build request body for %s in DefaultRequestBuilder.class", action))
        }
        return nano
    }

    /**
     * Factory for new builders; the builder holds no state, so each call returns an equivalent,
     * independent instance.
     */
    companion object {
        @JvmStatic
        fun create(): DefaultRequestBuilder {
            return DefaultRequestBuilder()
        }
    }
}
