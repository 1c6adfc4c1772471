/*
 * Wraps the app's server calls as RxJava observables over the VSApi service held by
 * ApiRepository.api. Most public methods fill a RequestParams with named fields and hand
 * ApiClient.requestApi (or requestSyncApi, or requestApiNotScheduleIO) an api name plus a lambda.
 * That lambda receives a string s, has the shared requestBuilder turn the same api name and params
 * into a MessageNano body, and calls one VSApi method with both. Callback-style methods go through
 * the private request() instead, which picks the VSApi method by name in requestByName and reports
 * to an ApiCallback through requestSuccessHandler. The @JvmStatic one-liners at the end each build
 * one such request from params and s for other callers.
 */
package com.fenrotor.video.live.chat.module.api

import android.content.Context
import android.content.pm.PackageInfo
import android.text.TextUtils

import co.weldania.core.dao.User

import com.google.protobuf.nano.MessageNano
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.module.api.protocol.nano.VeegoProto
import com.fenrotor.video.live.chat.module.chat.model.UnlockMessageModel
import com.fenrotor.video.live.chat.module.messages.FriendsWrapper
import com.fenrotor.video.live.chat.utility.UserHelper

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.concurrent.TimeUnit

import app.rx.ThrowableConsumer

import app.chat.session.LoginRequest

import com.trello.rxlifecycle3.LifecycleTransformer

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody

import app.error.PaymentChannelCache
import app.payment.intent.AppInstallChecker
import app.payment.intent.PackageResolver

import rxutil.subscribeWithDefaults

import app.account2.SessionManager

object ApiProvider {
    private val TAG = "ApiProvider"
    /**
     * The single builder shared by every request in this object. It is created once, on first
     * access to the object, and turns an api name plus optional params into the MessageNano body
     * that each VSApi call takes.
     */
    val requestBuilder = DefaultRequestBuilder.create()

    /** The service proxy every call here goes through. */
    val apiService: VSApi
        get() = ApiRepository.api

    fun requestVCard(): Observable<VCProto.VCardResponse> {
        // ApiClient.requestApi supplies s to the lambda. The lambda then builds the body under the
        // same name, get_vcard, that it passes to requestApi. Every request below repeats this
        // pairing, so keep the two strings identical when adding a call.
        return ApiClient.requestApi("get_vcard") { s ->
            ApiRepository.api.requestVCard(s, requestBuilder.buildRequest("get_vcard", null))
        }
    }

    /**
     * Convenience overload that sends the type field as 0.
     */
    fun requestMultiOnlineStatus(userJids: Array<String>?, anchorJids: Array<String>?): Observable<VCProto.GetMultiOnlineStatusResponse> {
        return requestMultiOnlineStatus(userJids, anchorJids, 0)
    }

    /**
     * params is filled once, outside the lambda, so the same object is reused if the lambda runs
     * more than once. The times argument travels under the key type. Either jid array may be null
     * and is put as given.
     */
    fun requestMultiOnlineStatus(userJids: Array<String>?, anchorJids: Array<String>?, times : Int): Observable<VCProto.GetMultiOnlineStatusResponse> {
        val params = RequestParams.create()
        params.put("userJids", userJids)
        params.put("anchorJids", anchorJids)
        params.put("type", times)
        return ApiClient.requestApi("multi_online_status") { s ->
            multiOnlineStatusRequest(params, s)
        }
    }

    fun requestWebJumpInfo(): Observable<VCProto.WebJumpInfoResponse> {
        return ApiClient.requestApi("web_jump_info") { s ->
            ApiRepository.api.requestWebJumpInfo(s,
                    requestBuilder.buildRequest("web_jump_info", null))
        }
    }

    /**
     * Sends an empty RequestParams rather than null as the body's params. That one empty object is
     * shared by every run of the lambda.
     */
    @JvmStatic
    fun requestBIEvents(): Observable<VCProto.EventsControlResponse> {
        val params = RequestParams.create()
        return ApiClient.requestApi("get_event_control") { s ->
            biEventsRequest(params, s)
        }
    }

    /**
     * Core of the callback-style calls. The body is built and routed by name inside the lambda.
     * The stream is subscribed within this call through subscribeWithDefaults with the optional
     * lifecycleTransformer. A response goes to requestSuccessHandler, and an error becomes
     * callback.onFail with the throwable's message, or its toString() when the message is null.
     * apiName must be one of the names in requestByName; for any other name the lambda yields
     * null.
     */
    private fun <T> request(lifecycleTransformer: LifecycleTransformer<T>?, apiName: String, params: RequestParams?, callback: ApiCallback<T>?): Disposable {
        return ApiClient.requestApi(apiName) { s ->
            val nano = requestBuilder.buildRequest(apiName, params)
            // The routed VSApi method's response type is not checked against T here. If a caller
            // passes an ApiCallback typed differently from what requestByName returns for apiName,
            // the mismatch shows up only where the callback uses the value.
            @Suppress("UNCHECKED_CAST")
            requestByName(apiName, s, nano) as Observable<T>?
        }.subscribeWithDefaults(lifecycleTransformer, { response ->
            requestSuccessHandler(apiName, callback, response)
        }, { e ->
            e.message
            // With a null callback, the error is not reported anywhere by this method.
            if (callback != null) {
                callback.onFail(e.message ?: e.toString())
            }
        })
    }

    /**
     * Routing table for request(). Each of the 17 names maps to the VSApi method that sends it, so
     * a new callback-style call needs its name added here too. match_qc_videos_v2 goes to
     * requestFaceAnchors here, while matchAnchorListRequest sends the same name through
     * requestMatchAnchor. account_info goes to requestAccountService, as in accountServiceRequest.
     */
    private fun requestByName(apiName: String, session: String, nano: MessageNano?): Observable<*>? {
        val api = ApiRepository.api
        when (apiName) {
            "user_msg_auto_greet" -> return api.requestMsgAutoGreetReply(session, nano)
            "version_migrate" -> return api.requestMigrate(session, nano)
            "rating" -> return api.requestRating(session, nano)
            "update_vcard" -> return api.requestUpdateVCard(session, nano)
            "usr_pwd_login" -> return api.requestUserPwdLogin(session, nano)
            "get_anchor_card_info" -> return api.requestCardInfo(session, nano)
            "msg_auto_greet_list" -> return api.requestMsgAutoGreetList(session, nano)
            "main_info" -> return api.requestMainInfo(session, nano)
            "record_profile_update" -> return api.requestRecordProfileUpdate(session, nano)
            "login" -> return api.requestLogin(session, nano)
            "user_click_like" -> return api.requestUserClickLike(session, nano)
            "account_info" -> return api.requestAccountService(session, nano)
            "get_vcard" -> return api.requestVCard(session, nano)
            "match_qc_videos_v2" -> return api.requestFaceAnchors(session, nano)
            "unlock_private" -> return api.requestUnlockMessage(session, nano)
            "signout" -> return api.requestLogout(session, nano)
            "show_remaining" -> return api.requestFruitsRemain(session, nano)
            else -> {
            }
        }
        // Reached for every name not listed above, including names that only the Observable
        // methods of this object send.
        return null
    }

    /**
     * Maps the LoginRequest onto the server's field names: account to openId, password to
     * loginToken, loginType to loginChannel and extra to jid. A null account or password is put as
     * it is, unlike in requestRealMigrate. The transformer is applied with compose, so it must be
     * non-null.
     */
    @JvmStatic
    fun requestLogin(lifecycleTransformer: LifecycleTransformer<VCProto.LoginResponse>, loginRequest: LoginRequest): Observable<VCProto.LoginResponse> {
        val params = RequestParams.create()
        params.put("openId", loginRequest.account)
        params.put("loginToken", loginRequest.password)
        params.put("loginChannel", loginRequest.loginType)
        params.put("jid", loginRequest.extra)
        return requestLogin(params).compose(lifecycleTransformer)
    }

    /**
     * Uses the same field mapping as requestLogin for openId, loginToken and loginChannel, but a
     * null account or password becomes an empty string. tag is sent as migrate_code, in place of
     * extra as jid. The Disposable from request() is dropped, so only the lifecycleTransformer can
     * end the call early.
     */
    @JvmStatic
    fun requestRealMigrate(lifecycleTransformer: LifecycleTransformer<VCProto.MigrateResponse>?,
                           loginRequest: LoginRequest, callback: ApiCallback<VCProto.MigrateResponse>?) {
        val params = RequestParams.create()
        params.put("openId", loginRequest.account?:"")
        params.put("loginToken", loginRequest.password?:"")
        params.put("loginChannel", loginRequest.loginType)
        params.put("migrate_code", loginRequest.tag)
        request(lifecycleTransformer, "version_migrate", params, callback)
    }

    /**
     * Shared by the LoginRequest overload above. When params is null, buildRequest receives null.
     */
    fun requestLogin(params: RequestParams?): Observable<VCProto.LoginResponse> {
        return ApiClient.requestApi("login") { s ->
            ApiRepository.api.requestLogin(s, requestBuilder.buildRequest("login", params))
        }
    }

    /**
     * Unlike most calls here, the empty RequestParams is created inside the lambda, so each run of
     * the lambda gets a fresh one.
     */
    fun requestLoginType(): Observable<VCProto.LoginTypeResponse> {
        return ApiClient.requestApi("login_type") { s ->
            val params = RequestParams.create()
            ApiRepository.api.requestLoginType(s, requestBuilder.buildRequest("login_type", params))
        }
    }

    fun requestMainInfo(): Observable<VCProto.MainInfoResponse> {
        return ApiClient.requestApi("main_info") { s ->
            ApiRepository.api.requestMainInfo(s, requestBuilder.buildRequest("main_info", null))
        }
    }

    /**
     * Sends a newly constructed RequestParams() rather than null. buildMigrateRequest builds the
     * same body.
     */
    @JvmStatic
    fun requestMigrate(): Observable<VCProto.GetMigrateCodeResponse> {
        return ApiClient.requestApi("get_migrate_code") { s ->
            ApiRepository.api.requestMigrateCode(s,
                    requestBuilder.buildRequest("get_migrate_code", RequestParams()))
        }
    }

    /**
     * Returns request()'s Disposable so the caller can cancel the call. anchorJid goes out under
     * targetJid.
     */
    @JvmStatic
    fun requestCardInfo(lifecycleTransformer: LifecycleTransformer<VeegoProto.AnchorCardInfoResponse>?, anchorJid: String?, callback: ApiCallback<VeegoProto.AnchorCardInfoResponse>?): Disposable {
        val params = RequestParams.create()
        params.put("targetJid", anchorJid)
        return request(lifecycleTransformer, "get_anchor_card_info", params, callback)
    }

    /**
     * Fire-and-forget: the Disposable is discarded, and the outcome reaches the caller only
     * through the callback.
     */
    fun requestLogout(lifecycleTransformer: LifecycleTransformer<VCProto.LogoutResponse>?, callback: ApiCallback<VCProto.LogoutResponse>?) {
        request(lifecycleTransformer, "signout", null, callback)
    }

    /**
     * Callback-style twin of requestMainInfo(). Both send main_info with null params; this one is
     * routed through requestByName.
     */
    fun requestMainInfo(lifecycleTransformer: LifecycleTransformer<VCProto.MainInfoResponse>?, callback: ApiCallback<VCProto.MainInfoResponse>?) {
        request(lifecycleTransformer, "main_info", null, callback)
    }

    fun requestManualPersonalInfo(): Observable<VCProto.GetManualPersonalInfoResponse> {
        return ApiClient.requestApi("get_manual_personal_info") { s ->
            ApiRepository.api.requestManualPersonalInfo(s,
                    requestBuilder.buildRequest("get_manual_personal_info", null))
        }
    }

    @JvmStatic
    fun requestUpdate(): Observable<VCProto.UpdateResponse> {
        return ApiClient.requestApi("update_version") { s ->
            ApiRepository.api.requestUpdate(s,
                    requestBuilder.buildRequest("update_version", null))
        }
    }

    /**
     * Sends targetJid under the jid key. The body itself is built by searchUserRequest.
     */
    @JvmStatic
    fun searchUser(targetJid: String?): Observable<VCProto.SearchAnchorResponse> {
        val params = RequestParams()
        params.put("jid", targetJid)
        return ApiClient.requestApi("search_anchor") { s ->
            searchUserRequest(params, s)
        }
    }

    /**
     * The caller supplies the whole params object. manualPersonalInfoUpdateRequest builds the body
     * under manual_personal_info.
     */
    fun updateManualPersonalInfo(params: RequestParams?): Observable<VCProto.UpdateManualPersonalInfoResponse> {
        return ApiClient.requestApi("manual_personal_info") { s ->
            manualPersonalInfoUpdateRequest(params, s)
        }
    }

    /**
     * Makes no server call. The jid is looked up with UserHelper.getUserFromJid inside flatMap, so
     * the lookup runs at subscription, on the subscriber's thread. RxJava 2 rejects null items, so
     * a null result from the lookup ends the stream with a NullPointerException.
     */
    fun requestUser(jid: String): Observable<User> {
        return Observable.just(jid).flatMap { s ->
            Observable.just(UserHelper.getUserFromJid(s))
        }
    }

    /**
     * Creates an order; params are passed unchanged to buildRequest under create_order.
     */
    fun requestPaymentOrder(params: RequestParams?): Observable<VCProto.PaymentOrderResponse> {
        return ApiClient.requestApi("create_order") { s ->
            ApiRepository.api.requestPaymentOrder(s,
                    requestBuilder.buildRequest("create_order", params))
        }
    }

    /**
     * Waits delay seconds before sending confirm. RxJava's delay without a scheduler argument runs
     * on the computation scheduler, so the request starts from that thread. With delay 5, confirm
     * starts about five seconds after subscription; with 0, it still moves to that scheduler
     * first.
     */
    fun requestPaymentVerify(params: RequestParams?, delay: Int): Observable<VCProto.PaymentVerifyResponse> {
        return Observable.just(Any()).delay(delay.toLong(),
                TimeUnit.SECONDS).flatMap {
            ApiClient.requestApi("confirm") { s ->
                paymentVerifyObservable(params, s)
            }
        }
    }

    /**
     * Immediate variant of the delayed confirm call above. Both build the body through
     * paymentVerifyObservable.
     */
    fun requestPaymentVerify(params: RequestParams?): Observable<VCProto.PaymentVerifyResponse> {
        return ApiClient.requestApi("confirm") { s ->
            paymentVerifyObservable(params, s)
        }
    }

    /**
     * The payment_report body comes from paymentReportRequest with the caller's params.
     */
    fun updatePaymentReport(params: RequestParams?): Observable<VCProto.PaymentReportResponse> {
        return ApiClient.requestApi("payment_report") { s ->
            paymentReportRequest(params, s)
        }
    }

    /**
     * phone_binding params come entirely from the caller; phoneBindingRequest builds the body.
     */
    @JvmStatic
    fun requestPhoneBinding(params: RequestParams?): Observable<VCProto.PhoneBindingResponse> {
        return ApiClient.requestApi("phone_binding") { s ->
            phoneBindingRequest(params, s)
        }
    }

    /**
     * Passes no lifecycle transformer, so the call is not tied to any lifecycle. The rating int
     * and both strings are put as given.
     */
    fun requestRating(countryCode: String?, rating: Int, feedback: String?, callback: ApiCallback<VCProto.RatingResponse>?) {
        val params = RequestParams.create()
        params.put("country_code", countryCode)
        params.put("rating", rating)
        params.put("feedback", feedback)
        request(null, "rating", params, callback)
    }

    /**
     * Asks for the count under like_query_match_remaining through VSApi.requestMatchSwipeCount.
     * cardVideoRemainingRequest builds the same request.
     */
    @JvmStatic
    fun requestCardVideoRemaining(): Observable<VCProto.QueryMatchRemainingResponse> {
        return ApiClient.requestApi("like_query_match_remaining") { s ->
            ApiRepository.api.requestMatchSwipeCount(s,
                    requestBuilder.buildRequest("like_query_match_remaining", null))
        }
    }

    /**
     * Sends reduce_card_video_remaining with null params, so the body carries only what
     * buildRequest adds by itself.
     */
    @JvmStatic
    fun requestReduceCardVideoRemaining(): Observable<VCProto.ReduceCardVideoRemainingResponse> {
        return ApiClient.requestApi("reduce_card_video_remaining") { s ->
            ApiRepository.api.requestReduceCardVideoRemaining(s,
                    requestBuilder.buildRequest("reduce_card_video_remaining", null))
        }
    }

    /**
     * action is sent as the action field. The name show_remaining routes to
     * VSApi.requestFruitsRemain in requestByName.
     */
    fun requestFruitsRemain(lifecycleTransformer: LifecycleTransformer<VCProto.ShowRemainingActionResponse>?, action: Int, callback: ApiCallback<VCProto.ShowRemainingActionResponse>?) {
        val params = RequestParams.create()
        params.put("action", action)
        request(lifecycleTransformer, "show_remaining", params, callback)
    }

    /**
     * size goes out as the size field under in_wait_mod_v2. fruitsRequest builds the same body.
     */
    fun requestFruits(size: Int): Observable<VCProto.VideoShowResponse> {
        val params = RequestParams.create()
        params.put("size", size)
        return ApiClient.requestApi("in_wait_mod_v2") { s ->
            ApiRepository.api.requestFruits(s,
                    requestBuilder.buildRequest("in_wait_mod_v2", params))
        }
    }

    /**
     * Nests gender inside a VCProto.FilterInfo stored under filter, next to size. The response
     * arrives through the callback, routed by match_qc_videos_v2 to VSApi.requestFaceAnchors.
     */
    @JvmStatic
    fun requestFaceAnchors(lifecycleTransformer: LifecycleTransformer<VCProto.MatchAnchorListResponse>?, size: Int, gender: String?, callback: ApiCallback<VCProto.MatchAnchorListResponse>?) {
        val params = RequestParams()
        params.put("size", size)
        val info = VCProto.FilterInfo()
        info.gender = gender
        params.put("filter", info)
        request(lifecycleTransformer, "match_qc_videos_v2", params, callback)
    }

    /**
     * Observable form of the same api name as requestFaceAnchors, but sent through
     * VSApi.requestMatchAnchor with the caller's params.
     */
    fun requestMatchAnchorList(params: RequestParams?): Observable<VCProto.MatchAnchorListResponse> {
        return ApiClient.requestApi("match_qc_videos_v2") { s ->
            matchAnchorListRequest(params, s)
        }
    }

    /**
     * Callback form of account_info, routed through requestByName; the overload below returns the
     * Observable directly.
     */
    fun requestAccountService(lifecycleTransformer: LifecycleTransformer<VCProto.AccountServiceResponse>?, params: RequestParams?, callback: ApiCallback<VCProto.AccountServiceResponse>?) {
        request(lifecycleTransformer, "account_info", params, callback)
    }

    /**
     * Direct Observable form; accountServiceRequest builds the body.
     */
    @JvmStatic
    fun requestAccountService(params: RequestParams?): Observable<VCProto.AccountServiceResponse> {
        return ApiClient.requestApi("account_info") { s ->
            accountServiceRequest(params, s)
        }
    }

    /**
     * Fetches account_info and merges its vcard into the caller's wrapper, which is changed in
     * place and then re-emitted. If latestTop is set, it gets the vcard. Otherwise the first entry
     * of latestList gets it, but only when its jid equals the response vcard's jid. Example: with
     * latestTop null and latestList[0].jid "a", a response jid "a" replaces that entry's vcard,
     * while "b" leaves the list as it was.
     */
    fun requestAccountServiceInternal(params: RequestParams?, wrapper: FriendsWrapper): Observable<FriendsWrapper> {
        return ApiClient.requestApi("account_info") { s ->
            accountServiceRequest(params, s)
        }.flatMap { response ->
            if (wrapper.latestTop != null)
                // The null check just above makes !! hold on this path.
                wrapper.latestTop!!.vcard = response.vcard
            else if (!wrapper.latestList.isEmpty() && wrapper.latestList.get(0).jid == response.vcard.jid)
                wrapper.latestList.get(0).vcard = response.vcard
            // Set whether or not either vcard slot was updated.
            wrapper.response2 = response
            Observable.just(wrapper)
        }
    }

    /**
     * Goes through ApiClient.requestSyncApi instead of requestApi, as sendRose,
     * friendRelativeSyncRequest and requestAddFriendSync also do. The prop and count are sent as
     * prop_story and count.
     */
    fun exchangeRose(propForStory: VCProto.PropForStory, count: Int): Observable<VCProto.ExchangePropForStoryResponse> {
        val params = RequestParams.create()
        params.put("prop_story", propForStory)
        params.put("count", count)
        return ApiClient.requestSyncApi("story_props_exchange") { s ->
            ApiRepository.api.exchangeRose(s,
                    requestBuilder.buildRequest("story_props_exchange", params))
        }
    }

    /**
     * targetJid is the only field; anchorLanguagesRequest builds the body under
     * get_anchor_servelangs.
     */
    @JvmStatic
    fun requestAnchorLanguages(targetJid: String?): Observable<VeegoProto.AnchorLanguagesResponse> {
        val params = RequestParams.create()
        params.put("targetJid", targetJid)
        return ApiClient.requestApi("get_anchor_servelangs") { s ->
            anchorLanguagesRequest(params, s)
        }
    }

    /**
     * anchor_list_hot params come from the caller; anchorListHotRequest builds the body.
     */
    @JvmStatic
    fun requestAnchorListHot(params: RequestParams?): Observable<VCProto.AnchorListHotResponse> {
        return ApiClient.requestApi("anchor_list_hot") { s ->
            anchorListHotRequest(params, s)
        }
    }

    /**
     * All four arguments travel as fields: targetJid, is_wait_mod, scene and action.
     */
    @JvmStatic
    fun requestDriftingBottleStory(targetJid: String?, isWaitMod: Boolean, scene: Int, action: Int): Observable<VeegoProto.DriftingBottleStoryResponse> {
        val params = RequestParams.create()
        params.put("targetJid", targetJid)
        params.put("is_wait_mod", isWaitMod)
        params.put("scene", scene)
        params.put("action", action)
        return ApiClient.requestApi("home_drifting_bottle_story") { s ->
            ApiRepository.api.requestDriftingBottleStory(s,
                    requestBuilder.buildRequest("home_drifting_bottle_story", params))
        }
    }

    /**
     * Sends an empty params object. recommendFriendListRequest builds the same kind of body when
     * it is handed params.
     */
    fun requestRecommendFriendList(): Observable<VCProto.RecommendFriendListResponse> {
        val params = RequestParams.create()
        return ApiClient.requestApi("recommend_friend_list") { s ->
            ApiRepository.api.requestRecommendFriendList(s,
                    requestBuilder.buildRequest("recommend_friend_list", params))
        }
    }

    /**
     * The caller's params decide the friend_relative request; friendRelativeRelay builds it, as it
     * also does for the sync variant below.
     */
    @JvmStatic
    fun friendRelativeRequest(params: RequestParams?): Observable<VeegoProto.FriendRelativeResponse> {
        return ApiClient.requestApi("friend_relative") { s ->
            friendRelativeRelay(params, s)
        }
    }

    /**
     * Fixes action at 2 and sends through requestSyncApi, whereas friendRelativeRequest takes
     * every field from its caller's params.
     */
    fun friendRelativeSyncRequest(targetJid: String): Observable<VeegoProto.FriendRelativeResponse> {
        val params = RequestParams()
        params.put("targetJid", targetJid)
        params.put("action", 2)
        return ApiClient.requestSyncApi("friend_relative") { s ->
            friendRelativeRelay(params, s)
        }
    }

    /**
     * friend_list params come from the caller; allFriendsListRequest builds the body.
     */
    @JvmStatic
    fun requestGetAllFriendsList(params: RequestParams?): Observable<VeegoProto.GetAllFriendsListResponse> {
        return ApiClient.requestApi("friend_list") { s ->
            allFriendsListRequest(params, s)
        }
    }

    /**
     * friend_jid_list params come from the caller; friendsJidListRequest builds the body.
     */
    @JvmStatic
    fun requestGetFriendsJidList(params: RequestParams?): Observable<VeegoProto.GetFriendsJidListResponse> {
        return ApiClient.requestApi("friend_jid_list") { s ->
            friendsJidListRequest(params, s)
        }
    }

    /**
     * Sends an empty params object under friend_online_friend_list.
     */
    @JvmStatic
    fun requestOnlineFriends(): Observable<VeegoProto.GetOnlineFriendsListResponse> {
        val params = RequestParams.create()
        return ApiClient.requestApi("friend_online_friend_list") { s ->
            onlineFriendsRequest(params, s)
        }
    }

    @JvmOverloads
    fun requestAddFriend(targetJid: String?, source: String? = "", sessionId: String? = ""): Observable<VeegoProto.AddFriendResponse> {
        val params = RequestParams.create()
        params.put("targetJid", targetJid)
        params.put("sessionId", sessionId)
        params.put("source", source)
        return ApiClient.requestApi("friend_auto_add_friend") { s ->
            addFriendRequest(params, s)
        }
    }

    /**
     * Same fields as requestAddFriend, sent through ApiClient.requestSyncApi. addFriendSyncRequest
     * and addFriendRequest build identical bodies.
     */
    @JvmOverloads
    fun requestAddFriendSync(targetJid: String?, source: String? = "", sessionId: String? = ""): Observable<VeegoProto.AddFriendResponse> {
        val params = RequestParams.create()
        params.put("targetJid", targetJid)
        params.put("sessionId", sessionId)
        params.put("source", source)
        return ApiClient.requestSyncApi("friend_auto_add_friend") { s ->
            addFriendRequest(params, s)
        }
    }

    /**
     * Paged request: targetJid travels as pageJid, and pageSize as pageSize.
     */
    fun getFriendRequestListRequest(targetJid: String, pageSize: Int): Observable<VeegoProto.GetFriendRequestListResponse> {
        val params = RequestParams.create()
        params.put("pageJid", targetJid)
        params.put("pageSize", pageSize)
        return ApiClient.requestApi("friend_request_list") { s ->
            ApiRepository.api.getFriendRequestListRequest(s,
                    requestBuilder.buildRequest("friend_request_list", params))
        }
    }

    /**
     * friend_handler params come from the caller; friendRequestHandler builds the body.
     */
    @JvmStatic
    fun handleFriendRequest(params: RequestParams?): Observable<VeegoProto.HandleFriendResponse> {
        return ApiClient.requestApi("friend_handler") { s ->
            friendRequestHandler(params, s)
        }
    }

    /**
     * Uses the plural friends_relative, a different name from friend_relative above.
     * friendsRelativeRelay builds the same body.
     */
    fun friendsRelativeRequest(params: RequestParams?): Observable<VeegoProto.GetAllFriendRelativeResponse> {
        return ApiClient.requestApi("friends_relative") { s ->
            ApiRepository.api.requestFriendsRelative(s, requestBuilder.buildRequest("friends_relative", params))
        }
    }

    /**
     * friend_dismiss is sent through VSApi.unFriendRelative by way of unFriendRelay.
     */
    @JvmStatic
    fun unFriendRequest(params: RequestParams?): Observable<VeegoProto.UnFriendResponse> {
        return ApiClient.requestApi("friend_dismiss") { s ->
            unFriendRelay(params, s)
        }
    }

    /**
     * translate params come from the caller; translateRequest builds the body.
     */
    @JvmStatic
    fun requestTranslate(params: RequestParams?): Observable<VCProto.TranslateResponse> {
        return ApiClient.requestApi("translate") { s ->
            translateRequest(params, s)
        }
    }

    /**
     * Sends an empty params object under ranking_activity.
     */
    @JvmStatic
    fun requestActivity(): Observable<VCProto.ActivityResponse> {
        val params = RequestParams.create()
        return ApiClient.requestApi("ranking_activity") { s ->
            activityRequest(params, s)
        }
    }

    /**
     * Sends targetJid and the boolean isLike under evaluate; evaluateRequest builds the same body.
     */
    fun requestEvaluate(targetJid: String, isLike: Boolean): Observable<VCProto.EvaluateResponse> {
        val params = RequestParams.create()
        params.put("targetJid", targetJid)
        params.put("isLike", isLike)
        return ApiClient.requestApi("evaluate") { s ->
            ApiRepository.api.requestEvaluate(s,
                    requestBuilder.buildRequest("evaluate", params))
        }
    }

    /**
     * Checks which of the packages listed in mainInfo.detectPkgNames are installed, then emits one
     * array and completes on the subscribing thread. Each name is looked up with
     * PackageManager.getPackageInfo. A name that is not installed throws and is skipped, so the
     * array holds only installed packages. Example: three listed names with one installed yield a
     * one-element array. A missing mainInfo, or a null or empty list, yields an empty array.
     */
    fun createInstallAppObservableAsync(): Observable<Array<VCProto.InstalledAppInfo>> {
        return Observable.create { emitter ->
            var infos = arrayOf<VCProto.InstalledAppInfo>()
                val response = SessionManager.instance.mainInfo
                if (response?.detectPkgNames != null && !response.detectPkgNames.isEmpty()) {
                    val configedPackageNames = ArrayList<VCProto.InstalledAppInfo>()
                    for (name in response.detectPkgNames) {
                        try {
                            val context: Context = YooApp.instance
                            var packageInfo: PackageInfo? = null
                            try {
                                // Flags 0 ask for the basic PackageInfo only. A missing package
                                // throws PackageManager.NameNotFoundException, which is caught
                                // here so the loop moves on.
                                packageInfo = context.packageManager.getPackageInfo(name, 0)
                            } catch (e: Exception) {
                            }
                            if (packageInfo != null) {
                                val info = VCProto.InstalledAppInfo()
                                info.pkgName = packageInfo.packageName
                                info.versionCode = packageInfo.versionCode
                                info.versionName = packageInfo.versionName
                                configedPackageNames.add(info)
                            }
                        } catch (e: Throwable) {
                        }

                    }
                    infos = configedPackageNames.toTypedArray()
                }
                // Reached whether or not the config was present, so subscribers get one array
                // before completion.
                emitter.onNext(infos)
            emitter.onComplete()
        }
    }

    /**
     * Sends free_call_info_v2 with null params.
     */
    fun requestFreeCall(): Observable<VCProto.FreeUserInfoV2Response> {
        return ApiClient.requestApi("free_call_info_v2") { s ->
            ApiRepository.api.requestFreeCall(s,
                    requestBuilder.buildRequest("free_call_info_v2", null))
        }
    }

    /**
     * Builds the payment-channel request from two inputs zipped into one RequestParams: the
     * intent-resolution status from createIntentResolveObservable, and the installed-app array
     * cached in PaymentChannelCache. Each source emits once, so zip yields a single params object.
     * The chain runs on an io thread and delivers on the main thread.
     */
    fun requestPaymentChannelV2(): Observable<VCProto.PaymentChannelsV2Response> {
        // Both inputs are created before subscription. createInstallAppObservable reads the cache
        // now, so later changes to PaymentChannelCache.installedApps do not reach this request.
        val resolveResult = createIntentResolveObservable()
        val installApps = createInstallAppObservable()
        val app = YooApp.instance
        // Starts at call time, separately from the returned observable. The value 1 is handed to
        // an AppInstallChecker consumer on an io thread, with ThrowableConsumer for errors, and
        // its Disposable is not kept. It runs even if the caller never subscribes.
        Observable.just(1).subscribeOn(Schedulers.io()).subscribeOn(Schedulers.io()).subscribe(AppInstallChecker(app, "get_channel"), ThrowableConsumer())
        // If zip or requestPaymentChannelV2Params throws, onErrorReturn substitutes an empty
        // RequestParams. The request is still sent, but without resolve_result and install_info.
        return Observable.zip(resolveResult, installApps,
                BiFunction<Int, Array<VCProto.InstalledAppInfo>, RequestParams> { resolveStatus, appInfos ->
                    requestPaymentChannelV2Params(resolveStatus, appInfos)
                })
                .onErrorReturn { RequestParams() }
                .flatMap { params ->
                    ApiClient.requestApi(ApiConstants.GET_PAYMENT_CHANNEL_V2) { s ->
                        ApiRepository.api.requestPaymentChannel(s,
                                requestBuilder.buildRequest(ApiConstants.GET_PAYMENT_CHANNEL_V2, params))
                    }
                }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Sends empty params built with the constructor; paymentTokenRequest builds the same body from
     * given params.
     */
    @JvmStatic
    fun requestPaymentToken(): Observable<VCProto.PaymentHistoryTokenResponse> {
        val params = RequestParams()
        return ApiClient.requestApi("payment_history_token") { s ->
            ApiRepository.api.requestPaymentToken(s,
                    requestBuilder.buildRequest("payment_history_token", params))
        }
    }

    /**
     * get_manual_personal_info_v2 with null params, separate from the older
     * get_manual_personal_info call.
     */
    @JvmStatic
    fun getUserInfoV2(): Observable<VCProto.GetManualPersonalInfoV2Response> {
        return ApiClient.requestApi("get_manual_personal_info_v2") { s ->
            ApiRepository.api.getUserInfoV2(s,
                    requestBuilder.buildRequest("get_manual_personal_info_v2", null))
        }
    }

    @JvmStatic
    fun requestLanguage(): Observable<VCProto.UserLanguageResponse> {
        return ApiClient.requestApi("user_language") { s ->
            ApiRepository.api.requestLanguage(s,
                    requestBuilder.buildRequest("user_language", null))
        }
    }

    /**
     * update_user_language params come from the caller; the params-taking userMapper builds the
     * same body.
     */
    @JvmStatic
    fun updateLanguage(params: RequestParams?): Observable<VCProto.UpdateUserLanguageResponse> {
        return ApiClient.requestApi("update_user_language") { s ->
            ApiRepository.api.updateLanguage(s,
                    requestBuilder.buildRequest("update_user_language", params))
        }
    }

    /**
     * gender and birth default to null, so Kotlin callers can update just the nickname and avatar.
     * Null values are put like any other.
     */
    fun updateUserInfoV2(nickName: String?, avatarUrl: String?, gender: Int? = null, birth: String? = null): Observable<VCProto.UpdateManualPersonalInfoV2Response> {
        val params = RequestParams.create()
        params.put("nick_name", nickName)
        params.put("avatar_url", avatarUrl)
        params.put("gender", gender)
        params.put("birth", birth)
        return ApiClient.requestApi("update_manual_personal_info_v2") { s ->
            ApiRepository.api.updateUserInfoV2(s, requestBuilder.buildRequest("update_manual_personal_info_v2", params))
        }
    }

    /**
     * iab_verify params come from the caller; iabVerifyRequest builds the body.
     */
    fun requestIabVerify(params: RequestParams?): Observable<VCProto.IABVerifyResponse> {
        return ApiClient.requestApi("iab_verify") { s ->
            iabVerifyRequest(params, s)
        }
    }

    /**
     * Turns the zipped inputs into params. resolve_result is true only for status 1, so every
     * other status (-3, -2, -1 and 0) sends false. Example: status 0 with two cached apps sends
     * resolve_result false and a two-element install_info array.
     */
    private fun requestPaymentChannelV2Params(resolveStatus: Int, appInfos: Array<VCProto.InstalledAppInfo>): RequestParams {
        val params = RequestParams()
        val resolved = resolveStatus == 1
        params.put("resolve_result", resolved)
        params.put("install_info", appInfos)

        // A side effect beyond building params: the same flag is stored in
        // PaymentChannelCache.installedReady each time the request is prepared.
        PaymentChannelCache.instance.installedReady = resolved
        return params
    }

    /**
     * Sends empty params under maintenance_status through maintenanceStatusRequest.
     */
    @JvmStatic
    fun requestMaintenanceStatus(): Observable<VCProto.MaintananceStatusResponse> {
        val params = RequestParams()
        return ApiClient.requestApi("maintenance_status") { s ->
            maintenanceStatusRequest(params, s)
        }
    }

    /**
     * Converts both lists to arrays before putting them. Sends through
     * ApiClient.requestApiNotScheduleIO rather than requestApi, as requestStoryDelete also does.
     */
    fun uploadImageStory(text: String?, images: ArrayList<String>, storyVideos: ArrayList<VCProto.StoryVideo>): Observable<VCProto.UploadStroyResponse> {
        val params = RequestParams()
        params.put("text", text)
        params.put("images", images.toTypedArray())
        params.put("storyVideos", storyVideos.toTypedArray())
        params.put("images", images.toTypedArray())
        params.put("storyVideos", storyVideos.toTypedArray())
        return ApiClient.requestApiNotScheduleIO("new_story_create") { s ->
            imageStoryUploadRequest(params, s)
        }
    }

    /**
     * latestStoryIds may be null and is put as given; the user jid is sent as jid.
     */
    fun requestStoryList(type: String?, latestStoryIds: Array<String>?, userJid: String): Observable<VCProto.StroyListResponse> {
        val params = RequestParams()
        params.put("type", type)
        params.put("latestStoryIds", latestStoryIds)
        params.put("jid", userJid)
        return ApiClient.requestApi("new_story_list") { s ->
            storyListRequest(params, s)
        }
    }

    /**
     * storyId goes out as story_id, and the text as content, under upload_comment.
     */
    fun uploadStoryCommon(content: String, storyId: String): Observable<VCProto.UploadStoryCommentResponse> {
        val params = RequestParams.create()
        params.put("story_id", storyId)
        params.put("content", content)
        return ApiClient.requestApi("upload_comment") { s ->
            storyCommonUploadRequest(params, s)
        }
    }

    /**
     * Sends the boolean isLike and the story id as id under new_story_like.
     */
    fun requestStoryLike(isLike: Boolean, storyId: String?): Observable<VCProto.LikeStroyResponse> {
        val params = RequestParams()
        params.put("isLike", isLike)
        params.put("id", storyId)
        return ApiClient.requestApi("new_story_like") { s ->
            storyLikeRequest(params, s)
        }
    }

    /**
     * Uses requestApiNotScheduleIO, like uploadImageStory; only the story id is sent.
     */
    fun requestStoryDelete(storyId: String?): Observable<VCProto.DeleteStroyResponse> {
        val params = RequestParams()
        params.put("id", storyId)
        return ApiClient.requestApiNotScheduleIO("new_story_delete") { s ->
            storyDeleteRequest(params, s)
        }
    }

    /**
     * step is sent as given, along with the answer and msg_id.
     */
    fun requestStoryAnswer(targetJid: String?, answer: String?, msgId: String?, step: Int): Observable<VeegoProto.StoryQuestionTextResponse> {
        val params = RequestParams.create()
        params.put("targetJid", targetJid)
        params.put("answer", answer)
        params.put("msg_id", msgId)
        params.put("step", step)
        return ApiClient.requestApi("story_question_text") { s ->
            storyAnswerRequest(params, s)
        }
    }

    /**
     * new_user_reward params come from the caller; newUserRewardRequest builds the same body.
     */
    @JvmStatic
    fun requestNewUserReward(params: RequestParams?): Observable<VCProto.NewUserRewardResponse> {
        return ApiClient.requestApi("new_user_reward") { s ->
            ApiRepository.api.requestNewUserReward(s, requestBuilder.buildRequest("new_user_reward", params))
        }
    }

    /**
     * reward params come from the caller; rewardRequest builds the same body.
     */
    fun requestReward(params: RequestParams?): Observable<VCProto.RewardResponse> {
        return ApiClient.requestApi("reward") { s ->
            ApiRepository.api.requestReward(s, requestBuilder.buildRequest("reward", params))
        }
    }

    /**
     * Only anchorJid is sent; rewardSmsUserRequest builds the body.
     */
    fun requestRewardSMSUser(anchorJid: String?): Observable<VCProto.RewardSMSUserResponse> {
        val params = RequestParams.create()
        params.put("anchorJid", anchorJid)
        return ApiClient.requestApi("reward_sms_user") { s ->
            rewardSmsUserRequest(params, s)
        }
    }

    /**
     * Sends the file as a multipart form part named file, under the file's own name, instead of a
     * requestBuilder body. The request body is built inside the lambda, and OkHttp streams the
     * file content only when the body is written.
     */
    fun uploadLogFile(file: File): Observable<ResponseBody> {
        return ApiClient.requestApi("log_file_upload") { s ->
            val mediaType = "application/otcet-stream".toMediaTypeOrNull()
            val requestBody = file.asRequestBody(mediaType)
            val body = MultipartBody.Part.createFormData("file", file.name, requestBody)
            ApiRepository.api.uploadFile(s, body)
        }
    }

    /**
     * story_line_trigger params come from the caller; storylineTriggerRequest builds the same
     * body.
     */
    fun requestStorylineTrigger(params: RequestParams?): Observable<VCProto.StorylineTiggerResponse> {
        return ApiClient.requestApi("story_line_trigger") { s ->
            ApiRepository.api.requestStorylineTriggerRequest(s, requestBuilder.buildRequest("story_line_trigger", params))
        }
    }

    /**
     * get_distance params come from the caller; anchorDistanceRequest builds the same body.
     */
    fun requestAnchorDistanceList(params: RequestParams?): Observable<VCProto.GetDistanceResponse> {
        return ApiClient.requestApi("get_distance") { s ->
            ApiRepository.api.requestAnchorDistance(s, requestBuilder.buildRequest("get_distance", params))
        }
    }

    /**
     * buildFreeMatchCountRequest builds the same free_match_receive request.
     */
    @JvmStatic
    fun requestFreeMatchCount(): Observable<VCProto.GetMatchCountResponse> {
        return ApiClient.requestApi("free_match_receive") { s ->
            ApiRepository.api.requestFreeMatchCount(s,
                    requestBuilder.buildRequest("free_match_receive", null))
        }
    }

    /**
     * defaultMatchTypeRequest builds the same match_type_check request.
     */
    @JvmStatic
    fun requestDefaultMatchType(): Observable<VCProto.MatchTypeCheckResponse> {
        return ApiClient.requestApi("match_type_check") { s ->
            ApiRepository.api.requestDefaultMatchType(s,
                    requestBuilder.buildRequest("match_type_check", null))
        }
    }

    /**
     * user_msg_auto_greet is also routed by requestByName for the callback path; this form uses
     * msgAutoGreetReplyRequest.
     */
    @JvmStatic
    fun requestMsgAutoGreetReply(params: RequestParams?): Observable<VCProto.MsgAutoGreetReplyResponse> {
        return ApiClient.requestApi("user_msg_auto_greet") { s ->
            msgAutoGreetReplyRequest(params, s)
        }
    }

    /**
     * msg_auto_greet_list is also routed by requestByName; this form uses msgAutoGreetListRequest.
     */
    @JvmStatic
    fun requestMsgAutoGreetList(params: RequestParams?): Observable<VCProto.MsgAutoGreetListResponse> {
        return ApiClient.requestApi("msg_auto_greet_list") { s ->
            msgAutoGreetListRequest(params, s)
        }
    }

    fun getDailyCheckInAwardList(): Observable<VCProto.DailyCheckInRewardListResponse> {
        return ApiClient.requestApi("daily_checkin_list") { s ->
            ApiRepository.api.getDailyCheckInAwardList(s, requestBuilder.buildRequest("daily_checkin_list", null))
        }
    }

    /**
     * dailyCheckInAwardRequest builds the same daily_checkin_get_reward request.
     */
    fun getDailyCheckInAward(): Observable<VCProto.GetDailyCheckInRewardResponse> {
        return ApiClient.requestApi("daily_checkin_get_reward") { s ->
            ApiRepository.api.getDailyCheckInAward(s, requestBuilder.buildRequest("daily_checkin_get_reward", null))
        }
    }

    /**
     * Callback overload. The vcard is put whole under vcard and routed by update_vcard.
     */
    fun requestUpdateVCard(lifecycleTransformer: LifecycleTransformer<VCProto.UpdateVCardResponse>?, vCard: VCProto.VCard?, callback: ApiCallback<VCProto.UpdateVCardResponse>?) {
        val params = RequestParams.create()
        params.put("vcard", vCard)
        request(lifecycleTransformer, "update_vcard", params, callback)
    }

    /**
     * Observable overload with the same single vcard field; updateVCardRequest builds the same
     * body from given params.
     */
    fun requestUpdateVCard(vCard: VCProto.VCard?): Observable<VCProto.UpdateVCardResponse> {
        val params = RequestParams.create()
        params.put("vcard", vCard)
        return ApiClient.requestApi("update_vcard") { s ->
            ApiRepository.api.requestUpdateVCard(s, requestBuilder.buildRequest("update_vcard", params))
        }
    }

    /**
     * vpb_deal params come from the caller; vpbDealRequest builds the body.
     */
    @JvmStatic
    fun requestVpbDeal(params: RequestParams?): Observable<VCProto.VPBDealResponse> {
        return ApiClient.requestApi("vpb_deal") { s ->
            vpbDealRequest(params, s)
        }
    }

    /**
     * Sends through requestSyncApi, like exchangeRose. story_id is sent alongside prop_story and
     * count.
     */
    fun sendRose(prop: VCProto.PropForStory, count: Int, storyId: String): Observable<VCProto.SendPropForStoryResponse> {
        val params = RequestParams.create()
        params.put("prop_story", prop)
        params.put("story_id", storyId)
        params.put("count", count)
        return ApiClient.requestSyncApi("reward_props") { s ->
            sendRoseRequest(params, s)
        }
    }

    /**
     * Five fields go out under collect_webrtc_log; eventTime is put as a Long.
     */
    fun requestWebRTCLogCollection(fileUrl: String?, sid: String?, caller: String?, callee: String?, eventTime: Long): Observable<VCProto.WebrtcLogCollectionResponse> {
        val params = RequestParams.create()
        params.put("fileUrl", fileUrl)
        params.put("sid", sid)
        params.put("caller", caller)
        params.put("callee", callee)
        params.put("eventTime", eventTime)
        return ApiClient.requestApi("collect_webrtc_log") { s ->
            ApiRepository.api.requestWebrtcLogCollection(s,
                    requestBuilder.buildRequest("collect_webrtc_log", params))
        }
    }

    /**
     * Callback twin of requestVCard(), routed by get_vcard through requestByName.
     */
    fun requestVCard(lifecycleTransformer: LifecycleTransformer<VCProto.VCardResponse>?, callback: ApiCallback<VCProto.VCardResponse>?) {
        request(lifecycleTransformer, "get_vcard", null, callback)
    }

    /**
     * Copies five fields of the model into the params and sends them through request() with no
     * lifecycle transformer. The returned Disposable is the only way to cancel.
     */
    fun requestUnlockMessage(unLockMessageModel: UnlockMessageModel, callback: ApiCallback<VCProto.UnlockPrivateResponse>?): Disposable {
        val params = RequestParams.create()
        params.put("price", unLockMessageModel.type)
        params.put("message_id", unLockMessageModel.title)
        params.put("targetJid", unLockMessageModel.content)
        params.put("category", unLockMessageModel.jumpUrl)
        params.put("url", unLockMessageModel.buttonText)
        return request(null, "unlock_private", params, callback)
    }

    /**
     * anchorJid, isLike and source go out under user_click_like through request().
     */
    @JvmStatic
    fun requestUserClickLike(lifecycleTransformer: LifecycleTransformer<VCProto.UserClickLikeResponse>?,
                             anchorJid: String?, isLike: Boolean,
                             source: String?, callback: ApiCallback<VCProto.UserClickLikeResponse>?) {
        val params = RequestParams()
        params.put("anchorJid", anchorJid)
        params.put("isLike", isLike)
        params.put("source", source)
        request(lifecycleTransformer, "user_click_like", params, callback)
    }

    /**
     * userId and password are sent under usr_pwd_login, which requestByName routes to
     * VSApi.requestUserPwdLogin.
     */
    @JvmStatic
    fun requestUserPwdLogin(lifecycleTransformer: LifecycleTransformer<VCProto.UserPwdLoginResponse>?, userId: String?, password: String?, callback: ApiCallback<VCProto.UserPwdLoginResponse>?) {
        val params = RequestParams.create()
        params.put("userId", userId)
        params.put("password", password)
        request(lifecycleTransformer, "usr_pwd_login", params, callback)
    }

    /**
     * veegoInfo with null params.
     */
    fun requestVeegoInfo(): Observable<VeegoProto.VeegoInfoResponse> {
        return ApiClient.requestApi("veegoInfo") { s ->
            ApiRepository.api.requestVeegoInfo(s, requestBuilder.buildRequest("veegoInfo", null))
        }
    }

    fun getAttributionResult(): Observable<VCProto.GetAttributionResultResponse> {
        return ApiClient.requestApi("get_attribution") { s ->
            ApiRepository.api.getAttributionResult(s, requestBuilder.buildRequest("get_attribution", null))
        }
    }

    /**
     * targetJid is sent under anchorJid, together with root and source; attributionRequest builds
     * the same body.
     */
    fun requestAttribution(targetJid: String?, root: String?, source: String?): Observable<VCProto.AttributionResponse> {
        val params = RequestParams.create()
        params.put("anchorJid", targetJid)
        params.put("root", root)
        params.put("source", source)
        return ApiClient.requestApi("attribution_info") { s ->
            ApiRepository.api.requestAttribution(s,
                    requestBuilder.buildRequest("attribution_info", params))
        }
    }

    /**
     * isCancelDeleted and applyReason go out as is_cancel_delete and apply_reason.
     */
    @JvmStatic
    fun requestApplyDeleteAccount(isCancelDeleted: Boolean, applyReason: String): Observable<VCProto.ApplyDeleteAccountResponse> {
        val params = RequestParams.create()
        params.put("is_cancel_delete", isCancelDeleted)
        params.put("apply_reason", applyReason)
        return ApiClient.requestApi("apply_delete_account") { s ->
            ApiRepository.api.requestApplyDeleteAccount(s,
                    requestBuilder.buildRequest("apply_delete_account", params))
        }
    }

    /**
     * Evaluated eagerly: Observable.just takes the cache value when this is called. A null cache
     * becomes an empty array, so zip receives an array either way.
     */
    private fun createInstallAppObservable(): Observable<Array<VCProto.InstalledAppInfo>> {
        return Observable.just(PaymentChannelCache.instance.installedApps ?: arrayOf<VCProto.InstalledAppInfo>())
    }

    /**
     * Wraps intentResolveEmitterHandler and caps it at three seconds. A timeout or any other error
     * becomes -1, so the stream ends with one of -3, -2, -1, 0 or 1. RxJava's timeout runs its
     * timer on the computation scheduler.
     */
    private fun createIntentResolveObservable(): Observable<Int> {
        return Observable.create<Int> { emitter ->
            intentResolveEmitterHandler(emitter)
        }.timeout(3, TimeUnit.SECONDS).onErrorReturn { -1 }
    }

    /** createIntentResolveObservable's body (also androidx.camera.core.impl.MessageClassLinker's subscribe). */
    @JvmStatic
    fun intentResolveEmitterHandler(emitter: io.reactivex.ObservableEmitter<Int>) {
        // A null response and a missing commonConfig both lead to the -2 branch below.
        val response = SessionManager.instance.mainInfo
        val info = response?.commonConfig?.upiIntentSchema
        if (info == null) {
            // -2 no server config
            // -3 no intent schema
            // 0  resolved but no app
            // 1  resolved with apps
            emitter.onNext(-2)
            emitter.onComplete()
            return
        }
        // TextUtils.isEmpty treats a null schema and an empty one alike.
        if (TextUtils.isEmpty(info.upiIntentSchema)) {
            emitter.onNext(-3)
            emitter.onComplete()
            return
        }
        // Wraps the schema and block list in a throwaway PaymentChannel, the shape that
        // PackageResolver.resolvePackages takes. Nothing else reads this object.
        val channel = VCProto.PaymentChannel()
        val intentConfig = VCProto.IntentConfig()
        channel.intentConfig = intentConfig
        intentConfig.appBlockList = info.appBlockList
        intentConfig.uRI = info.upiIntentSchema

        // get_channel is the same tag that AppInstallChecker receives in requestPaymentChannelV2.
        val packageList = PackageResolver.resolvePackages(YooApp.instance, channel, "get_channel")

        // A null list and an empty list both count as no app, which is status 0.
        if (packageList == null || packageList.isEmpty()) {
            emitter.onNext(0)
        } else {
            emitter.onNext(1)
        }
        emitter.onComplete()
    }

    /**
     * Only targetJid is sent under sync_sms; smsSyncRequest builds the same body from given
     * params.
     */
    fun requestSMSSync(targetJid: String?): Observable<VeegoProto.SMSSyncResponse> {
        val params = RequestParams.create()
        params.put("targetJid", targetJid)
        return ApiClient.requestApi("sync_sms") { s ->
            ApiRepository.api.requestSMSSync(s,
                    requestBuilder.buildRequest("sync_sms", params))
        }
    }

    // One request each, by the names the app's request routers (ProviderCallRouter,
    // ProviderRequestMapper, ProviderRequestRouter) call them: the session string and the params
    // make the call.
    @JvmStatic
    fun paymentReportRequest(params: RequestParams?, s: String) =
        ApiRepository.api.requestPaymentReport(s, requestBuilder.buildRequest("payment_report", params))

    /**
     * Builds the iab_verify body for requestIabVerify. In every function of this group, the name
     * given to buildRequest must match the name that the ApiClient caller registers.
     */
    @JvmStatic
    fun iabVerifyRequest(params: RequestParams?, s: String) =
        ApiRepository.api.requestIabVerify(s, requestBuilder.buildRequest("iab_verify", params))

    /**
     * Body for requestStoryLike's new_story_like call.
     */
    @JvmStatic
    fun storyLikeRequest(params: RequestParams?, s: String) =
        ApiRepository.api.requestStoryLike(s, requestBuilder.buildRequest("new_story_like", params))

    /**
     * Body for uploadImageStory, sent through VSApi.uploadStory under new_story_create.
     */
    @JvmStatic
    fun imageStoryUploadRequest(params: RequestParams?, s: String) =
        ApiRepository.api.uploadStory(s, requestBuilder.buildRequest("new_story_create", params))

    /**
     * Body for requestMsgAutoGreetList under msg_auto_greet_list.
     */
    @JvmStatic
    fun msgAutoGreetListRequest(params: RequestParams?, s: String) =
        ApiRepository.api.requestMsgAutoGreetList(s, requestBuilder.buildRequest("msg_auto_greet_list", params))

    /**
     * Body for requestStoryDelete under new_story_delete.
     */
    @JvmStatic
    fun storyDeleteRequest(params: RequestParams?, s: String) =
        ApiRepository.api.requestStoryDelete(s, requestBuilder.buildRequest("new_story_delete", params))

    /**
     * Body for requestRewardSMSUser under reward_sms_user.
     */
    @JvmStatic
    fun rewardSmsUserRequest(params: RequestParams?, s: String) =
        ApiRepository.api.requestRewardSMSUser(s, requestBuilder.buildRequest("reward_sms_user", params))

    /**
     * Body for searchUser; the search_anchor name goes to VSApi.requestSearch.
     */
    @JvmStatic
    fun searchUserRequest(params: RequestParams?, s: String) =
        ApiRepository.api.requestSearch(s, requestBuilder.buildRequest("search_anchor", params))

    /**
     * Body for both requestMultiOnlineStatus overloads.
     */
    @JvmStatic
    fun multiOnlineStatusRequest(params: RequestParams?, s: String) =
        ApiRepository.api.requestMultiOnlineStatus(s, requestBuilder.buildRequest("multi_online_status", params))

    /**
     * Body for updateManualPersonalInfo under manual_personal_info.
     */
    @JvmStatic
    fun manualPersonalInfoUpdateRequest(params: RequestParams?, s: String) =
        ApiRepository.api.updateManualPersonalInfo(s, requestBuilder.buildRequest("manual_personal_info", params))

    @JvmStatic
    fun msgAutoGreetReplyRequest(params: RequestParams?, s: String) =
        ApiRepository.api.requestMsgAutoGreetReply(s, requestBuilder.buildRequest("user_msg_auto_greet", params))

    /**
     * Body for sendRose under reward_props.
     */
    @JvmStatic
    fun sendRoseRequest(params: RequestParams?, s: String) =
        ApiRepository.api.sendRose(s, requestBuilder.buildRequest("reward_props", params))

    @JvmStatic
    fun allFriendsListRequest(params: RequestParams?, s: String) =
        ApiRepository.api.requestAllFriendsList(s, requestBuilder.buildRequest("friend_list", params))

    @JvmStatic
    fun friendRequestHandler(params: RequestParams?, s: String) =
        ApiRepository.api.handleFriendRequest(s, requestBuilder.buildRequest("friend_handler", params))

    /**
     * Body for both friendRelativeRequest and friendRelativeSyncRequest under friend_relative.
     */
    @JvmStatic
    fun friendRelativeRelay(params: RequestParams?, s: String) =
        ApiRepository.api.requestFriendRelative(s, requestBuilder.buildRequest("friend_relative", params))

    @JvmStatic
    fun anchorListHotRequest(params: RequestParams?, s: String) =
        ApiRepository.api.requestAnchorListHot(s, requestBuilder.buildRequest("anchor_list_hot", params))

    /**
     * Body for requestAccountService and requestAccountServiceInternal;
     * accountServiceInternalRequest also forwards here.
     */
    @JvmStatic
    fun accountServiceRequest(params: RequestParams?, s: String) =
        ApiRepository.api.requestAccountService(s, requestBuilder.buildRequest("account_info", params))

    @JvmStatic
    fun onlineFriendsRequest(params: RequestParams?, s: String) =
        ApiRepository.api.requestOnlineFriends(s, requestBuilder.buildRequest("friend_online_friend_list", params))

    /**
     * Sends match_qc_videos_v2 through VSApi.requestMatchAnchor, not the requestFaceAnchors method
     * that requestByName uses for that name.
     */
    @JvmStatic
    fun matchAnchorListRequest(params: RequestParams?, s: String) =
        ApiRepository.api.requestMatchAnchor(s, requestBuilder.buildRequest("match_qc_videos_v2", params))

    @JvmStatic
    fun phoneBindingRequest(params: RequestParams?, s: String) =
        ApiRepository.api.requestPhoneBinding(s, requestBuilder.buildRequest("phone_binding", params))

    @JvmStatic
    fun vpbDealRequest(params: RequestParams?, s: String) =
        ApiRepository.api.requestVpbDeal(s, requestBuilder.buildRequest("vpb_deal", params))

    /**
     * Body for unFriendRequest; friend_dismiss goes to VSApi.unFriendRelative.
     */
    @JvmStatic
    fun unFriendRelay(params: RequestParams?, s: String) =
        ApiRepository.api.unFriendRelative(s, requestBuilder.buildRequest("friend_dismiss", params))

    @JvmStatic
    fun friendsJidListRequest(params: RequestParams?, s: String) =
        ApiRepository.api.requestFriendsJidList(s, requestBuilder.buildRequest("friend_jid_list", params))

    @JvmStatic
    fun storyCommonUploadRequest(params: RequestParams?, s: String) =
        ApiRepository.api.uploadStoryCommon(s, requestBuilder.buildRequest("upload_comment", params))

    @JvmStatic
    fun activityRequest(params: RequestParams?, s: String) =
        ApiRepository.api.requestActivity(s, requestBuilder.buildRequest("ranking_activity", params))

    @JvmStatic
    fun anchorLanguagesRequest(params: RequestParams?, s: String) =
        ApiRepository.api.requestAnchorLanguages(s, requestBuilder.buildRequest("get_anchor_servelangs", params))

    @JvmStatic
    fun maintenanceStatusRequest(params: RequestParams?, s: String) =
        ApiRepository.api.requestMaintenanceStatus(s, requestBuilder.buildRequest("maintenance_status", params))

    /**
     * Body for requestStoryList under new_story_list.
     */
    @JvmStatic
    fun storyListRequest(params: RequestParams?, s: String) =
        ApiRepository.api.requestStoryList(s, requestBuilder.buildRequest("new_story_list", params))

    /**
     * Takes s as Any? and casts it to String, so a null or non-String value fails the cast with an
     * exception before any body is built. Both confirm overloads pass the lambda's s.
     */
    @JvmStatic
    fun paymentVerifyObservable(params: RequestParams?, s: Any?) =
        ApiRepository.api.requestPaymentVerify(s as String, requestBuilder.buildRequest("confirm", params))

    @JvmStatic
    fun translateRequest(params: RequestParams?, s: String) =
        ApiRepository.api.requestTranslate(s, requestBuilder.buildRequest("translate", params))

    @JvmStatic
    fun storyAnswerRequest(params: RequestParams?, s: String) =
        ApiRepository.api.requestStoryAnswer(s, requestBuilder.buildRequest("story_question_text", params))

    /**
     * Body for both requestAddFriend and requestAddFriendSync under friend_auto_add_friend.
     */
    @JvmStatic
    fun addFriendRequest(params: RequestParams?, s: String) =
        ApiRepository.api.requestAddFriend(s, requestBuilder.buildRequest("friend_auto_add_friend", params))

    @JvmStatic
    fun biEventsRequest(params: RequestParams?, s: String) =
        ApiRepository.api.requestBIEvents(s, requestBuilder.buildRequest("get_event_control", params))

    /**
     * Builds a body identical to addFriendRequest's. What differs for its callers is only which
     * ApiClient entry point they use.
     */
    @JvmStatic
    fun addFriendSyncRequest(params: RequestParams?, s: String) = addFriendRequest(params, s)

    // The request bodies ApiResponseHandler's apply kinds 0 to 12 hand the params and the
    // resolved url to.
    @JvmStatic
    fun userMapper(params: RequestParams?, s: String) =
        ApiRepository.api.updateLanguage(s, requestBuilder.buildRequest("update_user_language", params))

    /**
     * Same create_order body as requestPaymentOrder builds.
     */
    @JvmStatic
    fun paymentOrderRequest(params: RequestParams?, s: String) =
        ApiRepository.api.requestPaymentOrder(s, requestBuilder.buildRequest("create_order", params))

    @JvmStatic
    fun webrtcLogCollectionRequest(params: RequestParams?, s: String) =
        ApiRepository.api.requestWebrtcLogCollection(s, requestBuilder.buildRequest("collect_webrtc_log", params))

    @JvmStatic
    fun recommendFriendListRequest(params: RequestParams?, s: String) =
        ApiRepository.api.requestRecommendFriendList(s, requestBuilder.buildRequest("recommend_friend_list", params))

    @JvmStatic
    fun smsSyncRequest(params: RequestParams?, s: String) =
        ApiRepository.api.requestSMSSync(s, requestBuilder.buildRequest("sync_sms", params))

    /**
     * Same friends_relative body as friendsRelativeRequest builds.
     */
    @JvmStatic
    fun friendsRelativeRelay(params: RequestParams?, s: String) =
        ApiRepository.api.requestFriendsRelative(s, requestBuilder.buildRequest("friends_relative", params))

    @JvmStatic
    fun userInfoV2UpdateRequest(params: RequestParams?, s: String) =
        ApiRepository.api.updateUserInfoV2(s, requestBuilder.buildRequest("update_manual_personal_info_v2", params))

    @JvmStatic
    fun friendRequestListRequest(params: RequestParams?, s: String) =
        ApiRepository.api.getFriendRequestListRequest(s, requestBuilder.buildRequest("friend_request_list", params))

    @JvmStatic
    fun rewardRequest(params: RequestParams?, s: String) =
        ApiRepository.api.requestReward(s, requestBuilder.buildRequest("reward", params))

    @JvmStatic
    fun newUserRewardRequest(params: RequestParams?, s: String) =
        ApiRepository.api.requestNewUserReward(s, requestBuilder.buildRequest("new_user_reward", params))

    /**
     * Takes params from the caller, while requestLoginType always sends a fresh empty
     * RequestParams.
     */
    @JvmStatic
    fun loginTypeRequest(params: RequestParams?, s: String) =
        ApiRepository.api.requestLoginType(s, requestBuilder.buildRequest("login_type", params))

    /**
     * Same update_vcard body as the Observable requestUpdateVCard overload builds.
     */
    @JvmStatic
    fun updateVCardRequest(params: RequestParams?, s: String) =
        ApiRepository.api.requestUpdateVCard(s, requestBuilder.buildRequest("update_vcard", params))

    // The mapper bodies the merged adapters (ApiCallbackAdapter, ApiFunctionAdapter,
    // ApiActionAdapter, app.dispatch.CallbackDispatcher) hand a stage of the request chains to.
    @JvmStatic
    fun paymentChannelParamsMapper(function: (Any?) -> Any?, value: Any?): Any? = function(value)

    /**
     * Pure pass-through: applies function to value and returns the result. A null value is handed
     * to function as it is.
     */
    @JvmStatic
    fun paymentChannelObservableMapper(function: (Any?) -> Any?, value: Any?): Any? = function(value)

    /**
     * Same pass-through as paymentChannelParamsMapper.
     */
    @JvmStatic
    fun intentResolveMapper(function: (Any?) -> Any?, value: Any?): Any? = function(value)

    /**
     * Overloads the params-taking userMapper above. The call resolves by argument types, here a
     * function and a value.
     */
    @JvmStatic
    fun userMapper(function: (Any?) -> Any?, value: Any?): Any? = function(value)

    // The request bodies and the failure step of request() that ApiEventConsumer and
    // ApiResultConsumer hand a resolved url or an error to.
    @JvmStatic
    fun defaultMatchTypeRequest(s: String) =
        ApiRepository.api.requestDefaultMatchType(s, requestBuilder.buildRequest("match_type_check", null))

    /**
     * Same request as the lambda in requestManualPersonalInfo, with null params.
     */
    @JvmStatic
    fun manualPersonalInfoRequest(s: String) =
        ApiRepository.api.requestManualPersonalInfo(s, requestBuilder.buildRequest("get_manual_personal_info", null))

    /**
     * Same request as getDailyCheckInAward's lambda.
     */
    @JvmStatic
    fun dailyCheckInAwardRequest(s: String) =
        ApiRepository.api.getDailyCheckInAward(s, requestBuilder.buildRequest("daily_checkin_get_reward", null))

    // The success step of request(), which CallbackRouter(0) also hands a response to.
    @JvmStatic
    fun <T> requestSuccessHandler(apiName: String?, callback: ApiCallback<T>?, response: T?) {
        response?.toString()
        // With a null callback, the response is neither inspected nor reported.
        if (callback != null) {
            if (response != null) {
                // Responses carry a "status" field; 1 means success
                val status: Int = try {
                    // getField finds only public fields, which nano messages use for their data.
                    // If the class has no status field, or the field cannot be read as an int, the
                    // trace is printed and status falls back to 1, so the response counts as
                    // success. Example: status 2 yields onFail("status: 2"), while a class without
                    // status reaches onSuccess.
                    response.javaClass.getField("status").getInt(response)
                } catch (e: Exception) {
                    e.printStackTrace()
                    1
                }
                if (status == 1) {
                    callback.onSuccess(response)
                } else {
                    callback.onFail("status: $status")
                }
            } else {
                // RxJava 2 never emits a null item, so this branch is not reached through
                // request(); it handles callers that pass null directly.
                callback.onFail("empty response")
            }
        }
    }

    /**
     * A null callback makes this a no-op.
     */
    @JvmStatic
    fun requestFailureHandler(apiName: String?, callback: ApiCallback<*>?, e: Throwable) {
        // Falls back to toString() when the throwable has no message, as request() does.
        callback?.onFail(e.message ?: e.toString())
    }

    // The request bodies ApiTaskHandler and ApiTransformer hand a resolved url to.
    @JvmStatic
    fun cardVideoRemainingRequest(s: String) =
        ApiRepository.api.requestMatchSwipeCount(s, requestBuilder.buildRequest("like_query_match_remaining", null))

    /**
     * Same update_version request as requestUpdate's lambda.
     */
    @JvmStatic
    fun updateRequest(s: String) =
        ApiRepository.api.requestUpdate(s, requestBuilder.buildRequest("update_version", null))

    /**
     * Same user_language request as requestLanguage's lambda.
     */
    @JvmStatic
    fun languageRequest(s: String) =
        ApiRepository.api.requestLanguage(s, requestBuilder.buildRequest("user_language", null))

    @JvmStatic
    fun buildFreeMatchCountRequest(s: String) =
        ApiRepository.api.requestFreeMatchCount(s, requestBuilder.buildRequest("free_match_receive", null))

    /**
     * Same main_info request as requestMainInfo's lambda, with null params.
     */
    @JvmStatic
    fun buildMainInfoRequest(s: String) =
        ApiRepository.api.requestMainInfo(s, requestBuilder.buildRequest("main_info", null))

    /**
     * Same get_vcard request as requestVCard's lambda.
     */
    @JvmStatic
    fun buildInfoRequest(s: String) =
        ApiRepository.api.requestVCard(s, requestBuilder.buildRequest("get_vcard", null))

    /**
     * Sends a new empty RequestParams(), as requestMigrate does, rather than null.
     */
    @JvmStatic
    fun buildMigrateRequest(s: String) =
        ApiRepository.api.requestMigrateCode(s, requestBuilder.buildRequest("get_migrate_code", RequestParams()))

    // The request bodies ApiDispatcher hands the params and the resolved url to, each under the
    // api name its request function uses.
    @JvmStatic
    fun paymentChannelV2Request(params: RequestParams?, s: String) =
        ApiRepository.api.requestPaymentChannel(s, requestBuilder.buildRequest(ApiConstants.GET_PAYMENT_CHANNEL_V2, params))

    /**
     * Same story_line_trigger body as requestStorylineTrigger builds.
     */
    @JvmStatic
    fun storylineTriggerRequest(params: RequestParams?, s: String) =
        ApiRepository.api.requestStorylineTriggerRequest(s, requestBuilder.buildRequest("story_line_trigger", params))

    /**
     * s is a non-null String here, so the cast inside paymentVerifyObservable succeeds.
     */
    @JvmStatic
    fun paymentVerifyInnerRequest(params: RequestParams?, s: String) = paymentVerifyObservable(params, s)

    @JvmStatic
    fun attributionRequest(params: RequestParams?, s: String) =
        ApiRepository.api.requestAttribution(s, requestBuilder.buildRequest("attribution_info", params))

    /**
     * Builds only the account_info body. The FriendsWrapper merge done in
     * requestAccountServiceInternal is not part of it.
     */
    @JvmStatic
    fun accountServiceInternalRequest(params: RequestParams?, s: String) = accountServiceRequest(params, s)

    @JvmStatic
    fun anchorDistanceRequest(params: RequestParams?, s: String) =
        ApiRepository.api.requestAnchorDistance(s, requestBuilder.buildRequest("get_distance", params))

    @JvmStatic
    fun fruitsRequest(params: RequestParams?, s: String) =
        ApiRepository.api.requestFruits(s, requestBuilder.buildRequest("in_wait_mod_v2", params))

    @JvmStatic
    fun applyDeleteAccountRequest(params: RequestParams?, s: String) =
        ApiRepository.api.requestApplyDeleteAccount(s, requestBuilder.buildRequest("apply_delete_account", params))

    /**
     * Same login body as requestLogin(params) builds.
     */
    @JvmStatic
    fun loginRequest(params: RequestParams?, s: String) =
        ApiRepository.api.requestLogin(s, requestBuilder.buildRequest("login", params))

    /**
     * Same story_props_exchange body as exchangeRose builds.
     */
    @JvmStatic
    fun exchangeRoseRequest(params: RequestParams?, s: String) =
        ApiRepository.api.exchangeRose(s, requestBuilder.buildRequest("story_props_exchange", params))

    @JvmStatic
    fun paymentTokenRequest(params: RequestParams?, s: String) =
        ApiRepository.api.requestPaymentToken(s, requestBuilder.buildRequest("payment_history_token", params))

    /**
     * Same home_drifting_bottle_story body as requestDriftingBottleStory builds.
     */
    @JvmStatic
    fun driftingBottleStoryRequest(params: RequestParams?, s: String) =
        ApiRepository.api.requestDriftingBottleStory(s, requestBuilder.buildRequest("home_drifting_bottle_story", params))

    /**
     * Same evaluate body as requestEvaluate builds.
     */
    @JvmStatic
    fun evaluateRequest(params: RequestParams?, s: String) =
        ApiRepository.api.requestEvaluate(s, requestBuilder.buildRequest("evaluate", params))

    /** ApiChainFunction's body: the request that request() makes for apiName, on a resolved url. */
    @JvmStatic
    fun apiNameRequest(apiName: String, params: RequestParams?, s: String) =
        requestByName(apiName, s, requestBuilder.buildRequest(apiName, params))
}
