/*
 * Turns the app's XMPP session calls and HTTP API requests into callback-style methods that report
 * through ApiCallback. Session work such as login, logout, blocking, user loading and uploads
 * arrives as a Completable or Observable and goes through handleCompletable or handleObservable.
 * Those two pick the threading, optionally bind the stream to a LifecycleTransformer, and hand the
 * outcome to small helpers (runCallback, failCompletable, notifyObservableSuccess, succeedUser and
 * others) that call onSuccess or onFail. HTTP requests fill a RequestParams, call ApiProvider,
 * subscribe on the io scheduler and deliver on the main thread. Logout and block/unblock also
 * reset or refresh shared singletons (friend loader, conversation loader, preferences,
 * notifications) and send local broadcasts.
 */
package com.fenrotor.video.live.chat.module.api

import app.account2.SessionManager.Companion as AccountManager
import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.anchor.list.AnchorListBuilder
import co.weldania.core.dao.User
import co.weldania.core.types.AnchorVideoInfo
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.model.DeviceInfoCache
import com.fenrotor.video.live.chat.model.UserProfile
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.module.api.protocol.nano.VeegoProto
import com.fenrotor.video.live.chat.module.messages.FriendListState
import com.fenrotor.video.live.chat.module.notify.NotificationHelper
import com.fenrotor.video.live.chat.utility.StringUtils
import com.trello.rxlifecycle3.LifecycleTransformer
import friends.ConversationLoader
import friends.FriendsJidLoader
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import jobs.JobUtils
import app.prefs.AppPreferences
import org.jivesoftware.smackx.httpfileupload.UploadProgressListener as ProgressListener
import friend.recommend.FriendRecommendManager
import media.cache.TextureUtil as RxUtils
import server.ServerConfigManager
import session.SessionManager
import types.AccountDetails
import upload.UploadedFile as FileUploadResult
import model.HideType as HideTypeItem
import app.config.XmppAdapterHolder
import java.io.File
import java.util.Objects

/**
 * Holds no state of its own. Everything it changes lives in other singletons (SessionManager,
 * FriendsJidLoader, ConversationLoader, AppPreferences), so every method can be called from
 * anywhere without setup beyond a live session.
 */
object ApiHelper {

    /**
     * The push-disable IQ's result goes through handleCompletable, so the callback gets
     * onSuccess(null) on completion or onFail with the error message.
     */
    @JvmStatic
    fun disablePush(transformer: LifecycleTransformer<*>?, callback: ApiCallback<Void?>?) {
        handleCompletable(transformer, SessionManager.iq().disEnablePush(), callback)
    }

    /**
     * There are two routes. Without a transformer, RxUtils.subscribeCompletable decides the
     * threading. With one, work runs on io, results come back on the main thread, and the
     * RxLifecycle transformer ends the stream when its bound lifecycle event fires; in that case
     * neither callback method may run.
     */
    @JvmStatic
    fun handleCompletable(
        transformer: LifecycleTransformer<*>?,
        completable: Completable?,
        callback: ApiCallback<Void?>?
    ) {
        // The completable must be non-null: a null throws NullPointerException here, before any
        // subscription, even though the parameter type allows it.
        completable!!
        // 完成时的回调，无返回值
        val completed = Action { runCallback(callback) }
        // 异常时的回调
        val error = Consumer<Throwable> { throwable -> failCompletable(callback, throwable) }
        // The transformer alone chooses the route. A null transformer is not an error; it only
        // means the stream is not tied to any lifecycle.
        if (transformer == null) {
            RxUtils.subscribeCompletable(completable, completed, error)
        } else {
            completable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(transformer)
                .subscribe(completed, error)
        }
    }

    /**
     * Unlike handleCompletable, this always goes through RxUtils.subscribeWithDefaults and passes
     * the transformer on, even when it is null. The emitted item reaches notifyObservableSuccess,
     * and an error reaches failObservable.
     */
    fun <T> handleObservable(
        observable: Observable<T>,
        transformer: LifecycleTransformer<*>?,
        callback: ApiCallback<T>?
    ) {
        RxUtils.subscribeWithDefaults(
            observable,
            transformer,
            Consumer<T> { data -> notifyObservableSuccess(callback, data) },
            Consumer<Throwable> { throwable -> failObservable(callback, throwable) }
        )
    }

    /**
     * A synchronous check against the blocking adapter. requestFriendsList calls it once per
     * friend card inside its map step, so it runs on the io thread there.
     */
    @JvmStatic
    fun isBlocked(otherJid: String?): Boolean {
        return XmppAdapterHolder.instance.adapter.blocking.isBlocked(otherJid)
    }

    /**
     * Builds the login details from a full or bare user id. For "u1@svc", username becomes "u1"
     * and serviceName "svc". The host is the hostMap entry for "svc" when one exists and is
     * non-null, otherwise "svc" itself. The port is portMap["svc"] or 5222. A bare id such as "u1"
     * sets only the username, leaving host, service name and port at AccountDetails' defaults.
     */
    @JvmStatic
    fun loginXMPP(
        transformer: LifecycleTransformer<*>?,
        userId: String,
        password: String?,
        callback: ApiCallback<Void?>?
    ) {
        val details = AccountDetails()
        details.type = AccountDetails.Type.Username
        if (userId.contains("@")) {
            // Both substrings split at the first '@', so "a@b@c" gives username "a" and
            // serviceName "b@c".
            details.username = userId.substring(0, userId.indexOf("@"))
            details.serviceName = userId.substring(userId.indexOf("@") + 1)
            // The server config may map a service name to another host and port
            var host = details.serviceName
            val hostConfig = ServerConfigManager.getInstance().config
            if (hostConfig != null) {
                val hostMap = hostConfig.hostMap
                // Both the key check and the non-null check must pass before the host is replaced.
                // Otherwise the service name itself is used as the host.
                if (hostMap.containsKey(host)) {
                    val mappedHost = hostMap[host]
                    if (mappedHost != null) {
                        host = mappedHost
                    }
                }
            }
            details.host = host
            val serviceName = details.serviceName
            val portConfig = ServerConfigManager.getInstance().config
            // The port is looked up by service name, not by the mapped host. A map of {"svc":
            // 5223} gives 5223. A missing key or a null value falls through to 5222.
            val mappedPort =
                if (portConfig != null && portConfig.portMap.containsKey(serviceName)) portConfig.portMap[serviceName] else null
            details.port = mappedPort ?: 5222
        } else {
            details.username = userId
        }
        // The password is passed as given, null included. Authentication starts only when
        // handleCompletable subscribes.
        details.password = password
        handleCompletable(transformer, SessionManager.auth().authenticate(details), callback)
    }

    /**
     * The clean-up after the try block runs right after the logout is subscribed, not after it
     * completes. The local reset therefore happens whether the server logout later succeeds, fails
     * or is cut off by the lifecycle.
     */
    @JvmStatic
    fun logoutXMPP(transformer: LifecycleTransformer<*>?, callback: ApiCallback<Void?>?) {
        // If anything throws while setting up the logout, the exception is logged and the callback
        // is told onSuccess(null), so callers treat the user as logged out either way.
        try {
            handleCompletable(transformer, SessionManager.auth().logout(), callback)
        } catch (e: Exception) {
            Log.w(
                "LoginHelper",
                "logoutXMPP Exception " + if (TextUtils.isEmpty(e.message)) "null" else e.message
            )
            callback?.onSuccess(null)
        }

        // Clears the stored friend-relationship value, so data from the old account is not read
        // after logout.
        AppPreferences.getInstance().putString("friend_relationship", "")

        // 退出登录后，需要重置好友出源
        val loader = FriendsJidLoader.getInstance()
        // The running job is cancelled before its reference is nulled; in the other order it could
        // no longer be cancelled. The loading flag is reset, and the singleton reference is
        // dropped afterwards.
        val job = loader.subscription
        if (job != null) {
            JobUtils.cancel(job)
        }
        loader.subscription = null
        loader.loading.set(false)
        FriendsJidLoader.instance = null

        // Drops any pending recommendation callback and cancels all shown notifications, so
        // neither outlives the logged-out session.
        FriendRecommendManager.getInstance().pendingCallback = null
        NotificationHelper.cancelAll()
    }

    /**
     * The activity request runs on io and delivers on main. A transformer is applied only when
     * given. Every response goes to onSuccess without a status check, and errors go to onFail as
     * throwable.toString() (class name plus message), not the bare message that failCompletable
     * uses.
     */
    @SuppressLint("CheckResult")
    @JvmStatic
    fun requestActivity(transformer: LifecycleTransformer<*>?, callback: ApiCallback<VCProto.ActivityResponse>?) {
        val observable = ApiProvider.requestActivity()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val composed = if (transformer != null) {
            // The cast only satisfies the compiler, because generics are erased. The transformer
            // passes items of any type through unchanged.
            observable.compose(transformer as LifecycleTransformer<VCProto.ActivityResponse>)
        } else {
            observable
        }
        composed.subscribe(
            { response -> callback?.onSuccess(response) },
            { throwable -> callback?.onFail(throwable.toString()) }
        )
    }

    /**
     * The block list from the blocking adapter goes through handleObservable, so a result arrives
     * as onSuccess(list) and an error as onFail(message).
     */
    @JvmStatic
    fun requestBlockList(transformer: LifecycleTransformer<*>?, callback: ApiCallback<List<User>>?) {
        val observable = XmppAdapterHolder.instance.adapter.blocking.blockList
        handleObservable(observable, transformer, callback)
    }

    /**
     * An empty jid makes requestUser return SessionManager.currentUser().
     * requestCurrentUserFromServer below passes the current jid instead, so it goes through
     * loadUserFromJid.
     */
    @JvmStatic
    fun requestCurrentUser(transformer: LifecycleTransformer<*>?, callback: ApiCallback<User>?) {
        requestUser(transformer, "", callback)
    }

    @JvmStatic
    fun requestCurrentUserFromServer(transformer: LifecycleTransformer<*>?, callback: ApiCallback<User>?) {
        requestUser(transformer, AccountManager.currentJid(), callback)
    }

    /**
     * The request is not tied to any lifecycle. The callback hears success only when the response
     * is non-null and its status equals 1; any other response gives onFail(""). Errors are logged
     * through StringUtils.error before onFail(e.toString()).
     */
    @SuppressLint("CheckResult")
    @JvmStatic
    fun requestMsgAutoGreetList(
        language: String?,
        callback: ApiCallback<VCProto.MsgAutoGreetListResponse>?
    ) {
        val params = RequestParams()
        params.put("language", language)
        ApiProvider.requestMsgAutoGreetList(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (callback != null) {
                        if (response != null && response.status == 1) {
                            callback.onSuccess(response)
                        } else {
                            callback.onFail("")
                        }
                    }
                },
                { e ->
                    StringUtils.error(e)
                    callback?.onFail(e.toString())
                }
            )
    }

    /**
     * Returns the bare request with no schedulers and no subscription, so the caller picks the
     * threads. It builds the same msgType and jid parameters as the callback overload further
     * down.
     */
    @SuppressLint("CheckResult")
    @JvmStatic
    fun requestMsgAutoGreetReply(
        jid: String?,
        msgType: String?
    ): Observable<VCProto.MsgAutoGreetReplyResponse> {
        val params = RequestParams()
        params.put("msgType", msgType)
        params.put("jid", jid)
        return ApiProvider.requestMsgAutoGreetReply(params)
    }

    /**
     * Parameters come from RequestParams.create(), not the constructor used elsewhere. As in
     * requestActivity, every response goes to onSuccess without a status check.
     */
    @JvmStatic
    fun requestPhoneBinding(
        transformer: LifecycleTransformer<*>?,
        callback: ApiCallback<VCProto.PhoneBindingResponse>?,
        openId: String,
        phoneNumber: String,
        token: String
    ) {
        val params = RequestParams.create()
        params.put("openId", openId)
        params.put("phone", phoneNumber)
        params.put("token", token)
        val observable = ApiProvider.requestPhoneBinding(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val composed = if (transformer != null) {
            observable.compose(transformer as LifecycleTransformer<VCProto.PhoneBindingResponse>)
        } else {
            observable
        }
        composed.subscribe(
            { response -> callback?.onSuccess(response) },
            { throwable -> callback?.onFail(throwable.toString()) }
        )
    }

    /**
     * An empty jid loads the session's current user; any other jid goes through loadUserFromJid.
     * In RxJava 2 a null returned from map becomes an error, so a missing user reaches failUser
     * and onFail with that error's message.
     */
    @JvmStatic
    fun requestUser(transformer: LifecycleTransformer<*>?, jid: String, callback: ApiCallback<User>?) {
        // The user lookup runs inside map, on whatever scheduler RxUtils.subscribeWithDefaults
        // applies.
        val observable = Observable.just(jid)
            .map { s ->
                if (TextUtils.isEmpty(s)) SessionManager.currentUser() else SessionManager.core().loadUserFromJid(s)
            }
        RxUtils.subscribeWithDefaults(
            observable,
            transformer,
            Consumer<User?> { user -> succeedUser(callback, user) },
            Consumer<Throwable> { throwable -> failUser(callback, throwable) }
        )
    }

    /**
     * Wraps the no-argument updateUser so its completion reaches the callback through
     * handleCompletable.
     */
    @JvmStatic
    fun updateUser(transformer: LifecycleTransformer<*>?, callback: ApiCallback<Void?>?) {
        handleCompletable(transformer, updateUser(), callback)
    }

    /**
     * Nothing runs until subscription. The source then stamps the cached device country on the
     * current user, emits one placeholder item and completes. flatMapCompletable turns that single
     * item into one pushUser call, and the result completes when the push completes.
     */
    @JvmStatic
    fun updateUser(): Completable {
        return Observable.create<Any> { emitter ->
            if (SessionManager.currentUser() != null) {
                // Without a current user, only the country step is skipped; the push still runs.
                SessionManager.currentUser().setDeviceCountry(DeviceInfoCache.get().getDeviceCountry())
            }
            // Exactly one item is needed so that flatMapCompletable starts the push once. Emitting
            // none would complete without pushing.
            emitter.onNext(Any())
            emitter.onComplete()
        }.flatMapCompletable { pushUserSubscription(it) }
    }

    /**
     * Returns the upload stream as is, with no threading or callback applied. The progress
     * listener is passed straight through.
     */
    @JvmStatic
    fun uploadFile(file: File?, progressListener: ProgressListener?): Observable<FileUploadResult> {
        return SessionManager.upload().uploadFile2(file, progressListener, null)
    }

    /**
     * The callback overload of the upload. The uploaded file arrives through handleObservable as
     * onSuccess, and errors arrive as onFail(message).
     */
    @JvmStatic
    fun uploadFile(
        file: File?,
        transformer: LifecycleTransformer<*>?,
        callback: ApiCallback<FileUploadResult>?,
        progressListener: ProgressListener?
    ) {
        handleObservable(uploadFile(file, progressListener), transformer, callback)
    }

    /**
     * On success, the caller's callback runs first. The conversation list is then refreshed and
     * three local broadcasts are sent: delete-conversation and refresh-video-history, both
     * carrying the jid, and refresh-discovery with no extras. On failure only onFail is forwarded
     * and nothing is refreshed.
     */
    fun blockUser(transformer: LifecycleTransformer<*>?, otherJid: String?, callback: ApiCallback<Void?>?) {
        val completable = XmppAdapterHolder.instance.adapter.blocking.blockUser(otherJid)
        handleCompletable(transformer, completable, object : ApiCallback<Void?> {
            override fun onFail(reason: String) {
                callback?.onFail(reason)
            }

            override fun onSuccess(data: Void?) {
                callback?.onSuccess(data)
                // The conversation loader is refreshed before the broadcasts, so receivers that
                // reload after a broadcast see the list with the refresh already started.
                ConversationLoader.getInstance().refresh()
                val intent = Intent("com.fenrotor.video.live.chat.ACTION_DELETE_CONVERSATION")
                intent.putExtra("jid", otherJid)
                LocalBroadcastManager.getInstance(YooApp.get()).sendBroadcast(intent)
                val broadcast = Intent("com.fenrotor.video.live.chat.ACTION_REFRESH_VIDEO_HISTORY")
                broadcast.putExtra("jid", otherJid)
                LocalBroadcastManager.getInstance(YooApp.get()).sendBroadcast(broadcast)
                LocalBroadcastManager.getInstance(YooApp.get())
                    .sendBroadcast(Intent("com.fenrotor.video.live.chat.ACTION_REFRESH_DISCOVERY"))
            }
        })
    }

    /**
     * The user is loaded on the subscriber's thread, since no scheduler is set here. The stream
     * emits the profile's video, or completes empty when the user is missing, the profile converts
     * to null or the profile has no video.
     */
    fun getPublicVideo(jid: String): Observable<AnchorVideoInfo> {
        return Observable.just(jid)
            .flatMap(object : Function<String, ObservableSource<AnchorVideoInfo>> {
                override fun apply(s: String): ObservableSource<AnchorVideoInfo>? {
                    val user = SessionManager.core().loadUserFromJid(s)
                    if (user != null) {
                        val profile = UserProfile.convert(user)
                        if (profile != null && profile.video != null) {
                            return Observable.just(profile.video)
                        }
                    }
                    return Observable.empty()
                }
            })
    }

    /**
     * Emits the converted profile when the jid resolves to a user; otherwise it completes without
     * items. The lookup runs on the subscriber's thread.
     */
    fun queryUser(jid: String): Observable<UserProfile> {
        return Observable.just(jid).flatMap { _ ->
            val user = SessionManager.core().loadUserFromJid(jid)
            if (user != null) Observable.just(UserProfile.convert(user)) else Observable.empty<UserProfile>()
        }
    }

    /**
     * Returns the Disposable so the caller can cancel; no lifecycle transformer is used. The
     * response is turned into an AnchorListBuilder on the io thread and delivered on main.
     */
    @SuppressLint("CheckResult")
    fun requestAnchorListHot(
        language: String?, pageKey: String?, pageIndex: Int, pageSize: Int, requestRecommend: Boolean,
        callback: ApiCallback<AnchorListBuilder>
    ): Disposable {
        val params = RequestParams()
        params.put("language", language)
        // A page index is sent only together with a non-empty pageKey. With pageKey "" and
        // pageIndex 3, only language, pageSize and need_recommend go out.
        if (!TextUtils.isEmpty(pageKey)) {
            params.put("pageKey", pageKey)
            params.put("pageIndex", pageIndex)
        }
        params.put("pageSize", pageSize)
        params.put("need_recommend", requestRecommend)
        // Building the AnchorListBuilder happens inside map, so it runs on the io thread chosen by
        // the subscribeOn below.
        val mapped = Observable.wrap(ApiProvider.requestAnchorListHot(params))
            .map { response: VCProto.AnchorListHotResponse -> AnchorListBuilder(response) }
        return Observable.wrap(mapped)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { builder ->
                    if (builder != null) {
                        callback.onSuccess(builder)
                    } else {
                        callback.onFail("response null")
                    }
                },
                { throwable -> callback.onFail(throwable.toString()) }
            )
    }

    /**
     * All target jids go out as one array under the single key "targetJid". The request is not
     * tied to a lifecycle, and its Disposable is not returned.
     */
    @SuppressLint("CheckResult")
    fun requestDeleteFriends(targetJids: Array<String>, callback: ApiCallback<VeegoProto.UnFriendResponse>?) {
        val params = RequestParams()
        params.put("targetJid", targetJids)
        ApiProvider.unFriendRequest(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response -> callback?.onSuccess(response) },
                { throwable -> callback?.onFail(throwable.toString()) }
            )
    }

    /**
     * Sends the accept or decline decision with its source and sessionId. It returns the
     * Disposable, and every response goes to onSuccess without a status check.
     */
    fun requestFriendHandle(
        transformer: LifecycleTransformer<*>?,
        otherJid: String?,
        accept: Boolean,
        source: String?,
        sessionId: String?,
        callback: ApiCallback<VeegoProto.HandleFriendResponse>
    ): Disposable {
        val params = RequestParams()
        params.put("targetJid", otherJid)
        params.put("accept", accept)
        params.put("source", source)
        params.put("sessionId", sessionId)
        return ApiProvider.handleFriendRequest(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response -> callback.onSuccess(response) },
                { e -> callback.onFail(e.toString()) }
            )
    }

    /**
     * The relation action is sent as the given integer, with containsNotPaid always true. The
     * transformer, when given, is applied after observeOn, so it ends delivery on the main-thread
     * side.
     */
    fun requestFriendRelative(
        transformer: LifecycleTransformer<*>?,
        jid: String?,
        callback: ApiCallback<VeegoProto.FriendRelativeResponse>,
        relative: Int
    ) {
        val params = RequestParams()
        params.put("targetJid", jid)
        params.put("action", relative)
        params.put("containsNotPaid", true)
        ApiProvider.friendRelativeRequest(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .let { if (transformer != null) it.compose(transformer as LifecycleTransformer<VeegoProto.FriendRelativeResponse>) else it }
            .subscribe(
                { response -> callback.onSuccess(response) },
                { e -> callback.onFail(e.toString()) }
            )
    }

    /**
     * The transformer is composed before the FriendListState wrapping. subscribeOn(io) still
     * applies to the whole upstream, so the filtering map, and the isBlocked calls in it, run on
     * io. The callback receives a state wrapping the filtered response.
     */
    fun requestFriendsList(
        transformer: LifecycleTransformer<*>?,
        jid: String?,
        pageSize: Int,
        callback: ApiCallback<FriendListState>
    ): Disposable {
        val params = RequestParams()
        params.put("pageJid", jid)
        params.put("pageSize", pageSize)
        return ApiProvider.requestGetAllFriendsList(params)
            .map { response ->
                // Drop cards without a jid and cards of blocked users
                if (response != null && response.status == 1) {
                    val friends = response.friends
                    if (friends != null && friends.isNotEmpty()) {
                        val list = ArrayList<VeegoProto.VeegoCard>()
                        for (card in friends) {
                            if (card != null && !TextUtils.isEmpty(card.jid) && !isBlocked(card.jid)) {
                                list.add(card)
                            }
                        }
                        // The filtered array replaces the friends on the same response object, so
                        // the state wraps the trimmed list.
                        response.friends = list.toTypedArray()
                    }
                }
                response
            }
            .let { if (transformer != null) it.compose(transformer as LifecycleTransformer<VeegoProto.GetAllFriendsListResponse>) else it }
            .flatMap { response ->
                val state = FriendListState()
                state.friendsResponse = response
                Observable.just(state)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { friendListState -> callback.onSuccess(friendListState) },
                { e -> callback.onFail(e.toString()) }
            )
    }

    /**
     * The other user's private video list goes through handleObservable, so a list arrives as
     * onSuccess and an error as onFail(message).
     */
    fun requestPrivateVideos(
        otherJid: String?,
        transformer: LifecycleTransformer<*>?,
        callback: ApiCallback<List<AnchorVideoInfo>>?
    ) {
        val observable = SessionManager.iq().getAnchorVideo(otherJid)
        handleObservable(observable, transformer, callback)
    }

    /**
     * Not tied to a lifecycle or a callback. Completion is ignored, and an error only has its
     * stack trace printed.
     */
    fun sendCallbackReply(jid: String, resource: String, reply: Boolean, reason: String) {
        val completable = SessionManager.iq().sendCallbackReply(jid, resource, reply, reason)
        RxUtils.subscribeCompletable(
            completable,
            Action { },
            Consumer<Throwable> { throwable -> logCallbackError(throwable) }
        )
    }

    /**
     * On success, the conversations and the video history for the jid are refreshed before the
     * caller's callback runs. Unlike blockUser, it sends no delete-conversation or discovery
     * broadcast.
     */
    fun unblockUser(transformer: LifecycleTransformer<*>?, otherJid: String?, callback: ApiCallback<Void?>?) {
        val completable = XmppAdapterHolder.instance.adapter.blocking.unblockUser(otherJid)
        handleCompletable(transformer, completable, object : ApiCallback<Void?> {
            override fun onFail(reason: String) {
                callback?.onFail(reason)
            }

            override fun onSuccess(data: Void?) {
                ConversationLoader.getInstance().refresh()
                val intent = Intent("com.fenrotor.video.live.chat.ACTION_REFRESH_VIDEO_HISTORY")
                intent.putExtra("jid", otherJid)
                LocalBroadcastManager.getInstance(YooApp.get()).sendBroadcast(intent)
                callback?.onSuccess(data)
            }
        })
    }

    /**
     * Sends the given hide-type list, null included, for the current account's user id. Completion
     * is reported through handleCompletable.
     */
    fun updateProfileList(
        transformer: LifecycleTransformer<*>?,
        nonHide: List<HideTypeItem>?,
        callback: ApiCallback<Void?>?
    ) {
        val completable = SessionManager.iq().setAnchorHideType(AccountManager.currentUserId(), nonHide)
        handleCompletable(transformer, completable, callback)
    }

    /**
     * The same empty-jid rule as the transformer overload applies. This one returns the Disposable
     * from RxUtils.subscribeAndObserve, and its results go through the lookup wrappers, which
     * defer to succeedUser and failUser.
     */
    fun requestUser(jid: String, callback: ApiCallback<User>?): Disposable {
        val observable = Observable.just(jid)
            .map { s ->
                if (TextUtils.isEmpty(s)) SessionManager.currentUser() else SessionManager.core().loadUserFromJid(s)
            }
        return RxUtils.subscribeAndObserve(
            observable,
            Consumer<User?> { user -> succeedUserLookup(callback, user) },
            Consumer<Throwable> { throwable -> failUserLookup(callback, throwable) }
        )
    }

    /**
     * Same status-1 rule as requestMsgAutoGreetList. Success gives onSuccess, any other response
     * gives onFail(""), and errors are logged and then passed on as e.toString().
     */
    @SuppressLint("CheckResult")
    fun requestMsgAutoGreetReply(
        jid: String?,
        msgType: String?,
        callback: ApiCallback<VCProto.MsgAutoGreetReplyResponse>?
    ) {
        val params = RequestParams()
        params.put("msgType", msgType)
        params.put("jid", jid)
        ApiProvider.requestMsgAutoGreetReply(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (response != null && response.status == 1) {
                        callback!!.onSuccess(response)
                    } else {
                        callback!!.onFail("")
                    }
                },
                { e ->
                    StringUtils.error(e)
                    callback?.onFail(e.toString())
                }
            )
    }

    /**
     * Returns the bare request; the caller chooses threads and subscribes.
     */
    @JvmStatic
    fun requestMsgAutoGreetList(language: String?): Observable<VCProto.MsgAutoGreetListResponse> {
        val params = RequestParams()
        params.put("language", language)
        return ApiProvider.requestMsgAutoGreetList(params)
    }

    // The callbacks of handleCompletable, handleObservable and the two requestUser calls, by the
    // names the app's consumer classes (ApiCallbackConsumer, ScreenShotHideConsumer,
    // ApiErrorConsumer, UserApiConsumer, EventForwarder) call them.
    @JvmStatic
    fun runCallback(callback: ApiCallback<Void?>?) {
        callback?.onSuccess(null)
    }

    @JvmStatic
    fun failCompletable(callback: ApiCallback<*>?, throwable: Throwable) {
        throwable.message
        callback?.onFail(throwable.message.toString())
    }

    @JvmStatic
    fun <T> notifyObservableSuccess(callback: ApiCallback<T>?, data: T?) {
        if (callback != null) {
            if (data != null) {
                callback.onSuccess(data)
            } else {
                callback.onFail("data = null")
            }
        }
    }

    @JvmStatic
    fun failObservable(callback: ApiCallback<*>?, throwable: Throwable) {
        throwable.message
        callback?.onFail(throwable.message.toString())
    }

    @JvmStatic
    fun succeedUser(callback: ApiCallback<User>?, user: User?) {
        Objects.toString(user)
        if (callback != null) {
            if (user != null) {
                callback.onSuccess(user)
            } else {
                callback.onFail("user = null")
            }
        }
    }

    @JvmStatic
    fun failUser(callback: ApiCallback<User>?, throwable: Throwable) {
        throwable.message
        callback?.onFail(throwable.message.toString())
    }

    @JvmStatic
    fun succeedUserLookup(callback: ApiCallback<User>?, user: User?) {
        succeedUser(callback, user)
    }

    @JvmStatic
    fun failUserLookup(callback: ApiCallback<User>?, throwable: Throwable) {
        failUser(callback, throwable)
    }

    @JvmStatic
    fun logCallbackError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    /** The user is pushed whatever the value that starts the push. */
    @JvmStatic
    fun pushUserSubscription(value: Any?): Completable = SessionManager.core().pushUser()

    // The consumers and mappers of the requests above, by the names the app's dispatcher classes
    // (ApiHelperConsumer, ApiCallbackAdapter, ApiActionAdapter, ApiFunctionAdapter, ActionDispatcher,
    // CallbackDispatcher) call them: each hands the value to the Kotlin function it wraps.
    @JvmStatic
    fun dispatchPhoneBindingNext(function: (Any?) -> Any?, value: Any?) {
        // The Next and Error variants discard the function's result and return Unit.
        function(value)
    }

    @JvmStatic
    fun dispatchPhoneBindingError(function: (Any?) -> Any?, value: Any?) {
        function(value)
    }

    @JvmStatic
    fun dispatchAnchorListHotNext(function: (Any?) -> Any?, value: Any?) {
        function(value)
    }

    @JvmStatic
    fun dispatchAnchorListHotError(function: (Any?) -> Any?, value: Any?) {
        function(value)
    }

    @JvmStatic
    fun dispatchGreetReplyNext(function: (Any?) -> Any?, value: Any?) {
        function(value)
    }

    @JvmStatic
    fun dispatchGreetReplyError(function: (Any?) -> Any?, value: Any?) {
        function(value)
    }

    @JvmStatic
    fun dispatchDeleteFriendsNext(function: (Any?) -> Any?, value: Any?) {
        function(value)
    }

    @JvmStatic
    fun dispatchDeleteFriendsError(function: (Any?) -> Any?, value: Any?) {
        function(value)
    }

    @JvmStatic
    fun dispatchFriendsListNext(function: (Any?) -> Any?, value: Any?) {
        function(value)
    }

    @JvmStatic
    fun dispatchFriendsListError(function: (Any?) -> Any?, value: Any?) {
        function(value)
    }

    @JvmStatic
    fun dispatchFriendHandleNext(function: (Any?) -> Any?, value: Any?) {
        function(value)
    }

    @JvmStatic
    fun dispatchFriendHandleError(function: (Any?) -> Any?, value: Any?) {
        function(value)
    }

    @JvmStatic
    fun dispatchActivityNext(function: (Any?) -> Any?, value: Any?) {
        function(value)
    }

    @JvmStatic
    fun dispatchActivityResponse(function: (Any?) -> Any?, value: Any?) {
        function(value)
    }

    @JvmStatic
    fun dispatchGreetListNext(function: (Any?) -> Any?, value: Any?) {
        function(value)
    }

    @JvmStatic
    fun dispatchGreetListError(function: (Any?) -> Any?, value: Any?) {
        function(value)
    }

    @JvmStatic
    fun dispatchFriendRelativeError(function: (Any?) -> Any?, value: Any?) {
        function(value)
    }

    /**
     * Unlike the other dispatch variants, this one returns the function's result, the same way the
     * map functions below do.
     */
    @JvmStatic
    fun dispatchFriendRelativeNext(function: (Any?) -> Any?, value: Any?): Any? = function(value)

    /**
     * The returned value is whatever the wrapped function produces, passed back unchanged.
     */
    @JvmStatic
    fun mapAnchorListHot(function: (Any?) -> Any?, value: Any?): Any? = function(value)

    @JvmStatic
    fun mapUser(function: (Any?) -> Any?, value: Any?): Any? = function(value)

    @JvmStatic
    fun mapUserResult(function: (Any?) -> Any?, value: Any?): Any? = function(value)

    @JvmStatic
    fun mapQueryUser(function: (Any?) -> Any?, value: Any?): Any? = function(value)

    @JvmStatic
    fun mapFriendsListResponse(function: (Any?) -> Any?, value: Any?): Any? = function(value)
}
