/*
 * Wraps an optional caller callback for the answer to a friend-request handling call, and logs
 * analytics and updates local friend state before passing the result on. A response counts as
 * success only when its status is 1. Any other status, or a call failure, reaches the wrapped
 * callback as a failure. On success with autoAccept set, it marks the user as a friend, loads them
 * on an io thread, creates a thread with them and adds an accept message through
 * AcceptFriendMessageFn. When autoAccept is false, it only notifies a friend request.
 */
package app.friend

import app.analytics.AnalyticsEvents
import com.facebook.login.KotlinFunctionAdapter
import com.fenrotor.video.live.chat.module.api.ApiActionAdapter
import com.fenrotor.video.live.chat.module.api.ApiCallback
import com.fenrotor.video.live.chat.module.api.ApiCallbackAdapter
import com.fenrotor.video.live.chat.module.api.protocol.nano.VeegoProto
import com.fenrotor.video.live.chat.utility.UIHelper
import friend.recommend.FriendRecommendManager
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import session.SessionManager as ChatSession
import io.reactivex.schedulers.Schedulers
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.internal.operators.single.SingleMap

class AcceptFriendCallback(val autoAccept: Boolean,
                           val targetJid: String,
                           val callback: ApiCallback<VeegoProto.HandleFriendResponse>?)
    : ApiCallback<VeegoProto.HandleFriendResponse> {

    /**
     * Fixed source, remark and event source values shared by every analytics call in this class.
     */
    val fromSource = "chat_room"
    val remark = ""
    val eventSource = "chat_room"

    /**
     * A failed call is logged as a failed accept only when autoAccept is set, and it is always
     * forwarded to the wrapped callback if one was given.
     */
    override fun onFail(failReason: String) {
        if (autoAccept) {
            AnalyticsEvents.logAddfriendRequestAcceptResult(fromSource, targetJid, remark, eventSource, false)
        }
        if (callback != null) {
            callback.onFail(failReason)
        }
    }

    override fun onSuccess(response: VeegoProto.HandleFriendResponse) {
        // For example, status 1 gives true, while status -2 or 0 takes the failure branch below.
        val success = response?.let { it.status == 1 } ?: false
        val userId = targetJid
        val handler = callback
        if (success) {
            if (autoAccept) {
                UIHelper.addFriend(userId)
                FriendRecommendManager.getInstance().notifyFriendAdded(userId, eventSource)
                // The thread with the partner, made on first use.
                val loader = Single.fromCallable { ChatSession.core().loadUserFromJid(userId) }
                        .flatMap { ChatSession.getThreadManager().createThread(it.entityID, arrayListOf(it)) }
                // The thread creation and message insertion finish asynchronously. Errors go to
                // IgnoreErrorFn and the result goes to ThreadNoopFn, so neither reaches the
                // wrapped callback.
                SingleMap(loader, ApiCallbackAdapter(AcceptFriendMessageFn, 6))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ConsumerSingleObserver(ApiActionAdapter(ThreadNoopFn, 10), KotlinFunctionAdapter(IgnoreErrorFn, 9)))
                // Success is logged right after the asynchronous chain starts, not after it
                // completes.
                AnalyticsEvents.logAddfriendRequestAcceptResult(fromSource, userId, remark, eventSource, true)
            } else {
                FriendRecommendManager.getInstance().notifyFriendRequest(userId, eventSource)
            }
            if (handler != null) {
                handler.onSuccess(response)
            }
        } else {
            if (autoAccept) {
                AnalyticsEvents.logAddfriendRequestAcceptResult(fromSource, userId, remark, eventSource, false)
            }
            if (handler != null) {
                // Any status other than 1 is reported with this fixed reason, and the response is
                // dropped.
                handler.onFail("response error")
            }
        }
    }
}
