/*
 * Handles the add-friend response, logging the send as successful before checking the status.
 * Status 1 reports FRIEND, marks the target as a friend, notifies recommendations, refreshes the
 * friend id list, and on an io thread creates a thread with the target through
 * AcceptFriendThreadFn, ignoring its result and errors. Status -2 still goes through onSuccess, as
 * FRIEND_COINS_FAIL. A null response and any other status go to onFail with different reasons.
 */
package app.friend

import app.analytics.AnalyticsEvents
import app.rx.ErrorConsumerAdapter
import com.fenrotor.video.live.chat.model.FriendRelationship
import com.fenrotor.video.live.chat.module.api.ApiCallback
import com.fenrotor.video.live.chat.module.api.ApiCallbackAdapter
import com.fenrotor.video.live.chat.module.api.protocol.nano.VeegoProto
import com.fenrotor.video.live.chat.utility.UIHelper
import friend.recommend.FriendRecommendManager
import friends.FriendsJidLoader
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import session.SessionManager as ChatSession
import io.reactivex.schedulers.Schedulers
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.internal.operators.single.SingleMap

class AddFriendSuccessHandler(val userId: String,
                              val targetId: String,
                              val callback: ApiCallback<FriendRelationship>?)
    : (VeegoProto.AddFriendResponse?) -> Unit {
    override fun invoke(response: VeegoProto.AddFriendResponse?) {
        // This is logged as a success for every response, including null and failing statuses.
        AnalyticsEvents.logSendAddfriendRequestResult(userId, targetId, "", true)
        if (response != null && response.status == 1) {
            // The callback is told before local friend state and the id list are updated.
            callback?.onSuccess(FriendRelationship.FRIEND)
            UIHelper.addFriend(targetId)
            // The second argument here is userId, the sender's id.
            FriendRecommendManager.getInstance().notifyFriendAdded(targetId, userId)
            FriendsJidLoader.getInstance().refresh()
            // The thread with the target, made on first use.
            val loader = Single.fromCallable { ChatSession.core().loadUserFromJid(targetId) }
                    .flatMap { ChatSession.getThreadManager().createThread(it.entityID, arrayListOf(it)) }
            val scheduler = Schedulers.io()
            val source = loader.subscribeOn(scheduler)
            // Both subscribeOn calls use the same io scheduler, so the user load, the thread
            // creation and AcceptFriendThreadFn run off the main thread.
            SingleMap(source, ApiCallbackAdapter(AcceptFriendThreadFn(targetId), 6))
                    .subscribeOn(scheduler)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ConsumerSingleObserver(ApiCallbackAdapter(IgnoreThreadFn, 10), ErrorConsumerAdapter(IgnoreThrowableFn, 11)))
        } else if (response != null && response.status == -2) {
            callback?.onSuccess(FriendRelationship.FRIEND_COINS_FAIL)
        } else if (response == null) {
            callback?.onFail("response null")
        } else {
            callback?.onFail("request error")
        }
    }
}
