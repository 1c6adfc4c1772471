/*
 * Handles a friend-relationship lookup: only a FRIEND result triggers a user request handled by
 * SharedAnchorCallback, and failures are ignored.
 */
package app.dialog

import android.content.Context
import com.fenrotor.video.live.chat.model.FriendRelationship
import com.fenrotor.video.live.chat.module.api.ApiCallback
import com.fenrotor.video.live.chat.module.api.ApiHelper
import java.util.Objects

class FriendCheckCallback(
    @JvmField val context: Context,
    @JvmField val userId: String
) : ApiCallback<FriendRelationship> {

    /**
     * Failure is silently dropped; no retry or message.
     */
    override fun onFail(reason: String) {
    }

    /**
     * Any relationship other than FRIEND, including null, ends the flow here.
     */
    override fun onSuccess(data: FriendRelationship) {
        val relationship = data as FriendRelationship?
        Objects.toString(relationship)
        if (relationship == FriendRelationship.FRIEND) {
            ApiHelper.requestUser(
                userId,
                SharedAnchorCallback(context)
            )
        }
    }
}
