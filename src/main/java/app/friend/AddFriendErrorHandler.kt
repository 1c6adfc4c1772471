/*
 * Handles an add-friend request error by logging a failed send with the throwable text, printing
 * its stack trace, and passing "response error:" plus the throwable to the callback if one exists.
 */
package app.friend

import app.analytics.AnalyticsEvents
import com.fenrotor.video.live.chat.model.FriendRelationship
import com.fenrotor.video.live.chat.module.api.ApiCallback

class AddFriendErrorHandler(val userId: String,
                            val targetId: String,
                            val callback: ApiCallback<FriendRelationship>?)
    : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        AnalyticsEvents.logSendAddfriendRequestResult(userId, targetId, throwable.toString(), false)
        throwable.printStackTrace()
        callback?.onFail("response error:$throwable")
    }
}
