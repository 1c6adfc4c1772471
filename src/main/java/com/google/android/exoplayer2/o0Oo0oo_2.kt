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
 * Callback shared by several call sites: [ˋ] selects the behaviour and [ˎ] holds the captured object.
 */
@Suppress("IMPLICIT_CAST_TO_ANY")
class o0Oo0oo_2(@JvmField val ˎ: Any?, @JvmField val ˋ: Int) :
    Function<Any, Any>, Consumer<Any> {

    /**
     * Selectors 0 to 12 build a request from the captured RequestParams and the string argument.
     * Any other selector ignores t and builds next-page params from a ConversationPageLoader.
     */
    override fun apply(t: Any): Any {
        val o1 = ˎ
        return when (ˋ) {
            0 -> ApiProvider.userMapper(o1 as RequestParams, t as String)
            1 -> ApiProvider.friendRelativeRelay(o1 as RequestParams, t as String)
            2 -> ApiProvider.paymentOrderRequest(o1 as RequestParams, t as String)
            3 -> ApiProvider.webrtcLogCollectionRequest(o1 as RequestParams, t as String)
            4 -> ApiProvider.recommendFriendListRequest(o1 as RequestParams, t as String)
            5 -> ApiProvider.smsSyncRequest(o1 as RequestParams, t as String)
            6 -> ApiProvider.friendsRelativeRelay(o1 as RequestParams, t as String)
            7 -> ApiProvider.userInfoV2UpdateRequest(o1 as RequestParams, t as String)
            8 -> ApiProvider.friendRequestListRequest(o1 as RequestParams, t as String)
            9 -> ApiProvider.rewardRequest(o1 as RequestParams, t as String)
            10 -> ApiProvider.newUserRewardRequest(o1 as RequestParams, t as String)
            11 -> ApiProvider.loginTypeRequest(o1 as RequestParams, t as String)
            12 -> ApiProvider.updateVCardRequest(o1 as RequestParams, t as String)
            else -> {
                val o = o1 as FriendsJidLoader
                val requestParams = RequestParams()
                requestParams.put("pageJid", o.nextPageJid)
                // Each page asks for up to 1500 entries, starting at the loader's current next
                // key.
                requestParams.put("pageSize", 1500)
                requestParams
            }
        }
    }

    /**
     * Each case casts ˎ and the event to the types that case expects, so pairing a selector with
     * the wrong object throws ClassCastException. Every selector above 17, and any negative one,
     * reaches the AttributionManager case.
     */
    override fun accept(event: Any?) {
        val o1 = ˎ
        when (ˋ) {
            0 -> {
                val o = o1 as BrowserPaymentChannel.BrowserSession
                event as Throwable?
                o.bundle!!.putString("from", "chromeTab")
                // A null throwable is logged with an empty message.
                AnalyticsEvents.logOtherPaymentPurchaseVerify(
                    "failed", "verify failed", o.bundle!!, if (event == null) "" else event.message
                )
                o.reportResult("failed", "exception")
            }
            1 -> {
                val payment = o1 as IntentPaymentActivity
                val response = event as VCProto.PaymentVerifyResponse?
                val status: String
                // A null response or any status other than 1 is a failure. Account info is updated
                // only when status is 1.
                if (response == null || response.status != 1) {
                    if (response == null) {
                        payment.showPaymentResult("failed", "exception", null)
                    } else {
                        payment.showPaymentResult("failed", "exception", response.orderDetail)
                    }
                    status = "failed"
                } else {
                    val instance = SessionManager.getInstance()
                    instance.updateAccountInfo(response.accountInfo)
                    // With status 1, payStatus decides the result: "TXN_SUCCESS" is success,
                    // "PENDING" is pending, and anything else, null included, is failed.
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
                // extras may be null. Logging and order removal then get an empty Bundle, so both
                // still run for every outcome.
                extras?.putString("from", "paymentVerify")
                AnalyticsEvents.logOtherPaymentPurchaseVerify(status, null, payment.extras ?: Bundle(), null)
                // The cached order is removed whatever the outcome, pending included.
                PaymentOrderCache.getInstance().removeOrder(payment.extras ?: Bundle())
            }
            2 -> {
                val dialogFragment = o1 as ReportDialogFragment
                event as Throwable?
                if (dialogFragment.isSubmitted) {
                    dialogFragment.isSubmitted = false
                    dialogFragment.binding.labelFour.isEnabled = true
                    UIHelper.showToast(YooApp.getInstance().resources.getString(R.string.report_fail))
                    val obj = dialogFragment.reasons[dialogFragment.getSelectedReason()]
                    val trim = dialogFragment.binding.nameInput.text.toString().trim { it <= ' ' }
                    AnalyticsEvents.logReportDialogResult(
                        false, obj, trim, dialogFragment.targetJid, dialogFragment.source
                    )
                    // The dialog is dismissed only while the host activity is valid. The
                    // state-loss variant avoids an exception if state is already saved.
                    if (UIHelper.isValidActivity(dialogFragment.activity)) {
                        dialogFragment.dismissAllowingStateLoss()
                    }
                }
            }
            3 -> {
                val friendRecommendManager = o1 as FriendRecommendManager
                val event2 = event as Event
                val textAction = event2.message.textAction
                if (TextUtils.equals(textAction, "FriendRequest") ||
                    TextUtils.equals(textAction, "rejectFriend") ||
                    TextUtils.equals(textAction, "acceptFriend") ||
                    TextUtils.equals(textAction, "unFriend")
                ) {
                    Objects.toString(friendRecommendManager.pendingCallback)
                    val callback = friendRecommendManager.pendingCallback
                    // With no pending callback nothing happens: no friend-list change, no listener
                    // call and no analytics.
                    if (callback != null) {
                        event2.message.peerJid
                        event2.message.textAction
                        // This first pass only updates local friend state. "FriendRequest" and
                        // "rejectFriend" change nothing here.
                        when (event2.message.textAction) {
                            "unFriend" -> if (event2.message != null && !TextUtils.isEmpty(event2.message.peerJid)) {
                                UIHelper.removeFriend(event2.message.peerJid)
                            }
                            "FriendRequest" -> {
                            }
                            "acceptFriend" -> {
                                val peerJid2 = event2.message.peerJid
                                UIHelper.addFriend(peerJid2)
                                // The peer's text is loaded on IO and observed on main. Result and
                                // error go to the ThreadNoopFn and IgnoreErrorFn wrappers, and the
                                // returned subscription is not kept.
                                ObservableMap(
                                    MessageSenderFactory.createTextLoader(peerJid2),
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
                        val listener = callback.callback
                        // from stays "none" unless a FriendRequest with a non-empty peer supplies
                        // a non-empty source.
                        var from = "none"
                        when (event2.message.textAction) {
                            "unFriend" -> if (event2.message != null && !TextUtils.isEmpty(event2.message.peerJid) && listener != null) {
                                listener.onStart(event2.message.peerJid)
                            }
                            "FriendRequest" -> {
                                // A missing message or empty peerJid gives "" as the target and
                                // skips the listener, but the receive event is still reported.
                                val peerJid3 = if (event2.message == null || TextUtils.isEmpty(event2.message.peerJid)) {
                                    ""
                                } else {
                                    val jid = event2.message.peerJid
                                    from = event2.message.valueForKey("source") as String
                                    // An empty source is reported as "none".
                                    if (TextUtils.isEmpty(from)) {
                                        from = "none"
                                    }
                                    if (!TextUtils.equals(from, "none") && !TextUtils.equals(from, "auto")) {
                                        TextUtils.equals(from, "video")
                                    }
                                    if (listener != null) {
                                        listener.onSuccess(event2.message.peerJid, from)
                                    }
                                    jid
                                }
                                val newParams = AnalyticsEvents.newParams()
                                ParamHelper.putJidPair(newParams, "user_jid", "target_jid", peerJid3)
                                newParams.put("from", from)
                                AnalyticsEvents.reportEvent("event_receive_friend_request", newParams)
                            }
                            "acceptFriend" -> {
                                if (event2.message != null && !TextUtils.isEmpty(event2.message.peerJid)) {
                                    val valueForKey3 = event2.message.valueForKey("source") as String
                                    var from3 = valueForKey3
                                    if (TextUtils.isEmpty(valueForKey3)) {
                                        from3 = "none"
                                    }
                                    listener?.onFailure(event2.message.peerJid, from3)
                                }
                            }
                            "rejectFriend" -> if (event2.message != null && !TextUtils.isEmpty(event2.message.peerJid)) {
                                val valueForKey4 = event2.message.valueForKey("source") as String
                                var from4 = valueForKey4
                                if (TextUtils.isEmpty(valueForKey4)) {
                                    from4 = "none"
                                }
                                listener?.onCancel(event2.message.peerJid, from4)
                            }
                        }
                    }
                } else if (TextUtils.equals(textAction, "AutoRequest") ||
                    TextUtils.equals(textAction, "AutoSendMsg")
                ) {
                    Objects.toString(friendRecommendManager.pendingCallback)
                    // Auto actions are handled only while a callback is pending.
                    if (friendRecommendManager.pendingCallback != null) {
                        val action = if (event2.message != null) event2.message.textAction else ""
                        val peerJid4 = if (event2.message != null) event2.message.peerJid else ""
                        val valueForKey5 = event2.message.valueForKey("source") as String
                        var from5 = valueForKey5
                        if (TextUtils.isEmpty(valueForKey5)) {
                            from5 = "none"
                        }
                        // Only AutoSendMsg is reported. AutoRequest has no effect here.
                        if ("AutoSendMsg" == action) {
                            val newParams2 = AnalyticsEvents.newParams()
                            ParamHelper.putJidPair(newParams2, "user_jid", "target_jid", peerJid4)
                            newParams2.put("source", from5)
                            AnalyticsEvents.reportEvent("event_receive_auto_send_msg", newParams2)
                            // Only the "detail" source starts a load. A missing message, empty
                            // peer or empty body is logged with a reason instead.
                            if ("detail" == from5) {
                                if (event2.message == null || TextUtils.isEmpty(event2.message.peerJid) || TextUtils.isEmpty(event2.message.textString)) {
                                    if (event2.message == null) {
                                        AnalyticsEvents.logReceiveAutoSendMsgResult(peerJid4, "null message", from5, false)
                                    } else if (TextUtils.isEmpty(peerJid4)) {
                                        AnalyticsEvents.logReceiveAutoSendMsgResult(peerJid4, "null target", from5, false)
                                    } else {
                                        AnalyticsEvents.logReceiveAutoSendMsgResult(peerJid4, "null body", from5, false)
                                    }
                                } else {
                                    // Both subscription and observation run on IO, so
                                    // AutoMessageObserver is called off the main thread.
                                    val io = Schedulers.io()
                                    MessageSenderFactory.createTextLoader(peerJid4)
                                        .flatMap(DeleteAccountErrorHandler(event2, 14) as Function<co.weldania.core.dao.Thread, ObservableSource<ChatMessage>>)
                                        .subscribeOn(io)
                                        .observeOn(io)
                                        .subscribe(friendRecommendManager.pendingCallback!!.Observer(peerJid4, from5))
                                }
                            }
                        }
                    }
                }
            }
            4 -> {
                val mainViewModel = o1 as FriendRecommendController
                event as Long?
                val intValue = mainViewModel.refreshInterval - 1
                mainViewModel.refreshInterval = intValue
                if (intValue == 0) {
                    val disposables = mainViewModel.requestDisposables
                    // Requests already held in disposables are cleared before the new load is
                    // added.
                    disposables.clear()
                    val source = FriendRecommendManager.instance.recommendSource
                    disposables.add(
                        source.loadRecommendFriends().subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                ApiActionAdapter(RecommendResponseLogger(source, mainViewModel), 13),
                                ApiActionAdapter(RecommendErrorLogger(mainViewModel), 14),
                                Functions.EMPTY_ACTION
                            )
                    )
                }
            }
            5 -> {
                val o = o1 as AvatarViewModel
                val response = event as VCProto.GetManualPersonalInfoV2Response?
                val instance2 = SessionManager.getInstance()
                instance2.accountStatus = response?.avatarUrlStatus ?: 1
                instance2.userType = response?.nickNameStatus ?: 1
                val avatarUrl = response!!.avatarUrl
                if (avatarUrl != null) {
                    o.liveData.setValue(avatarUrl)
                }
            }
            6 -> {
                val o = o1 as ResultViewModel
                event as Throwable?
                o.liveData.setValue(null)
            }
            7 -> {
                val flag = o1 as ResponseCallback<Any>?
                event as Throwable?
                flag?.onResult(ArrayList<Any>())
            }
            8 -> {
                val viewModel = o1 as AnchorLanguageViewModel
                val response2 = event as VeegoProto.AnchorLanguagesResponse
                // A status other than 1, or a null or empty language array, posts an empty array,
                // so observers always receive a value.
                if (response2.status == 1) {
                    val languages = response2.languages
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
                val callFragment = o1 as VideoChatFragment
                val response3 = event as VCProto.GetMultiOnlineStatusResponse
                response3.toString()
                val onlineStatusInfo = response3.onlineStatusInfo
                // Only the first entry is read: 1 is online, 2 is busy, and anything else is
                // offline. An empty list or a null first entry leaves userStatus unchanged.
                if (onlineStatusInfo != null && onlineStatusInfo.isNotEmpty()) {
                    val onlineStatusInfo2 = onlineStatusInfo[0]
                    if (onlineStatusInfo2 != null) {
                        val onlineStatus = onlineStatusInfo2.onlineStatus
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
                val chatBaseFragment = o1 as BaseCallFragment
                event as User?
                chatBaseFragment.userProfile = UserProfile.convert(event)
                chatBaseFragment.onProfileLoaded(chatBaseFragment.userProfile!!)
            }
            11 -> {
                val livePresenter = o1 as LiveChatPresenter
                event as List<BeautyInfo>?
                if (event != null && event.isNotEmpty()) {
                    livePresenter.beautyList.clear()
                    livePresenter.beautyList.addAll(event)
                    livePresenter.showNextProp()
                }
            }
            12 -> {
                FriendRequestVH.onFriendRequestListLoaded(
                    o1 as FriendRequestVH, event as VeegoProto.GetFriendRequestListResponse?
                )
            }
            13 -> {
                val listFragment = o1 as VipConversationListFragment
                event as Throwable?
                listFragment.updateEmptyState()
            }
            14 -> {
                val loader = o1 as ConversationLoader
                @Suppress("UNCHECKED_CAST")
                loader.setValue(Resource(Resource.Status.SUCCESS, event as Map<String, List<VideoHistoryItem>>?, null))
            }
            15 -> {
                val viewModel2 = o1 as HistoryViewModel
                event as Throwable
                // On error, observers receive an empty array.
                viewModel2.tags.setValue(arrayOf<String>())
            }
            16 -> {
                val viewModel3 = o1 as EditViewModel
                event as Throwable?
                viewModel3.saveSuccess.setValue(false)
            }
            17 -> {
                val showViewModel = o1 as ShowViewModel
                // On error, showsData is posted as null.
                event as Throwable?
                showViewModel.showsData.setValue(null)
            }
            else -> {
                val attributionManager = o1 as AttributionManager
                event as Event
                // Every event requests the attribution result for "message", whatever its content.
                attributionManager.requestAttribution("message")
            }
        }
    }
}
