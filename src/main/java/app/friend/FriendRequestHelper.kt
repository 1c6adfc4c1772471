/*
 * Builds friend-accepted chat messages and starts friend-request calls. acceptFriend logs an
 * accept click, then sends the handle request with an AcceptFriendCallback that carries the accept
 * flag. addFriend logs the send and runs the request on an io thread. It delivers the result on
 * the main thread to AddFriendSuccessHandler or AddFriendErrorHandler, and returns the Disposable
 * so the caller can cancel. The thread mapping functions use createAcceptMessage to add the
 * accepted notice.
 */
package app.friend

import app.analytics.AnalyticsEvents
import app.chat.message2.ActionConsumer
import eventlog.EventLogger
import co.weldania.core.dao.DaoCore
import co.weldania.core.dao.Message
import co.weldania.core.dao.User
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.model.FriendRelationship
import com.fenrotor.video.live.chat.module.api.ApiCallback
import com.fenrotor.video.live.chat.module.api.ApiCallbackAdapter
import com.fenrotor.video.live.chat.module.api.ApiHelper
import com.fenrotor.video.live.chat.module.api.ApiProvider
import com.fenrotor.video.live.chat.module.api.protocol.nano.VeegoProto
import com.fenrotor.video.live.chat.utility.UIHelper
import java.util.UUID
import org.joda.time.DateTime
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.internal.functions.Functions

object FriendRequestHelper {
    /**
     * The entity is created through DaoCore before its fields are set. Each call gets a fresh
     * random UUID and the current time, and is marked read and undelivered with fixed status, type
     * and category values.
     */
    fun createAcceptMessage(sender: User): Message {
        val ret = Message()
        DaoCore.createEntity(ret)
        ret.setSender(sender)
        ret.setStatus(2)
        ret.setTextString(YooApp.getInstance().resources.getString(R.string.friend_accepted))
        ret.setDelivered(0)
        val date = DateTime(System.currentTimeMillis())
        ret.setDate(date)
        ret.setEntityID(UUID.randomUUID().toString())
        ret.setType(401)
        ret.setIsRead(true)
        ret.setValueForKey("acceptFriend", "text-action")
        ret.setCategoryID(100)
        return ret
    }

    @JvmStatic
    fun acceptFriend(accept: Boolean, userId: String, callback: ApiCallback<VeegoProto.HandleFriendResponse>?) {
        // Only an accept is logged here; a decline goes straight to the request.
        if (accept) {
            // log event accept friend
            val params = EventLogger.paramsOf("target_jid", userId, "source", "chat_room")
            params.put("phone_source", "")
            params.put("match_type", "")
            params.put("friend_receive", "")
            val isFriends = UIHelper.isFriend(userId)
            // friend_type is filled only for existing friends, as "goddess" for anchors and "user"
            // otherwise. For a non-friend it stays empty.
            if (isFriends) {
                params.put("friend_type", if (UIHelper.isAnchor(userId)) "goddess" else "user")
            } else {
                params.put("friend_type", "")
            }
            params.put("friend_state", if (UIHelper.isFriend(userId)) "friend" else "noFriend")
            params.put("is_goddess", UIHelper.isAnchor(userId).toString())
            // is_robot and is_alive are always reported as "false".
            params.put("is_robot", false.toString())
            params.put("is_alive", false.toString())
            params.put("from", "chat_room")
            AnalyticsEvents.reportEvent("event_addfriend_request_click_accept", params)
        }
        val remark = ""
        // The accept flag becomes autoAccept, so a decline skips the accept analytics and thread
        // creation in the callback.
        ApiHelper.requestFriendHandle(null, userId, accept, "chat_room", remark, AcceptFriendCallback(accept, userId, callback))
    }

    @JvmStatic
    fun addFriend(userId: String, targetId: String, source: String, remark: String,
                  callback: ApiCallback<FriendRelationship>?): io.reactivex.disposables.Disposable {
        AnalyticsEvents.logSendAddfriendRequest(userId, targetId)
        // Completion is ignored, so the callback hears only from the success or error handler.
        val disposable = ApiProvider.requestAddFriend(targetId, remark, source)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        ActionConsumer(AddFriendSuccessHandler(userId, targetId, callback), 3),
                        ApiCallbackAdapter(AddFriendErrorHandler(userId, targetId, callback), 9),
                        Functions.EMPTY_ACTION)
        return disposable
    }
}
