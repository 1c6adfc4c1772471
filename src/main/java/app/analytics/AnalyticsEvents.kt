/*
 * Builds analytics events for calls, gifts, friends, payments, sign-in and cards, and hands each
 * one to a single shared AnalyticsHub. Most methods start a parameter map with newParams, which
 * fills in fields that every event shares from the session, then add their own keys and finish
 * with reportEvent. reportEvent sets user_jid to the current jid and calls the hub's trackEvent.
 * Some methods start from EventLogger.paramsOf instead of newParams, and a few call the hub
 * directly, which skips reportEvent. Later puts replace earlier ones under the same key, so the
 * order of puts decides which value is sent. Purchases take a separate path: logPurchase sends
 * them to the hub's trackTimedEvent, gated by server settings and a stored preference flag.
 */
package app.analytics

import EventData.EventParams
import model.AnchorStatus
import android.os.Bundle
import android.text.TextUtils
import app.account2.AccountHelper
import app.account2.SessionManager
import app.chat.message2.MediaMessage
import app.chat.message2.TranslatableMessage
import app.prefs.AppPreferences
import app.startup.AppOpenTracker
import playbilling.BillingOutcome
import co.weldania.xmpp.webrtc.xmpp.Call
import com.android.billingclient.api.Purchase
import com.google.gson.JsonArray
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.module.chat.model.UnlockMessageModel
import com.fenrotor.video.live.chat.utility.DeviceInfo
import com.fenrotor.video.live.chat.utility.UIHelper
import eventlog.EventLogger
import params.ParamHelper
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

object AnalyticsEvents {

    @JvmStatic fun logVideoNotConnected(state: String?) {
        // Sent through EventLogger.reportSingle rather than reportEvent, so this method itself
        // adds neither the shared fields from newParams nor the user_jid override.
        EventLogger.reportSingle("state", state, "event_video_not_connected")
    }

    @JvmStatic fun logP2pCall(
        result: String?,
        hasTerminate: Boolean,
        call: Call?,
        anchorStatus: AnchorStatus?,
        root: String?,
        source: String?,
        targetJid: String?,
        price: String?
    ) {
        // Starts from EventLogger.paramsOf rather than newParams, so this method does not add the
        // session-wide fields that addCommonParams writes.
        val builder = EventLogger.paramsOf("result", result, "price", price)
        // A missing call is logged with an empty call_sid rather than being left out, so the key
        // is present in every p2p event.
        val sid = if (call == null) "" else call.sid
        builder.put("call_sid", sid)
        builder.put("has_terminate", hasTerminate.toString())
        // Kotlin's toString on a nullable receiver yields the text "null" when anchorStatus is
        // null. The hangup and exit events send "unknown" for the same case.
        builder.put("anchor_is_idle", anchorStatus.toString())
        builder.put("current_time", DeviceInfo.formatTimestamp(System.currentTimeMillis()))
        builder.put("source", source)
        // jid and caller both hold the current user's jid, and target_jid and callee both hold
        // targetJid, so each pair carries one value under two names.
        builder.put("jid", SessionManager.SessionHelper.getCurrentJid())
        builder.put("caller", SessionManager.SessionHelper.getCurrentJid())
        builder.put("target_jid", targetJid)
        builder.put("callee", targetJid)
        // friend_state and friend_type come from two UIHelper lookups. A non-friend gets
        // "noFriend" and an empty friend_type. A friend gets "goddess" when isAnchor is true and
        // "user" otherwise, so a friend who is not an anchor yields friend/user.
        val isFriend = UIHelper.isFriend(targetJid)
        builder.put("friend_state", if (isFriend) "friend" else "noFriend")
        var friendType = ""
        if (isFriend) {
            friendType = if (UIHelper.isAnchor(targetJid)) "goddess" else "user"
        }
        builder.put("friend_type", friendType)
        builder.put("root", root)
        // free_call is stored as a Boolean, not as text like has_terminate, so its type in the
        // sent map differs from most flags here.
        builder.put("free_call", SessionManager.SessionHelper.getSession().isFreeNonMatchCall())
        // reportEvent writes user_jid after every field above.
        reportEvent("event_p2p_call", builder)
    }

    @JvmStatic fun logVideoHangup(
        targetJid: String?,
        reason: String?,
        duration: Long,
        anchorStatus: AnchorStatus?,
        source: String?,
        phoneSource: String?,
        callSid: String?,
        root: String?
    ) {
        val builder = EventLogger.paramsOf("target_jid", targetJid, "callee", targetJid)
        builder.put("caller", SessionManager.SessionHelper.getCurrentJid())
        // is_goddess is the anchor check as "true" or "false" and does not depend on friendship.
        // friend_type repeats the same check, but only for friends.
        builder.put("is_goddess", UIHelper.isAnchor(targetJid).toString())
        builder.put("reason", reason)
        val isFriend = UIHelper.isFriend(targetJid)
        builder.put("friend_state", if (isFriend) "friend" else "noFriend")
        var friendType = ""
        if (isFriend) {
            friendType = if (UIHelper.isAnchor(targetJid)) "goddess" else "user"
        }
        builder.put("friend_type", friendType)
        // duration is stored as the raw Long, with no unit conversion here.
        builder.put("duration", duration)
        // match_type is always empty and face_distinguish is always "off" in this event. Both are
        // constants and are not derived from the call.
        builder.put("match_type", "")
        builder.put("source", source)
        builder.put("phone_source", phoneSource)
        // A null anchorStatus is sent as "unknown" instead of the text "null".
        builder.put("anchor_status", anchorStatus?.toString() ?: "unknown")
        builder.put("face_distinguish", "off")
        builder.put("call_sid", callSid)
        builder.put("root", root)
        builder.put("free_call", SessionManager.SessionHelper.getSession().isFreeNonMatchCall())
        reportEvent("event_video_hangup", builder)
    }

    @JvmStatic fun logExitCall(
        source: String?,
        callSid: String?,
        status: String?,
        isVideoConnected: Boolean,
        extras: ConcurrentHashMap<String, Any>?,
        root: String?,
        anchorStatus: AnchorStatus?
    ) {
        val builder = EventLogger.paramsOf("source", source, "status", status)
        builder.put("is_video_connected", isVideoConnected.toString())
        // extras is merged after source, status and is_video_connected, so an extras entry with
        // one of those keys replaces the argument. anchor_status, call_sid and root are put
        // afterwards and win over extras. As a ConcurrentHashMap, extras cannot hold null keys or
        // values.
        if (extras != null) {
            builder.putAll(extras)
        }
        builder.put("anchor_status", anchorStatus?.toString() ?: "unknown")
        builder.put("call_sid", callSid)
        builder.put("root", root)
        reportEvent("event_exit_call", builder)
    }

    @JvmStatic fun logAnchorEvent(eventKey: String, anchorJid: String?) {
        val builder = newParams()
        // The anchor jid goes through ParamHelper.putJidPair under the key names given here, on
        // top of the shared fields from newParams.
        ParamHelper.putJidPair(builder, "jid", "anchor_jid", anchorJid)
        reportEvent(eventKey, builder)
    }

    /**
     * This is the common exit for most events. Any value already under user_jid is replaced by the
     * session jid. For example, the user_jid key passed to putJidPair in logVideochatConnectResult
     * ends up holding the session jid. The map passed in is changed in place, not copied, before
     * the hub receives it.
     */
    @JvmStatic fun reportEvent(eventKey: String, params: MutableMap<String, Any?>) {
        params.put("user_jid", SessionManager.SessionHelper.getCurrentJid())
        // The !! relies on the eventReporter getter, which creates the hub on first access.
        eventReporter!!.trackEvent(eventKey, params)
    }

    // Shared AnalyticsHub, created on first use
    @JvmStatic val eventReporter: AnalyticsHub?
        get() {
            // The application is looked up before the lock is taken, on every access, even after
            // the hub exists.
            val application = YooApp.getInstance()
            // Locking on the AnalyticsHub companion turns the null check and the creation into one
            // step. Two threads asking at the same moment therefore get one instance instead of
            // creating two.
            synchronized(AnalyticsHub) {
                if (AnalyticsHub.instance == null) {
                    AnalyticsHub.instance = AnalyticsHub(application)
                }
                return AnalyticsHub.instance
            }
        }

    @JvmStatic fun newParams(): EventParams<String, Any?> {
        // Every call returns a new map, so callers can add keys without affecting other events.
        val params = EventParams<String, Any?>()
        addCommonParams(params)
        return params
    }

    @JvmStatic fun newParamsWithAccount(): EventParams<String, Any?> {
        // Adds account fields on top of newParams. target_jid is set to the user's own jid here,
        // and callers that need a different target overwrite it afterwards.
        val params = newParams()
        params.put("target_jid", SessionManager.SessionHelper.getCurrentJid())
        val accountInfo: VCProto.AccountInfo? = SessionManager.SessionHelper.getSession().getAccountInfo()
        // my_coins and is_vip are added only when both the account info and its user account
        // exist; otherwise the keys are absent, not null. is_vip is "yes" or "no", unlike the
        // "true"/"false" text used by other flags.
        if (accountInfo != null) {
            val userAccount = accountInfo.userAccount
            if (userAccount != null) {
                params.put("my_coins", userAccount.gemsBalance)
                params.put("is_vip", if (userAccount.isVip) "yes" else "no")
            }
        }
        return params
    }

    @JvmStatic fun addCommonParams(map: MutableMap<String, Any?>) {
        // channel, version_name and version_code are fixed literals and are not read from the
        // package at run time.
        map.put("channel", "B1")
        map.put("version_name", "1.0.919")
        map.put("version_code", 5)
        // is_paid and pay_status both come from the session. pay_status is "free" when
        // isFreeNonMatchCall is true and "paid" otherwise, independent of is_paid.
        map.put("is_paid", SessionManager.SessionHelper.getSession().isPaidUser().toString())
        map.put("user_jid", SessionManager.SessionHelper.getCurrentJid())
        map.put("pay_status", if (SessionManager.SessionHelper.getSession().isFreeNonMatchCall()) "free" else "paid")
        // session_id is the last app-open time from AppOpenTracker, so events share one session_id
        // for as long as that value is unchanged.
        map.put("session_id", AppOpenTracker.instance.lastOpenTime)
    }

    @JvmStatic fun bundleToParams(bundle: Bundle?): EventParams<String, Any?> {
        // Copies a fixed set of payment and launch keys out of a Bundle. A null bundle yields an
        // empty map without the shared fields, so callers merge the result into a newParams map.
        val params = EventParams<String, Any?>()
        if (bundle != null) {
            // bundle_id and package_name are both read from the package_name key, so they always
            // carry the same value. Bundle.getString returns null for an absent key, so a missing
            // string becomes a null entry rather than a missing key.
            params.put("bundle_id", bundle!!.getString("package_name"))
            params.put("channel_name", bundle!!.getString("channel_name"))
            params.put("channel_type", bundle!!.getString("channel_type"))
            params.put("orderId", bundle!!.getString("orderId"))
            params.put("sku", bundle!!.getString("sku"))
            params.put("source", bundle!!.getString("source"))
            params.put("root", bundle!!.getString("root"))
            params.put("package_name", bundle!!.getString("package_name"))
            params.put("launch_source", bundle!!.getString("launch_source"))
            // The two restored flags are added only when their key is present, so an absent key
            // stays absent instead of appearing as "false". A present Boolean is stored as text.
            if (bundle!!.containsKey("page_restored")) {
                params.put("page_restored", bundle!!.getBoolean("page_restored").toString())
            }
            if (bundle!!.containsKey("app_restored")) {
                params.put("app_restored", bundle!!.getBoolean("app_restored").toString())
            }
            params.put("userinfo_url", bundle!!.getString("userinfo_url"))
            params.put("is_mandatory", bundle!!.getString("is_mandatory"))
        }
        return params
    }

    @JvmStatic fun logVideoChatConnectClickCancel(
        connectTime: Long,
        targetJid: String?,
        source: String?,
        phoneType: String?,
        phoneSource: String?,
        price: String?,
        root: String?,
        callSid: String?,
        coinsEnough: Boolean
    ) {
        val builder = newParams()
        // jid and target_jid are filled through ParamHelper.putJidPair with targetJid.
        ParamHelper.putJidPair(builder, "jid", "target_jid", targetJid)
        builder.put("price", price)
        // connect_time stays a Long, while coins_enough is sent as text.
        builder.put("connect_time", connectTime)
        builder.put("coins_enough", coinsEnough.toString())
        builder.put("is_goddess", UIHelper.isAnchor(targetJid).toString())
        builder.put("source", source)
        val isFriend = UIHelper.isFriend(targetJid)
        builder.put("friend_state", if (isFriend) "friend" else "noFriend")
        var friendType = ""
        if (isFriend) {
            friendType = if (UIHelper.isAnchor(targetJid)) "goddess" else "user"
        }
        builder.put("friend_type", friendType)
        builder.put("phone_type", phoneType)
        builder.put("phone_source", phoneSource)
        builder.put("root", root)
        builder.put("call_sid", callSid)
        builder.put("free_call", SessionManager.SessionHelper.getSession().isFreeNonMatchCall())
        reportEvent("event_video_chat_connect_click_cancel", builder)
    }

    @JvmStatic fun logVideoChatUserBlocked(duration: Long, targetJid: String?) {
        val builder = newParams()
        // The account map repeats the shared fields and adds my_coins, is_vip and a target_jid
        // holding the user's own jid. The next line replaces that target_jid with the blocked
        // user's jid: with own jid A and target B, the event ends with target_jid B.
        builder.putAll(newParamsWithAccount())
        builder.put("target_jid", targetJid)
        builder.put("is_goddess", UIHelper.isAnchor(targetJid).toString())
        builder.put("duration", duration)
        reportEvent("event_video_chat_user_blocked", builder)
    }

    @JvmStatic fun logVideochatConnectResult(
        connectTime: Long,
        targetJid: String?,
        phoneSource: String?,
        phoneType: String?,
        price: String?,
        reason: String?,
        callSid: String?,
        source: String?,
        success: Boolean
    ) {
        val builder = newParams()
        // This pair uses the user_jid key, which reportEvent later overwrites with the session
        // jid.
        ParamHelper.putJidPair(builder, "user_jid", "target_jid", targetJid)
        builder.put("phone_source", phoneSource)
        builder.put("phone_type", phoneType)
        builder.put("price", price)
        builder.put("reason", reason)
        builder.put("connect_time", connectTime)
        // result is "true" or "false" here, not the success/failed wording used by other results.
        builder.put("result", success.toString())
        builder.put("call_sid", callSid)
        builder.put("source", source)
        reportEvent("event_videochat_connect_result", builder)
    }

    @JvmStatic fun logCardVideoLoadResult(
        item: VCProto.MatchAnchorItem?,
        success: Boolean,
        reason: String?,
        loadTimeMs: Long
    ) {
        val builder = newParams()
        builder.put("jid", SessionManager.SessionHelper.getCurrentJid())
        // anchor_jid is left out entirely when item is null.
        if (item != null) {
            builder.put("anchor_jid", item.jid)
        }
        builder.put("result", if (success) "success" else "failed")
        builder.put("reason", reason)
        // Integer division turns milliseconds into whole seconds and truncates, so 2999 ms becomes
        // 2 and 999 ms becomes 0.
        builder.put("load_time", loadTimeMs / 1000)
        reportEvent("event_card_video_load_result", builder)
    }

    @JvmStatic fun logPaymentIntentLaunch(from: Bundle?) {
        val builder = newParams()
        // The bundle's payment keys are merged over the shared fields. With a null bundle nothing
        // is merged, and the safe calls below make the three launch keys null.
        builder.putAll(bundleToParams(from))
        builder.put("launch_type", from?.getString("launch_type"))
        builder.put("url_type", from?.getString("url_type"))
        builder.put("auto_launch", from?.getString("auto_launch"))
        reportEvent("event_payment_intent_launch", builder)
    }

    @JvmStatic fun logPaymentCreateOrderResult(
        status: String?,
        model: String?,
        errorCode: Bundle?,
        message: String?
    ) {
        val builder = newParams()
        // errorCode is a Bundle and serves only as the source of the bundleToParams keys.
        builder.putAll(bundleToParams(errorCode))
        builder.put("result", status)
        builder.put("reason", model)
        builder.put("error_detail", message)
        reportEvent("event_payment_create_order_result", builder)
    }

    @JvmStatic fun logPaymentChannelLoadResult(
        settings: String?,
        operation: String?,
        response: VCProto.PaymentChannelsV2Response?
    ) {
        // Starts from paramsOf with result and reason, not from newParams.
        val builder = EventLogger.paramsOf("result", settings, "reason", operation)
        // With a null response, the payment_channel key is never added.
        if (response != null) {
            var channels: String? = ""
            try {
                // Each channel becomes one string "<channelType>_<channelName>" in a Gson array,
                // and the array is logged as its JSON text. Two channels with types T1, T2 and
                // names N1, N2 give ["T1_N1","T2_N2"].
                val array = JsonArray()
                val share = response.channels
                for (channel in share) {
                    array.add("${channel.channelType}_${channel.channelName}")
                }
                channels = array.toString()
            } catch (e: Throwable) {
                // Any failure while reading the channels logs an empty string, never a partial
                // list, because channels is assigned only after the loop completes.
                channels = ""
            }

            builder.put("payment_channel", channels)
        }
        reportEvent("event_payment_channel_load_result", builder)
    }

    @JvmStatic fun logCaptureFail(procedure: String?, status: String, avatarUrl: Boolean) {
        val builder = newParams()
        // The parameters are mapped as written. procedure is the target jid and is also passed to
        // isAnchor, avatarUrl becomes the result as "true" or "false", and status is the reason.
        builder.put("target_jid", procedure)
        builder.put("result", avatarUrl.toString())
        builder.put("is_goddess", UIHelper.isAnchor(procedure).toString())
        builder.put("reason", status)
        reportEvent("event_capture_fail", builder)
    }

    @JvmStatic fun logPerfectPhotoClick(page: String?, source: String, status: String, buttonSource: String?) {
        val builder = newParams()
        builder.put("operate", page)
        builder.put("source", source)
        builder.put("state", status)
        // mode is added only for a non-null, non-blank buttonSource. A blank value leaves the key
        // out rather than sending an empty one.
        if (!buttonSource.isNullOrBlank()) {
            builder.put("mode", buttonSource)
        }
        reportEvent("event_perfect_photo_click", builder)
    }

    @JvmStatic fun logPerfectPhotoUploadResult(
        result: String?,
        errorMessage: String,
        page: String,
        status: String,
        buttonSource: String?
    ) {
        val builder = newParams()
        builder.put("photo_upload_result", result)
        // errorMessage cannot be null here, so only blankness decides whether the failure reason
        // is sent.
        val blank = errorMessage.isBlank()
        if (!blank) {
            builder.put("photo_upload_failed_reason", errorMessage)
        }
        builder.put("source", page)
        builder.put("state", status)
        if (!buttonSource.isNullOrBlank()) {
            builder.put("mode", buttonSource)
        }
        reportEvent("event_perfect_photo_upload_result", builder)
    }

    @JvmStatic fun logPerfectUploadResult(
        result: String?,
        errorMessage: String?,
        page: String,
        status: String,
        buttonSource: String?
    ) {
        val builder = newParams()
        builder.put("data_upload_result", result)
        // Same shape as the photo upload event, except that errorMessage may be null, and null is
        // treated like a blank message.
        if (!errorMessage.isNullOrBlank()) {
            builder.put("data_upload_failed_reason", errorMessage)
        }
        builder.put("source", page)
        builder.put("state", status)
        if (!buttonSource.isNullOrBlank()) {
            builder.put("mode", buttonSource)
        }
        reportEvent("event_perfect_upload_result", builder)
    }

    @JvmStatic fun logCardData1LoadResult(
        reason: String,
        loadTime: Long,
        success: Boolean
    ) {
        val builder = newParams()
        builder.put("jid", SessionManager.SessionHelper.getCurrentJid())
        builder.put("result", if (success) "success" else "failed")
        builder.put("reason", reason)
        // load_time is sent as given, with no division, whereas logCardVideoLoadResult sends whole
        // seconds.
        builder.put("load_time", loadTime)
        reportEvent("event_card_data_load_result", builder)
    }

    @JvmStatic fun logCardLikeClick(remoteJid: String?) {
        val builder = newParams()
        builder.put("target_jid", remoteJid)
        builder.put("jid", SessionManager.SessionHelper.getCurrentJid())
        reportEvent("event_card_like_click", builder)
    }

    @JvmStatic fun logCardLikeMeDataResult(
        remoteJid: String?,
        reason: String?,
        starCountry: String?,
        success: Boolean
    ) {
        val builder = newParams()
        builder.put("target_jid", remoteJid)
        builder.put("jid", SessionManager.SessionHelper.getCurrentJid())
        builder.put("result", if (success) "success" else "failed")
        builder.put("reason", reason)
        // is_like is always "true" for this event.
        builder.put("is_like", true.toString())
        builder.put("star_country", starCountry)
        reportEvent("event_card_like_me_data_result", builder)
    }

    @JvmStatic fun logRatingDialogResult(rating: Int, success: Boolean, text: String?, reason: String?) {
        val builder = newParams()
        builder.put("jid", SessionManager.SessionHelper.getCurrentJid())
        // The rating is sent as text. result uses capitalised Success/Failure, so its wording
        // differs from lowercase events such as the card results.
        builder.put("star", rating.toString())
        builder.put("text", text)
        builder.put("result", if (success) "Success" else "Failure")
        builder.put("reason", reason)
        reportEvent("event_rating_dialog_result", builder)
    }

    @JvmStatic fun logClickUnblockResult(remoteJid: String?, success: Boolean) {
        val builder = newParams()
        builder.put("jid", SessionManager.SessionHelper.getCurrentJid())
        builder.put("target_jid", remoteJid)
        // is_goddess is the anchor check on remoteJid, sent as "true" or "false".
        builder.put("is_goddess", UIHelper.isAnchor(remoteJid).toString())
        builder.put("result", if (success) "Success" else "Failure")
        reportEvent("event_click_unblock_result", builder)
    }

    @JvmStatic fun logDirectLaunchPayment(url: String?, model: String?, error: Bundle?) {
        val builder = newParams()
        builder.putAll(bundleToParams(error))
        builder.put("sku", url)
        builder.put("reason", model)
        reportEvent("event_direct_launch_payment", builder)
    }

    @JvmStatic fun logPaymentNotInstalledApp(params: Bundle?, sku: String?) {
        val builder = newParams()
        builder.putAll(bundleToParams(params))
        builder.put("sku", sku)
        reportEvent("event_payment_not_installed_app", builder)
    }

    @JvmStatic fun logPaymentBrowserLaunch(from: Bundle?, pulling: String?, settings: String?, result: Boolean) {
        val builder = newParams()
        builder.putAll(bundleToParams(from))
        builder.put("sku", pulling)
        builder.put("from", settings)
        builder.put("auto_launch", result.toString())
        reportEvent("event_payment_browser_launch", builder)
    }

    @JvmStatic fun logPaymentUserInfoTokenPullResult(bundle: Bundle?, compile: String?, errorReceiver: Boolean) {
        val builder = newParams()
        builder.putAll(bundleToParams(bundle))
        builder.put("result", if (errorReceiver) "success" else "failed")
        builder.put("reason", compile)
        reportEvent("event_payment_user_info_token_pull_result", builder)
    }

    @JvmStatic fun logBillingConsume(info: BillingOutcome, productId: String?, remoteJid: String?, billingProductId: String?) {
        val builder = newParams()
        // A code of 0 counts as Success; any other code, negative or positive, is Failure.
        builder.put("result", if (info.code == 0) "Success" else "Failure")
        // info.data must be a String or null. The cast throws ClassCastException for any other
        // type, and a null value is sent as an empty token.
        builder.put("token", (info.data as String?) ?: "")
        // productId is sent as source and billingProductId as source_type.
        builder.put("source", productId)
        builder.put("target_jid", remoteJid)
        builder.put("source_type", billingProductId)
        reportEvent("event_billing_consume", builder)
    }

    @JvmStatic fun logPayPlusFriendsResult(remoteJid: String?, reason: String?, pay: Boolean) {
        val builder = newParams()
        // The negative result is spelled "fail" here, not "failed", and source is always
        // "message".
        builder.put("result", if (pay) "success" else "fail")
        builder.put("source", "message")
        builder.put("reason", reason)
        // This user_jid is the same session jid that reportEvent writes again.
        builder.put("user_jid", SessionManager.SessionHelper.getCurrentJid())
        builder.put("target_jid", remoteJid)
        val isFriend = UIHelper.isFriend(remoteJid)
        var friendType = ""
        if (isFriend) {
            friendType = if (UIHelper.isAnchor(remoteJid)) "goddess" else "user"
        }
        builder.put("friend_type", friendType)
        builder.put("friend_state", if (isFriend) "friend" else "noFriend")
        builder.put("is_goddess", UIHelper.isAnchor(remoteJid).toString())
        reportEvent("event_pay_plus_friends_result", builder)
    }

    @JvmStatic fun logAuthorizeResult(result: String?, channelCategory: String?, id: Boolean) {
        val builder = newParams()
        // result goes under channel, channelCategory goes under reason, and the Boolean id picks
        // success or failed.
        builder.put("channel", result)
        builder.put("result", if (id) "success" else "failed")
        builder.put("reason", channelCategory)
        reportEvent("event_authorize_result", builder)
    }

    @JvmStatic fun logFcmCallAutoLoginResult(
        params: Map<String, String>?,
        result: String?,
        errorReason: String?
    ) {
        val builder = newParams()
        // Caller params are merged after the shared fields, so a key such as channel or session_id
        // in params replaces the shared value. result and error_reason are written after the merge
        // and always win.
        if (params != null && !params.isEmpty()) {
            builder.putAll(params)
        }
        builder.put("result", result)
        builder.put("error_reason", errorReason)
        reportEvent("event_fcm_call_auto_login_result", builder)
    }

    @JvmStatic fun logBillingVerify(
        purchase: Purchase,
        response: VCProto.IABVerifyResponse?,
        source: String?,
        price: String?,
        currency: String?,
        root: String?,
        storyId: String?,
        step: String?,
        targetJid: String?,
        type: String?
    ) {
        val builder = newParams()
        // Only a non-null response with status 1 counts as Success. A null response or any other
        // status is Failure.
        builder.put("result", if (response != null && response.status == 1) "Success" else "Failure")
        var ownerType = ""
        if (response != null) {
            // ownerType values 1, 2 and 3 map to names, and any other value is kept as text, so 5
            // becomes "unknown_owner_type:5". With a null response, owner_type is the empty
            // string.
            ownerType = when (response.ownerType) {
                1 -> "current_user"
                2 -> "not_current_user"
                3 -> "no_master"
                else -> String.format(Locale.US, "unknown_owner_type:%d", response.ownerType)
            }
        }
        builder.put("owner_type", ownerType)
        // Locale.US keeps the digits ASCII whatever the device locale. A response with status 0
        // gives "status:0".
        val desc = if (response == null) "null_response" else String.format(Locale.US, "status:%d", response.status)
        builder.put("desc", desc)
        // Only the first sku is logged, and none at all when the purchase lists no skus.
        if (purchase.skus.isNotEmpty()) {
            builder.put("sku", purchase.skus[0])
        }
        builder.put("token", purchase.purchaseToken)
        builder.put("orderId", purchase.orderId)
        // Play Billing reports purchase time in milliseconds since the epoch, and it is sent here
        // as text.
        builder.put("purchase_time", purchase.purchaseTime.toString())
        builder.put("source", source)
        // my_coins is read from AccountHelper when this method runs.
        builder.put("my_coins", AccountHelper.gemsBalance)
        builder.put("price", price)
        builder.put("currency", currency)
        builder.put("root", root)
        builder.put("story_id", storyId)
        builder.put("step", step)
        builder.put("type", type)
        builder.put("target_jid", targetJid)
        reportEvent("event_billing_verify", builder)
    }

    @JvmStatic fun logChatroomBillingDialogShow(result: String?, reason: String?) {
        val builder = newParams()
        // reason is stored as source. result is stored as gift_id, and only when it is non-null.
        builder.put("source", reason)
        if (result != null) {
            builder.put("gift_id", result)
        }
        reportEvent("event_chatroom_billing_dialog_show", builder)
    }

    @JvmStatic fun logChatroomSendMessageDefault(
        type: String?,
        isVip: String?,
        emojiId: String?,
        giftName: String?,
        giftId: String?,
        results: String?,
        reason: String?,
        userCoins: Long,
        fromJid: String,
        toJid: String?,
        price: Int,
        remainInviteTimes: Int
    ) {
        // Delegates with an empty source, which the TextUtils.isEmpty check turns into no source
        // key at all.
        logChatroomSendMessage(
            type,
            isVip,
            emojiId,
            giftName,
            giftId,
            results,
            reason,
            userCoins,
            fromJid,
            toJid,
            price,
            remainInviteTimes,
            ""
        )
    }

    @JvmStatic fun logChatroomSendMessage(
        type: String?,
        isVip: String?,
        emojiId: String?,
        giftName: String?,
        giftId: String?,
        results: String?,
        reason: String?,
        userCoins: Long,
        fromJid: String,
        toJid: String?,
        price: Int,
        remainInviteTimes: Int,
        source: String?
    ) {
        val builder = newParams()
        builder.put("type", type)
        builder.put("is_vip", isVip)
        builder.put("emoji_id", emojiId)
        builder.put("gift_name", giftName)
        builder.put("gift_id", giftId)
        builder.put("result", results)
        builder.put("reason", reason)
        builder.put("my_coins", userCoins)
        builder.put("from_jid", fromJid)
        builder.put("to_jid", toJid)
        // price is sent as text, while my_coins and remain_invite_times keep their numeric types.
        builder.put("price", price.toString())
        builder.put("remain_invite_times", remainInviteTimes)
        // source is added only when it is non-null and non-empty.
        if (!TextUtils.isEmpty(source)) {
            builder.put("source", source)
        }
        reportEvent("event_chatroom_send_message", builder)
    }

    @JvmStatic fun logUserVideoChatGiftMessageShow(gift: MediaMessage?, result: Boolean, reason: String?, fromJid: String?) {
        val builder = newParams()
        // Gift fields come from a MediaMessage: url is the gift_id, thumbnailUrl the gift_name and
        // type2 the price. With a null gift, the ids are null and price becomes the text "null",
        // because toString is called on the null result.
        builder.put("gift_id", gift?.url)
        builder.put("gift_name", gift?.thumbnailUrl)
        builder.put("price", (gift?.type2).toString())
        builder.put("from_jid", fromJid)
        // fromJid fills both from_jid and target_jid, and to_jid is the current user's jid.
        builder.put("target_jid", fromJid)
        builder.put("is_goddess", UIHelper.isAnchor(fromJid).toString())
        builder.put("to_jid", SessionManager.SessionHelper.getCurrentJid())
        builder.put("result", if (result) "Success" else "Failure")
        builder.put("reason", reason)
        reportEvent("event_user_video_chat_gift_message_show", builder)
    }

    @JvmStatic fun logSendGiftMessageClick(price: Long, targetJid: String?, phoneSource: String?, giftId: String?, giftName: String?) {
        // Starts from paramsOf, not newParams.
        val builder = EventLogger.paramsOf("target_jid", targetJid, "phone_source", phoneSource)
        builder.put("match_type", "")
        val isFriend = UIHelper.isFriend(targetJid)
        var userType = ""
        if (isFriend) {
            userType = if (UIHelper.isAnchor(targetJid)) "goddess" else "user"
        }
        builder.put("friend_type", userType)
        builder.put("friend_state", if (isFriend) "friend" else "noFriend")
        builder.put("gift_id", giftId)
        // price is the Long turned into text.
        builder.put("price", price.toString())
        builder.put("gift_name", giftName)
        reportEvent("event_send_gift_message_click", builder)
    }

    @JvmStatic fun logSendGift(eventKey: String, targetJid: String?, source: String?, prop: VCProto.VPBProp?,
                               root: String?, message: String?, storyId: String?) {
        val builder = EventLogger.paramsOf("target_jid", targetJid, "source", source)
        builder.put("gift_id", prop?.id)
        builder.put("gift_name", prop?.title)
        // A null prop is sent as "0" through the elvis default. logGiftShow sends "null" for the
        // same case.
        builder.put("price", (prop?.gemsPrice ?: 0).toString())
        builder.put("root", root)
        builder.put("message", message)
        builder.put("story_id", storyId)
        reportEvent(eventKey, builder)
    }

    @JvmStatic fun logAskGift(requestId: String?, targetJid: String?, source: String?, giftId: String?, anchorName: String?) {
        val builder = EventLogger.paramsOf("target_jid", targetJid, "source", source)
        builder.put("request_id", requestId)
        builder.put("gift_id", giftId)
        builder.put("anchor_name", anchorName)
        reportEvent("event_star_ask_for_gift_click", builder)
    }

    @JvmStatic fun logVoiceRecord(source: String?, targetJid: String?, storyId: String?, root: String?) {
        val builder = EventLogger.paramsOf("target_jid", targetJid, "source", source)
        builder.put("story_id", storyId)
        builder.put("root", root)
        reportEvent("event_voice_record", builder)
    }

    @JvmStatic fun logSignoutResult(reason: String?, success: Boolean) {
        val builder = newParams()
        builder.put("result", if (success) "success" else "failed")
        builder.put("reason", reason)
        reportEvent("event_signout_result", builder)
    }

    @JvmStatic fun logAccountDeletionCancelResult(result: String?, reason: String?) {
        val builder = newParams()
        builder.put("result", result)
        builder.put("reason", reason)
        reportEvent("event_account_deletion_cancel_result", builder)
    }

    @JvmStatic fun logPermissionDialogShow(source: String?) {
        val builder = newParams()
        // The source argument goes through putJidPair with the jid and source keys.
        ParamHelper.putJidPair(builder, "jid", "source", source)
        reportEvent("event_permission_dialog_show", builder)
    }

    @JvmStatic fun logComponentState(extra: HashMap<String, Any?>) {
        // The caller's map is changed in place. The shared fields are copied into it and replace
        // any same-named keys the caller set, then reportEvent adds user_jid, so the caller sees
        // all these keys afterwards.
        extra.putAll(newParams())
        reportEvent("event_app_component_state", extra)
    }

    @JvmStatic fun logReceivedAddfriendRequest(source: String?, targetJid: String?, phoneSource: String?, videoType: String?, from: String?) {
        val builder = EventLogger.paramsOf("source", source, "phone_source", phoneSource)
        builder.put("user_jid", SessionManager.SessionHelper.getCurrentJid())
        builder.put("target_jid", targetJid)
        builder.put("is_goddess", UIHelper.isAnchor(targetJid).toString())
        // In this event is_robot and is_alive are always "false" and match_type is always empty.
        builder.put("is_robot", false.toString())
        builder.put("match_type", "")
        builder.put("from", from)
        builder.put("is_alive", false.toString())
        builder.put("video_type", videoType)
        reportEvent("event_received_addfriend_request", builder)
    }

    @JvmStatic fun logAddfriendRequestClickAcceptResult(source: String?, targetJid: String?, friendReceive: String?, from: String?, success: Boolean) {
        val builder = EventLogger.paramsOf("target_jid", targetJid, "source", source)
        // phone_source and match_type are fixed empty strings here.
        builder.put("phone_source", "")
        builder.put("match_type", "")
        builder.put("result", if (success) "success" else "failed")
        builder.put("friend_receive", friendReceive)
        val isFriend = UIHelper.isFriend(targetJid)
        var friendType = ""
        if (isFriend) {
            friendType = if (UIHelper.isAnchor(targetJid)) "goddess" else "user"
        }
        builder.put("friend_type", friendType)
        builder.put("friend_state", if (isFriend) "friend" else "noFriend")
        builder.put("is_goddess", UIHelper.isAnchor(targetJid).toString())
        builder.put("is_robot", false.toString())
        builder.put("is_alive", false.toString())
        builder.put("from", from)
        reportEvent("event_addfriend_request_click_accept_result", builder)
    }

    @JvmStatic fun logBecomeFriend(source: String?, targetJid: String?, phoneSource: String?, videoType: String?, from: String?, friendReceive: String?) {
        val builder = EventLogger.paramsOf("source", source, "phone_source", phoneSource)
        builder.put("user_jid", SessionManager.SessionHelper.getCurrentJid())
        builder.put("target_jid", targetJid)
        builder.put("is_goddess", UIHelper.isAnchor(targetJid).toString())
        builder.put("is_robot", false.toString())
        builder.put("match_type", "")
        builder.put("is_alive", false.toString())
        builder.put("from", from)
        builder.put("video_type", videoType)
        builder.put("friend_receive", friendReceive)
        reportEvent("event_become_friend", builder)
    }

    @JvmStatic fun logCallBackResult(anchorJid: String?, reason: String?, status: Boolean) {
        val builder = newParams()
        // The user_jid key given to putJidPair is overwritten by reportEvent with the session jid.
        ParamHelper.putJidPair(builder, "user_jid", "anchor_jid", anchorJid)
        builder.put("result", if (status) "success" else "failed")
        builder.put("reason", reason)
        reportEvent("event_call_back_result", builder)
    }

    @JvmStatic fun logVideoChatConnectFailed(
        source: String?,
        reason: String?,
        phoneType: String?,
        targetJid: String?,
        phoneSource: String?,
        price: String?,
        callInSource: String?,
        connectTime: Long,
        root: String?
    ) {
        val builder = EventLogger.paramsOf("source", source, "reason", reason)
        builder.put("price", price)
        builder.put("call_in_source", callInSource)
        builder.put("phone_source", phoneSource)
        builder.put("target_jid", targetJid)
        val isFriend = UIHelper.isFriend(targetJid)
        builder.put("friend_state", if (isFriend) "friend" else "noFriend")
        builder.put("is_goddess", UIHelper.isAnchor(targetJid).toString())
        // connect_time stays a Long, and friend_type follows the same friend/anchor rule as the
        // other call events.
        builder.put("connect_time", connectTime)
        var friendType = ""
        if (isFriend) {
            friendType = if (UIHelper.isAnchor(targetJid)) "goddess" else "user"
        }
        builder.put("friend_type", friendType)
        builder.put("phone_type", phoneType)
        builder.put("root", root)
        reportEvent("event_videochat_connect_failed", builder)
    }

    @JvmStatic fun logNotificationAuthorityDialogShow(source: String?) {
        val builder = newParams()
        builder.put("source", source)
        // Sent straight to the hub, skipping reportEvent. user_jid still comes from
        // addCommonParams inside newParams.
        eventReporter!!.trackEvent("event_notification_authority_dialog_show", builder)
    }

    @JvmStatic fun logNotificationAuthorityDialogCloseClick(source: String?) {
        val builder = newParams()
        builder.put("source", source)
        eventReporter!!.trackEvent("event_notification_authority_dialog_close_click", builder)
    }

    @JvmStatic fun logSearchResult(result: String?, reason: String?) {
        val builder = newParams()
        builder.put("result", result)
        builder.put("reason", reason)
        reportEvent("event_search_result", builder)
    }

    @JvmStatic fun logSigninResult(signInError: String?, errorMessage: String?) {
        val builder = EventLogger.paramsOf("channel", signInError, "reason", errorMessage)
        // result is always "failed", and signInError is sent under the channel key.
        builder.put("result", "failed")
        reportEvent("event_signin_result", builder)
    }

    @JvmStatic fun logReceiveAutoSendMsgResult(targetJid: String?, reason: String?, source: String?, success: Boolean) {
        val builder = newParams()
        ParamHelper.putJidPair(builder, "user_jid", "target_jid", targetJid)
        builder.put("result", if (success) "Success" else "Failure")
        builder.put("reason", reason)
        builder.put("source", source)
        reportEvent("event_receive_auto_send_msg_result", builder)
    }

    @JvmStatic fun logH5PageShow(action: String?) {
        val builder = newParams()
        builder.put("jid", SessionManager.SessionHelper.getCurrentJid())
        builder.put("action", action)
        eventReporter!!.trackEvent("event_h5_page_show", builder)
    }

    @JvmStatic fun logAskforRecommendFriends(reason: String?) {
        val builder = newParams()
        // The key result and the literal "failed" are passed to putJidPair along with jid, and the
        // event goes straight to the hub.
        ParamHelper.putJidPair(builder, "jid", "result", "failed")
        builder.put("reason", reason)
        eventReporter!!.trackEvent("event_askfor_recommend_friends", builder)
    }

    @JvmStatic fun logSendAddfriendRequest(source: String?, targetJid: String?) {
        // The remaining friend fields are sent as fixed empty or "false" values.
        val builder = EventLogger.paramsOf("source", source, "target_jid", targetJid)
        builder.put("is_robot", false.toString())
        builder.put("is_alive", false.toString())
        builder.put("is_goddess", UIHelper.isAnchor(targetJid).toString())
        builder.put("match_type", "")
        builder.put("friend_state", "")
        builder.put("phone_source", "")
        builder.put("video_type", "")
        reportEvent("event_send_addfriend_request", builder)
    }

    @JvmStatic fun logGiftShow(
        eventKey: String,
        targetJid: String?,
        source: String?,
        prop: VCProto.VPBProp?,
        sourcePage: String?,
        giftType: String?,
        phoneSource: String?
    ) {
        val builder = EventLogger.paramsOf("target_jid", targetJid, "gift_type", giftType)
        builder.put("is_goddess", UIHelper.isAnchor(targetJid).toString())
        builder.put("gift_id", prop?.id)
        builder.put("gift_name", prop?.title)
        // is_vip is true only when prop exists and its obtainMethod is 1; a null prop gives
        // "false".
        val isVip = prop != null && prop.obtainMethod == 1
        builder.put("is_vip", isVip.toString())
        builder.put("source", source)
        builder.put("source_page", sourcePage)
        builder.put("phone_source", phoneSource)
        builder.put("match_type", "")
        val isFriend = UIHelper.isFriend(targetJid)
        var friendType = ""
        if (isFriend) {
            friendType = if (UIHelper.isAnchor(targetJid)) "goddess" else "user"
        }
        builder.put("friend_type", friendType)
        builder.put("friend_state", if (isFriend) "friend" else "noFriend")
        // is_goddess is written a second time with the same value as above.
        builder.put("is_goddess", UIHelper.isAnchor(targetJid).toString())
        builder.put("is_robot", false.toString())
        builder.put("is_alive", false.toString())
        // Without the elvis default used by logSendGift, a null prop is sent as the text "null".
        builder.put("price", (prop?.gemsPrice).toString())
        reportEvent(eventKey, builder)
    }

    @JvmStatic fun logUnlockChatDialogUnlockResult(targetJid: String?, channelCategory: String?, id: Boolean) {
        val builder = newParams()
        builder.put("target_jid", targetJid)
        builder.put("user_jid", SessionManager.SessionHelper.getCurrentJid())
        // result is "true" or "false" from the Boolean named id, and channelCategory is the
        // reason.
        builder.put("result", id.toString())
        builder.put("reason", channelCategory)
        reportEvent("event_unlock_chat_dialog_unlock_result", builder)
    }

    @JvmStatic fun logSigninPermissionRequiredClick(type: String?) {
        // Like the other single-value events, this goes through reportSingle and not through
        // reportEvent.
        EventLogger.reportSingle("type", type, "event_signin_permission_required_click")
    }

    @JvmStatic fun logSigninPrivacyPolicyClick(type: String?) {
        EventLogger.reportSingle("type", type, "event_signin_privacy_policy_click")
    }

    @JvmStatic fun logPaymentChannelShowFailed(reason: String?, errorDetail: String?) {
        val builder = newParams()
        builder.put("reason", reason)
        builder.put("error_detail", errorDetail)
        reportEvent("event_payment_channel_show_failed", builder)
    }

    @JvmStatic fun logSendGiftResult(
        remoteJid: String?,
        source: String?,
        message: TranslatableMessage,
        sourcePage: String?,
        giftType: String?,
        phoneSource: String?,
        matchType: String?,
        isRobot: Boolean,
        isAlive: Boolean
    ) {
        val builder = newParams()
        builder.put("target_jid", remoteJid)
        builder.put("is_goddess", UIHelper.isAnchor(remoteJid).toString())
        builder.put("gift_type", giftType)
        // Gift details come from TranslatableMessage fields as mapped here: content is the gift
        // id, sender the gift name, translated the VIP flag, type3 the price, and the status's
        // name the result text.
        builder.put("gift_id", message.content)
        builder.put("gift_name", message.sender)
        builder.put("source", source)
        builder.put("is_vip", message.translated.toString())
        builder.put("price", message.type3.toString())
        builder.put("result", message.status.name)
        builder.put("source_page", sourcePage)
        builder.put("phone_source", phoneSource)
        builder.put("match_type", matchType)
        val isFriend = UIHelper.isFriend(remoteJid)
        var friendType = ""
        if (isFriend) {
            friendType = if (UIHelper.isAnchor(remoteJid)) "goddess" else "user"
        }
        builder.put("friend_type", friendType)
        builder.put("friend_state", if (isFriend) "friend" else "noFriend")
        // Unlike the other friend events, is_robot and is_alive come from the arguments instead of
        // fixed "false".
        builder.put("is_robot", isRobot.toString())
        builder.put("is_alive", isAlive.toString())
        reportEvent("event_send_gift_result", builder)
    }

    @JvmStatic fun logSendAddfriendRequestResult(source: String?, targetJid: String?, reason: String?, success: Boolean) {
        val builder = EventLogger.paramsOf("source", source, "target_jid", targetJid)
        builder.put("user_jid", SessionManager.SessionHelper.getCurrentJid())
        builder.put("is_goddess", UIHelper.isAnchor(targetJid).toString())
        builder.put("is_robot", false.toString())
        builder.put("is_alive", false.toString())
        builder.put("match_type", "")
        builder.put("phone_source", "")
        builder.put("result", if (success) "Success" else "Failure")
        builder.put("reason", reason)
        builder.put("video_type", "")
        reportEvent("event_send_addfriend_request_result", builder)
    }

    @JvmStatic fun logUnlockMessageResult(message: UnlockMessageModel, success: Boolean, reason: String?) {
        val builder = newParams()
        // UnlockMessageModel fields are mapped as written: type is the price, title the message
        // id, content the target jid, jumpUrl the category and buttonText the url.
        builder.put("price", message.type.toString())
        builder.put("message_id", message.title)
        builder.put("targetJid", message.content)
        builder.put("category", message.jumpUrl)
        builder.put("url", message.buttonText)
        builder.put("jid", SessionManager.SessionHelper.getCurrentJid())
        builder.put("result", if (success) "Success" else "Failure")
        // reason is sent only on failure.
        if (!success) {
            builder.put("reason", reason)
        }
        reportEvent("event_unlock_message_result", builder)
    }

    @JvmStatic fun logGiftMenuShow(source: String?, targetJid: String?, phoneSource: String?, root: String?) {
        val builder = EventLogger.paramsOf("source", source, "target_jid", targetJid)
        builder.put("phone_source", phoneSource)
        builder.put("match_type", "")
        val isFriend = UIHelper.isFriend(targetJid)
        var friendType = ""
        if (isFriend) {
            friendType = if (UIHelper.isAnchor(targetJid)) "goddess" else "user"
        }
        builder.put("friend_type", friendType)
        builder.put("friend_state", if (isFriend) "friend" else "noFriend")
        builder.put("is_goddess", UIHelper.isAnchor(targetJid).toString())
        builder.put("is_robot", false.toString())
        builder.put("is_alive", false.toString())
        builder.put("root", root)
        reportEvent("event_gift_menu_show", builder)
    }

    // True when the purchase's sku is on the server's log blacklist
    @JvmStatic fun isLogPurchaseBlacklisted(extras: Map<String, Any?>, response: VCProto.MainInfoResponse?): Boolean {
        // sku is compared as text through toString, so a non-String value such as the Int 42
        // matches an entry "42".
        val sku: Any? = extras.get("sku")
        val skuText: String? = sku?.toString()
        // A null response, a null list, or a null or empty sku returns false without scanning.
        if (response?.logPurchaseBlackList != null && !TextUtils.isEmpty(skuText)) {
            val blackList = response.logPurchaseBlackList
            for (entry in blackList) {
                // TextUtils.equals accepts a null entry without throwing, and the first match ends
                // the scan.
                if (TextUtils.equals(entry, skuText)) {
                    return true
                }
            }
        }
        return false
    }

    @JvmStatic fun trackEvent(eventKey: String) {
        // Sends only the shared fields, straight to the hub and without reportEvent. Several of
        // the other names at the end of this object lead here.
        eventReporter!!.trackEvent(eventKey, newParams())
    }

    @JvmStatic fun logDiscoverVideochatShow(languagePage: String?) {
        EventLogger.reportSingle("language_page", languagePage, "event_discover_videochat_show")
    }

    @JvmStatic fun logLanguagePreferenceEvent(eventKey: String, source: String?, languagePreference: String?) {
        val builder = EventLogger.paramsOf("source", source, "language_preference", languagePreference)
        // This event calls neither newParams nor reportEvent, so it carries only what paramsOf
        // builds from the two values.
        eventReporter!!.trackEvent(eventKey, builder)
    }

    @JvmStatic fun logPaymentPurchaseVerify(result: String?, reason: String?, extraData: Bundle, errorDetail: String?) {
        val builder = newParams()
        builder.putAll(bundleToParams(extraData))
        builder.put("result", result)
        builder.put("reason", reason)
        builder.put("error_detail", errorDetail)
        // Every bundle entry is copied again as text after result, reason and error_detail. A
        // bundle key with one of those names therefore replaces the argument, and a key present
        // with a null value becomes "null". If toString throws, only that key is skipped.
        for (key in extraData.keySet()) {
            val value = extraData.get(key)
            try {
                builder.put(key, value.toString())
            } catch (e: Exception) {
            }
        }
        // my_coins is written last, so no bundle key can replace it.
        builder.put("my_coins", AccountHelper.gemsBalance)
        reportEvent("event_other_payment_purchase_verify", builder)
    }

    @JvmStatic fun logReportDialogResult(success: Boolean, reason: String?, extra: String?, targetJid: String?, source: String?) {
        val builder = EventLogger.paramsOf("reason", reason, "extra", extra)
        builder.put("result", if (success) "Success" else "Failure")
        builder.put("jid", SessionManager.SessionHelper.getCurrentJid())
        builder.put("target_jid", targetJid)
        builder.put("is_goddess", UIHelper.isAnchor(targetJid).toString())
        builder.put("source", source)
        reportEvent("event_report_dialog_result", builder)
    }

    @JvmStatic fun logSparePaymentLaunch(bundle: Bundle?, launchSource: String?, backupChannel: String?, isAuto: Boolean) {
        val builder = newParams()
        builder.putAll(bundleToParams(bundle))
        builder.put("is_auto", isAuto.toString())
        builder.put("launch_source", launchSource)
        builder.put("backup_channel", backupChannel)
        // Sent straight to the hub, so reportEvent's user_jid write does not happen. The shared
        // fields still supply user_jid.
        eventReporter!!.trackEvent("event_spare_payment_launch", builder)
    }

    @JvmStatic fun logSparePaymentShowResult(success: Boolean, reason: String?, bundle: Bundle?, backupChannel: String?, isAuto: Boolean) {
        val builder = newParams()
        builder.putAll(bundleToParams(bundle))
        builder.put("result", if (success) "success" else "failed")
        builder.put("reason", reason)
        builder.put("backup_channel", backupChannel)
        builder.put("is_auto", isAuto.toString())
        eventReporter!!.trackEvent("event_spare_payment_show_result", builder)
    }

    @JvmStatic fun logDiscoverVideochatShowResult(result: String?, reason: String) {
        val builder = newParams()
        builder.put("result", result)
        builder.put("reason", reason)
        reportEvent("event_discover_videochat_show_result", builder)
    }

    @JvmStatic fun logUserConnectClickCancel(
        starJid: String?,
        waitTimeMillis: Long,
        realConnectingTime: Long,
        anchorStatus: AnchorStatus?,
        root: String?,
        source: String?
    ) {
        val builder = newParams()
        // wait_time_millis and real_connecting_time are sent as raw Longs, and a null anchorStatus
        // falls back to "unknown".
        builder.put("star_jid", starJid)
        builder.put("wait_time_millis", waitTimeMillis)
        builder.put("real_connecting_time", realConnectingTime)
        builder.put("anchor_status", anchorStatus?.toString() ?: "unknown")
        builder.put("source", source)
        builder.put("root", root)
        reportEvent("event_user_connect_click_cancel", builder)
    }

    @JvmStatic fun logUserClickSendGiftMessage(gift: MediaMessage?, source: String?, targetJid: String?) {
        val builder = newParams()
        builder.put("gift_id", gift?.url)
        builder.put("gift_name", gift?.thumbnailUrl)
        builder.put("price", (gift?.type2).toString())
        // from_jid and to_jid are filled through putJidPair with targetJid, and target_jid is
        // written separately below.
        ParamHelper.putJidPair(builder, "from_jid", "to_jid", targetJid)
        builder.put("source", source)
        builder.put("target_jid", targetJid)
        builder.put("is_goddess", UIHelper.isAnchor(targetJid).toString())
        reportEvent("event_user_click_send_gift_message", builder)
    }

    @JvmStatic fun logWebMessageLoadResult(url: String?, reason: String?, success: Boolean) {
        val builder = newParams()
        builder.put("result", if (success) "Success" else "Failure")
        builder.put("url", url)
        builder.put("reason", reason)
        reportEvent("event_web_message_load_result", builder)
    }

    @JvmStatic fun logScreenshot(targetJid: String?, reason: String?, success: Boolean) {
        val builder = newParams()
        // result uses lowercase success/failed here.
        builder.put("result", if (success) "success" else "failed")
        builder.put("target_jid", targetJid)
        builder.put("reason", reason)
        reportEvent("event_video_screenshot_result", builder)
    }

    @JvmStatic fun logPurchase(amount: Double, currency: String?, extras: Map<String, Any?>) {
        val response = SessionManager.SessionHelper.getSession().mainInfo
        // A missing main-info response or a logPurchaseType of 0 sends nothing and leaves the
        // stored flag untouched.
        if (response != null && response.logPurchaseType != 0) {
            // A blacklisted sku returns before the flag is written, so it does not use up type 1's
            // single report.
            if (isLogPurchaseBlacklisted(extras, response)) {
                return
            }
            // Type 1 reports only the first purchase
            if (response.logPurchaseType == 1 && AppPreferences.getInstance().getBoolean("has_record_facebook_billing")) {
                return
            }
            // For any non-zero type, the flag is set before the hub call, so with type 1 a later
            // purchase is skipped even if this report fails. Trace for type 1: the first call sees
            // false, sets true and reports; the next call sees true and returns. With any other
            // type, such as 2, the flag is written but never checked, and every purchase is sent.
            AppPreferences.getInstance().putBoolean("has_record_facebook_billing", true)
            // amount, currency and extras go to trackTimedEvent unchanged. No shared fields and no
            // user_jid are added on this path.
            eventReporter!!.trackTimedEvent(amount, currency, extras)
        }
    }

    @JvmStatic fun logFalseStoryReceive(step: Int, targetJid: String?, storyId: String?, reason: String?) {
        val builder = newParams()
        ParamHelper.putJidPair(builder, "jid", "target_jid", targetJid)
        builder.put("story_id", storyId)
        builder.put("reason", reason)
        builder.put("step", step.toString())
        // With no user profile, country is the literal text "null", so the key is always present.
        if (SessionManager.SessionHelper.getSession().userProfile != null) {
            val profile = SessionManager.SessionHelper.getSession().userProfile
            builder.put("country", profile!!.countryCode)
        } else {
            builder.put("country", "null")
        }
        reportEvent("event_false_story_receive", builder)
    }

    @JvmStatic fun logBlackConfirmClick(targetJid: String?, source: String?) {
        val builder = newParams()
        ParamHelper.putJidPair(builder, "user_jid", "target_jid", targetJid)
        builder.put("source", source)
        reportEvent("event_black_confirm_click", builder)
    }

    @JvmStatic fun logFalseStoryReply(step: Int, targetJid: String?, storyId: String?, replyType: String?) {
        val builder = newParams()
        ParamHelper.putJidPair(builder, "jid", "target_jid", targetJid)
        builder.put("story_id", storyId)
        builder.put("step", step.toString())
        if (SessionManager.SessionHelper.getSession().userProfile != null) {
            val profile = SessionManager.SessionHelper.getSession().userProfile
            builder.put("country", profile!!.countryCode)
        } else {
            builder.put("country", "null")
        }
        builder.put("reply_type", replyType)
        reportEvent("event_false_story_reply", builder)
    }

    @JvmStatic fun logCallIn(success: Boolean, callSource: String?, reason: String?, call: Call?) {
        val builder = newParams()
        // result is the Boolean as text, and source is always "app_receiver".
        builder.put("result", success.toString())
        builder.put("source", "app_receiver")
        builder.put("current_time", DeviceInfo.formatTimestamp(System.currentTimeMillis()))
        builder.put("call_source", callSource)
        builder.put("reason", reason)
        // The call fields are added only when a call is given, and call_type is the call type as
        // text.
        if (call != null) {
            builder.put("phone_source", call.getGPhoneType())
            builder.put("call_sid", call.sid)
            builder.put("callee_jid", call.callee)
            builder.put("caller_jid", call.caller)
            builder.put("call_type", call.callType.toString())
        }
        reportEvent("event_call_in", builder)
    }

    // The names other callers use for the events above.
    @JvmStatic fun reportEventWithParams(eventKey: String) = trackEvent(eventKey)

    /**
     * Same as trackEvent: only the shared fields are sent.
     */
    @JvmStatic fun logSimpleEvent(eventKey: String) = trackEvent(eventKey)

    @JvmStatic fun logEvent(eventKey: String) = trackEvent(eventKey)

    /**
     * Unlike the one-argument logEvent, this adds no shared fields. Only reportEvent's user_jid is
     * added, and it is written into the caller's own map.
     */
    @JvmStatic fun logEvent(eventKey: String, params: MutableMap<String, Any?>) = reportEvent(eventKey, params)

    /**
     * createParams and commonParams both return a fresh newParams map on each call.
     */
    @JvmStatic fun createParams(): EventParams<String, Any?> = newParams()

    @JvmStatic fun commonParams(): EventParams<String, Any?> = newParams()

    @JvmStatic fun bundleToMap(bundle: Bundle?): EventParams<String, Any?> = bundleToParams(bundle)

    /**
     * Returns the same hub as eventReporter, and creates it on first use.
     */
    @JvmStatic fun getAnalyticsHub(): AnalyticsHub? = eventReporter

    @JvmStatic fun logOtherPaymentPurchaseVerify(result: String?, reason: String?, extraData: Bundle, errorDetail: String?) =
        logPaymentPurchaseVerify(result, reason, extraData, errorDetail)

    /**
     * Both purchase names go through logPurchase and share its stored flag. With type 1, a report
     * through either one blocks later reports through both.
     */
    @JvmStatic fun reportFacebookBilling(amount: Double, currency: String?, extras: Map<String, Any?>) =
        logPurchase(amount, currency, extras)

    @JvmStatic fun logPurchaseRevenue(amount: Double, currency: String?, extras: Map<String, Any?>) =
        logPurchase(amount, currency, extras)

    @JvmStatic fun logPaymentChannelLoad(settings: String?, operation: String?, response: VCProto.PaymentChannelsV2Response?) =
        logPaymentChannelLoadResult(settings, operation, response)

    @JvmStatic fun logLanguagePreference(eventKey: String, source: String?, languagePreference: String?) =
        logLanguagePreferenceEvent(eventKey, source, languagePreference)

    @JvmStatic fun logAddfriendRequestAcceptResult(source: String?, targetJid: String?, friendReceive: String?, from: String?, success: Boolean) =
        logAddfriendRequestClickAcceptResult(source, targetJid, friendReceive, from, success)
}
