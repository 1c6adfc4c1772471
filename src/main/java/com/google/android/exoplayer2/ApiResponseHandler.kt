/*
 * Adapts RxJava pipelines to many screens through one class that is both a Function and a
 * Consumer, with the integer kind choosing which branch runs and target holding the object that
 * branch works on. As a Function, apply turns a captured RequestParams and a string into a request
 * through ApiProvider, or builds paging params from a FriendsJidLoader. As a Consumer, accept
 * takes a response, an error, a timer tick or an Event and pushes the outcome into the target:
 * LiveData values, UI state, analytics reports, friend-list changes or new subscriptions. The
 * instance itself holds only its two constructor fields, so it can serve repeated emissions of the
 * same pipeline.
 */
package com.google.android.exoplayer2

import app.account2.SessionManager
import app.analytics.AnalyticsEvents
import app.handler.AnchorLanguageViewModel
import android.os.Bundle
import android.text.TextUtils
import app.attribution.AttributionManager
import avatar.AvatarViewModel
import call.BaseCallFragment
import app.call.VideoChatFragment
import app.chat.bootstrap.ChatManager
import app.event.Event
import app.conversation.popup.VipConversationListFragment
import co.weldania.core.dao.User
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.model.BeautyInfo
import com.fenrotor.video.live.chat.model.UserProfile
import com.fenrotor.video.live.chat.module.api.ApiProvider
import com.fenrotor.video.live.chat.module.api.ApiActionAdapter
import com.fenrotor.video.live.chat.module.api.ApiCallbackAdapter
import com.fenrotor.video.live.chat.module.api.RequestParams
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.module.api.protocol.nano.VeegoProto
import com.fenrotor.video.live.chat.module.billing.ui.intent.IntentPaymentActivity
import com.fenrotor.video.live.chat.module.messages.FriendRequestVH
import com.fenrotor.video.live.chat.utility.ResponseCallback
import com.fenrotor.video.live.chat.utility.UIHelper
import friends.ConversationLoader
import friends.FriendsJidLoader
import app.profile.EditViewModel
import app.chat.bootstrap.MessageSenderFactory
import app.friend.AcceptFriendMessageFn
import app.friend.IgnoreErrorFn
import app.friend.ThreadNoopFn
import io.reactivex.functions.Consumer
import io.reactivex.ObservableSource
import app.chat.message.ChatMessage
import io.reactivex.functions.Function
import app.startup.FriendRecommendController
import app.startup.RecommendErrorLogger
import app.startup.RecommendResponseLogger
import app.live.chat.LiveChatPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.observers.ConsumerSingleObserver
import app.profile.listeners.HistoryViewModel
import app.billing.BrowserPaymentChannel
import app.billing.DeleteAccountErrorHandler
import app.billing.PaymentOrderCache
import friend.recommend.FriendRecommendManager
import app.dialog.ReportDialogFragment
import app.resource.Resource
import app.videohistory.VideoHistoryItem
import result.ResultViewModel
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import app.media2.ShowViewModel
import io.reactivex.internal.operators.observable.ObservableMap
import status.AnchorStatus
import params.ParamHelper
import java.util.Objects

/**
 * Callback shared by several call sites: [kind] selects the behaviour and [target] holds the
 * captured object.
 */
@Suppress("IMPLICIT_CAST_TO_ANY")
class ApiResponseHandler(@JvmField val target: Any?, @JvmField val kind: Int) :
    Function<Any, Any>, Consumer<Any> {

    /**
     * Selectors 0 to 12 build a request from the captured RequestParams and the string argument.
     * Any other selector ignores url and builds next-page params from a FriendsJidLoader.
     */
    override fun apply(url: Any): Any {
        // The same kind means different things here and in accept: kind 0 here builds a user
        // request, while kind 0 in accept handles a browser payment error, so a kind only makes
        // sense for the interface the instance is subscribed as.
        return when (kind) {
            // url is passed through unchanged as the second argument; a value that is not a String
            // fails the cast before ApiProvider is reached.
            0 -> ApiProvider.userMapper(target as RequestParams, url as String)
            1 -> ApiProvider.friendRelativeRelay(target as RequestParams, url as String)
            2 -> ApiProvider.paymentOrderRequest(target as RequestParams, url as String)
            3 -> ApiProvider.webrtcLogCollectionRequest(target as RequestParams, url as String)
            4 -> ApiProvider.recommendFriendListRequest(target as RequestParams, url as String)
            5 -> ApiProvider.smsSyncRequest(target as RequestParams, url as String)
            6 -> ApiProvider.friendsRelativeRelay(target as RequestParams, url as String)
            7 -> ApiProvider.userInfoV2UpdateRequest(target as RequestParams, url as String)
            8 -> ApiProvider.friendRequestListRequest(target as RequestParams, url as String)
            9 -> ApiProvider.rewardRequest(target as RequestParams, url as String)
            10 -> ApiProvider.newUserRewardRequest(target as RequestParams, url as String)
            11 -> ApiProvider.loginTypeRequest(target as RequestParams, url as String)
            12 -> ApiProvider.updateVCardRequest(target as RequestParams, url as String)
            else -> {
                // Reached for kinds 13 and above and for negative kinds, so target must then be a
                // FriendsJidLoader.
                val loader = target as FriendsJidLoader
                val requestParams = RequestParams()
                // nextPageJid is read when apply runs, so each emission uses whatever page cursor
                // the loader holds at that moment; the page size is fixed at 1500.
                requestParams.put("pageJid", loader.nextPageJid)
                requestParams.put("pageSize", 1500)
                requestParams
            }
        }
    }

    /**
     * Each case casts target and the event to the types that case expects, so pairing a selector
     * with the wrong object throws ClassCastException. Every selector above 17, and any negative
     * one, reaches the AttributionManager case.
     */
    override fun accept(event: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 handles a browser-tab payment verification error; the session bundle must
                // be non-null or the !! throws before anything is logged.
                val session = target as BrowserPaymentChannel.BrowserSession
                event as Throwable?
                session.bundle!!.putString("from", "chromeTab")
                // A null throwable logs an empty string as the error message instead of failing.
                AnalyticsEvents.logOtherPaymentPurchaseVerify(
                    "failed", "verify failed", session.bundle!!, if (event == null) "" else event.message
                )
                // The result is reported as failed with reason exception whatever the throwable
                // was.
                session.reportResult("failed", "exception")
            }
            1 -> {
                val payment = target as IntentPaymentActivity
                val response = event as VCProto.PaymentVerifyResponse?
                val status: String
                // A response counts as verified only when status is 1; a null response and any
                // other status both show a failure, the latter still passing its orderDetail.
                if (response == null || response.status != 1) {
                    if (response == null) {
                        payment.showPaymentResult("failed", "exception", null)
                    } else {
                        payment.showPaymentResult("failed", "exception", response.orderDetail)
                    }
                    status = "failed"
                } else {
                    val session = SessionManager.getInstance()
                    // Account info is refreshed for every verified response before payStatus is
                    // checked, so pending and failed payments also update the session.
                    session.updateAccountInfo(response.accountInfo)
                    // For example status 1 with payStatus TXN_SUCCESS gives status success,
                    // PENDING gives pending, and any other payStatus, including null, gives
                    // failed.
                    if (TextUtils.equals(response.payStatus, "TXN_SUCCESS")) {
                        status = "success"
                        payment.showPaymentResult("success", "success", response.orderDetail)
                    } else if (TextUtils.equals(response.payStatus, "PENDING")) {
                        status = "pending"
                        payment.showPaymentResult("pending", "pending", response.orderDetail)
                    } else {
                        status = "failed"
                        payment.showPaymentResult("failed", "exception", response.orderDetail)
                    }
                }
                val extras = payment.extras
                // The from key is written only when extras exist; the analytics call and
                // removeOrder then fall back to an empty Bundle.
                extras?.putString("from", "paymentVerify")
                AnalyticsEvents.logOtherPaymentPurchaseVerify(status, null, payment.extras ?: Bundle(), null)
                // The cached order is removed whatever the outcome, pending included.
                PaymentOrderCache.getInstance().removeOrder(payment.extras ?: Bundle())
            }
            2 -> {
                val dialogFragment = target as ReportDialogFragment
                event as Throwable?
                if (dialogFragment.isSubmitted) {
                    dialogFragment.isSubmitted = false
                    dialogFragment.binding.labelFour.isEnabled = true
                    UIHelper.showToast(YooApp.getInstance().resources.getString(R.string.report_fail))
                    // The reason is looked up by the selected index, so getSelectedReason must
                    // return a valid index into reasons.
                    val reason = dialogFragment.reasons[dialogFragment.getSelectedReason()]
                    val detail = dialogFragment.binding.nameInput.text.toString().trim { it <= ' ' }
                    AnalyticsEvents.logReportDialogResult(
                        false, reason, detail, dialogFragment.targetJid, dialogFragment.source
                    )
                    // Dismissal is skipped when the host activity is no longer valid;
                    // dismissAllowingStateLoss avoids an exception if the fragment state was
                    // already saved.
                    if (UIHelper.isValidActivity(dialogFragment.activity)) {
                        dialogFragment.dismissAllowingStateLoss()
                    }
                }
            }
            3 -> {
                // Kind 3 reacts to chat events: four friend actions are handled only while the
                // manager holds a pendingCallback, AutoRequest and AutoSendMsg go to the second
                // branch, and any other action is ignored.
                val friendRecommendManager = target as FriendRecommendManager
                val friendEvent = event as Event
                val textAction = friendEvent.message.textAction
                if (TextUtils.equals(textAction, "FriendRequest") ||
                    TextUtils.equals(textAction, "rejectFriend") ||
                    TextUtils.equals(textAction, "acceptFriend") ||
                    TextUtils.equals(textAction, "unFriend")
                ) {
                    Objects.toString(friendRecommendManager.pendingCallback)
                    val callback = friendRecommendManager.pendingCallback
                    if (callback != null) {
                        friendEvent.message.peerJid
                        friendEvent.message.textAction
                        // This first pass updates the local friend list: unFriend removes the
                        // peer, acceptFriend adds it and subscribes a pipeline mapping the peer's
                        // text loader through AcceptFriendMessageFn on io, observed on the main
                        // thread with errors sent to IgnoreErrorFn; FriendRequest and rejectFriend
                        // change nothing here.
                        when (friendEvent.message.textAction) {
                            "unFriend" -> if (friendEvent.message != null && !TextUtils.isEmpty(friendEvent.message.peerJid)) {
                                UIHelper.removeFriend(friendEvent.message.peerJid)
                            }
                            "FriendRequest" -> {
                            }
                            "acceptFriend" -> {
                                val acceptedJid = friendEvent.message.peerJid
                                UIHelper.addFriend(acceptedJid)
                                ObservableMap(
                                    MessageSenderFactory.createTextLoader(acceptedJid),
                                    ApiCallbackAdapter(AcceptFriendMessageFn, 6)
                                )
                                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                            ApiActionAdapter(ThreadNoopFn, 10),
                                            com.facebook.login.KotlinFunctionAdapter(IgnoreErrorFn, 9)
                                    )
                            }
                            "rejectFriend" -> {
                            }
                        }
                        // This second pass notifies the listener; from stays none unless a
                        // FriendRequest carries a source.
                        val listener = callback.callback
                        var from = "none"
                        // Each action maps to one listener method with the peer jid: unFriend to
                        // onStart, FriendRequest to onSuccess, acceptFriend to onFailure and
                        // rejectFriend to onCancel, the last three also passing the source.
                        when (friendEvent.message.textAction) {
                            "unFriend" -> if (friendEvent.message != null && !TextUtils.isEmpty(friendEvent.message.peerJid) && listener != null) {
                                listener.onStart(friendEvent.message.peerJid)
                            }
                            "FriendRequest" -> {
                                // A missing message or empty peer jid reports the event with an
                                // empty target jid and from none, without notifying the listener.
                                val targetJid = if (friendEvent.message == null || TextUtils.isEmpty(friendEvent.message.peerJid)) {
                                    ""
                                } else {
                                    val jid = friendEvent.message.peerJid
                                    from = friendEvent.message.valueForKey("source") as String
                                    // An empty source falls back to none; for example a source of
                                    // video is passed on as video, and an empty one as none.
                                    if (TextUtils.isEmpty(from)) {
                                        from = "none"
                                    }
                                    if (!TextUtils.equals(from, "none") && !TextUtils.equals(from, "auto")) {
                                        TextUtils.equals(from, "video")
                                    }
                                    if (listener != null) {
                                        listener.onSuccess(friendEvent.message.peerJid, from)
                                    }
                                    jid
                                }
                                // The analytics event is reported for every FriendRequest, even
                                // when the listener is null.
                                val newParams = AnalyticsEvents.newParams()
                                ParamHelper.putJidPair(newParams, "user_jid", "target_jid", targetJid)
                                newParams.put("from", from)
                                AnalyticsEvents.reportEvent("event_receive_friend_request", newParams)
                            }
                            "acceptFriend" -> {
                                // acceptFriend notifies the listener only with a non-empty peer
                                // jid, using none when the source is empty.
                                if (friendEvent.message != null && !TextUtils.isEmpty(friendEvent.message.peerJid)) {
                                    val acceptSource = friendEvent.message.valueForKey("source") as String
                                    var acceptFrom = acceptSource
                                    if (TextUtils.isEmpty(acceptSource)) {
                                        acceptFrom = "none"
                                    }
                                    listener?.onFailure(friendEvent.message.peerJid, acceptFrom)
                                }
                            }
                            "rejectFriend" -> if (friendEvent.message != null && !TextUtils.isEmpty(friendEvent.message.peerJid)) {
                                // rejectFriend follows the same rule as acceptFriend, ending in
                                // onCancel instead.
                                val rejectSource = friendEvent.message.valueForKey("source") as String
                                var rejectFrom = rejectSource
                                if (TextUtils.isEmpty(rejectSource)) {
                                    rejectFrom = "none"
                                }
                                listener?.onCancel(friendEvent.message.peerJid, rejectFrom)
                            }
                        }
                    }
                } else if (TextUtils.equals(textAction, "AutoRequest") ||
                    TextUtils.equals(textAction, "AutoSendMsg")
                ) {
                    Objects.toString(friendRecommendManager.pendingCallback)
                    // Auto events are handled only while a pendingCallback exists, and only
                    // AutoSendMsg does anything; AutoRequest passes through without effect.
                    if (friendRecommendManager.pendingCallback != null) {
                        val action = if (friendEvent.message != null) friendEvent.message.textAction else ""
                        val autoPeerJid = if (friendEvent.message != null) friendEvent.message.peerJid else ""
                        val autoSource = friendEvent.message.valueForKey("source") as String
                        var autoFrom = autoSource
                        if (TextUtils.isEmpty(autoSource)) {
                            autoFrom = "none"
                        }
                        if ("AutoSendMsg" == action) {
                            // Every AutoSendMsg is reported with its source before the detail
                            // check below.
                            val autoParams = AnalyticsEvents.newParams()
                            ParamHelper.putJidPair(autoParams, "user_jid", "target_jid", autoPeerJid)
                            autoParams.put("source", autoFrom)
                            AnalyticsEvents.reportEvent("event_receive_auto_send_msg", autoParams)
                            // Only a source of detail leads to sending; a missing message, target
                            // or body is logged as a failed result naming which part was empty,
                            // checked in that order.
                            if ("detail" == autoFrom) {
                                if (friendEvent.message == null || TextUtils.isEmpty(friendEvent.message.peerJid) || TextUtils.isEmpty(friendEvent.message.textString)) {
                                    if (friendEvent.message == null) {
                                        AnalyticsEvents.logReceiveAutoSendMsgResult(autoPeerJid, "null message", autoFrom, false)
                                    } else if (TextUtils.isEmpty(autoPeerJid)) {
                                        AnalyticsEvents.logReceiveAutoSendMsgResult(autoPeerJid, "null target", autoFrom, false)
                                    } else {
                                        AnalyticsEvents.logReceiveAutoSendMsgResult(autoPeerJid, "null body", autoFrom, false)
                                    }
                                } else {
                                    // Loading the thread and the flatMap through
                                    // DeleteAccountErrorHandler with kind 14 both run and are
                                    // observed on io, and the pending callback's Observer, keyed
                                    // by peer jid and source, receives the result.
                                    val io = Schedulers.io()
                                    MessageSenderFactory.createTextLoader(autoPeerJid)
                                        .flatMap(DeleteAccountErrorHandler(friendEvent, 14) as Function<co.weldania.core.dao.Thread, ObservableSource<ChatMessage>>)
                                        .subscribeOn(io)
                                        .observeOn(io)
                                        .subscribe(friendRecommendManager.pendingCallback!!.Observer(autoPeerJid, autoFrom))
                                }
                            }
                        }
                    }
                }
            }
            4 -> {
                // Kind 4 is a countdown tick: each emission lowers refreshInterval by one, and
                // only the tick that brings it to exactly 0 reloads recommendations; for example
                // an interval of 3 reloads on the third tick, while one already at 0 or below
                // keeps falling and never matches.
                val controller = target as FriendRecommendController
                event as Long?
                val remaining = controller.refreshInterval - 1
                controller.refreshInterval = remaining
                if (remaining == 0) {
                    val disposables = controller.requestDisposables
                    // Earlier requests held in requestDisposables are cleared before the new one
                    // is added.
                    disposables.clear()
                    val source = FriendRecommendManager.instance.recommendSource
                    // Recommendations load on io and arrive on the main thread; both loggers
                    // receive the controller, and completion does nothing.
                    disposables.add(
                        source.loadRecommendFriends().subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                ApiActionAdapter(RecommendResponseLogger(source, controller), 13),
                                ApiActionAdapter(RecommendErrorLogger(controller), 14),
                                Functions.EMPTY_ACTION
                            )
                    )
                }
            }
            5 -> {
                // Kind 5 copies the avatar and nickname review statuses into the session, using 1
                // for each when the response is null, then publishes the avatar URL only when it
                // is present.
                val avatarViewModel = target as AvatarViewModel
                val response = event as VCProto.GetManualPersonalInfoV2Response?
                val session = SessionManager.getInstance()
                session.accountStatus = response?.avatarUrlStatus ?: 1
                session.userType = response?.nickNameStatus ?: 1
                val avatarUrl = response!!.avatarUrl
                if (avatarUrl != null) {
                    avatarViewModel.liveData.setValue(avatarUrl)
                }
            }
            6 -> {
                // Kind 6 publishes null on error so observers see the failure as an empty result.
                val resultViewModel = target as ResultViewModel
                event as Throwable?
                resultViewModel.liveData.setValue(null)
            }
            7 -> {
                // Kind 7 answers an error with an empty list, so callers get a result instead of
                // the error; a null callback is skipped.
                val callback = target as ResponseCallback<Any>?
                event as Throwable?
                callback?.onResult(ArrayList<Any>())
            }
            8 -> {
                // Kind 8 always publishes an array: the server languages when status is 1 and the
                // list is non-empty, otherwise an empty array, so observers never get null from
                // here.
                val viewModel = target as AnchorLanguageViewModel
                val languagesResponse = event as VeegoProto.AnchorLanguagesResponse
                if (languagesResponse.status == 1) {
                    val languages = languagesResponse.languages
                    if (languages != null && languages.isNotEmpty()) {
                        viewModel.languages.setValue(languages)
                    } else {
                        viewModel.languages.setValue(arrayOf<String>())
                    }
                } else {
                    viewModel.languages.setValue(arrayOf<String>())
                }
            }
            9 -> {
                // Kind 9 reads only the first status entry: 1 maps to online, 2 to busy and any
                // other value to offline; a missing or empty list, or a null first entry, leaves
                // userStatus unchanged.
                val callFragment = target as VideoChatFragment
                val statusResponse = event as VCProto.GetMultiOnlineStatusResponse
                statusResponse.toString()
                val onlineStatusInfo = statusResponse.onlineStatusInfo
                if (onlineStatusInfo != null && onlineStatusInfo.isNotEmpty()) {
                    val firstStatus = onlineStatusInfo[0]
                    if (firstStatus != null) {
                        val onlineStatus = firstStatus.onlineStatus
                        callFragment.userStatus = if (onlineStatus == 1) {
                            AnchorStatus.online
                        } else if (onlineStatus == 2) {
                            AnchorStatus.busy
                        } else {
                            AnchorStatus.offline
                        }
                    }
                }
            }
            10 -> {
                // Kind 10 converts the loaded User, which may be null, stores the profile and
                // passes it to onProfileLoaded; the !! requires convert to return non-null.
                val callFragment = target as BaseCallFragment
                event as User?
                callFragment.userProfile = UserProfile.convert(event)
                callFragment.onProfileLoaded(callFragment.userProfile!!)
            }
            11 -> {
                // Kind 11 replaces the beauty list only with a non-empty result and then advances
                // to the next prop; a null or empty result keeps the current list.
                val livePresenter = target as LiveChatPresenter
                event as List<BeautyInfo>?
                if (event != null && event.isNotEmpty()) {
                    livePresenter.beautyList.clear()
                    livePresenter.beautyList.addAll(event)
                    livePresenter.showNextProp()
                }
            }
            12 -> {
                // Kind 12 hands the response, which may be null, to FriendRequestVH together with
                // the holder.
                FriendRequestVH.onFriendRequestListLoaded(
                    target as FriendRequestVH, event as VeegoProto.GetFriendRequestListResponse?
                )
            }
            13 -> {
                // Kind 13 refreshes the empty state on error, whatever the throwable.
                val listFragment = target as VipConversationListFragment
                event as Throwable?
                listFragment.updateEmptyState()
            }
            14 -> {
                // Kind 14 wraps the loaded map, which may be null, as a SUCCESS resource with a
                // null third argument.
                val loader = target as ConversationLoader
                @Suppress("UNCHECKED_CAST")
                loader.setValue(Resource(Resource.Status.SUCCESS, event as Map<String, List<VideoHistoryItem>>?, null))
            }
            15 -> {
                // Kind 15 answers an error with an empty tag array; the non-null cast means a null
                // event throws here first.
                val historyViewModel = target as HistoryViewModel
                event as Throwable
                historyViewModel.tags.setValue(arrayOf<String>())
            }
            16 -> {
                // Kind 16 reports a failed save as false on error.
                val editViewModel = target as EditViewModel
                event as Throwable?
                editViewModel.saveSuccess.setValue(false)
            }
            17 -> {
                // Kind 17 clears the shows data with null on error.
                val showViewModel = target as ShowViewModel
                event as Throwable?
                showViewModel.showsData.setValue(null)
            }
            else -> {
                val attributionManager = target as AttributionManager
                // A value that is not an Event throws ClassCastException here before any request
                // is made.
                event as Event
                // Every event requests the attribution result for "message", whatever its content.
                attributionManager.requestAttribution("message")
            }
        }
    }
}
