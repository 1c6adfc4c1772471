/*
 * Shows the fragment's friend request container only when the response has status 1 and
 * hasFriendRequest 2. Any other response, or a failure, leaves its visibility unchanged.
 */
package app.chat.unlock

import android.view.View
import com.fenrotor.video.live.chat.module.api.ApiCallback
import com.fenrotor.video.live.chat.module.api.protocol.nano.VeegoProto
import com.fenrotor.video.live.chat.module.chat.content.user.YooMessageUserFragment

class FriendRelativeCallback(private val fragment: YooMessageUserFragment) :
    ApiCallback<VeegoProto.FriendRelativeResponse> {

    override fun onSuccess(data: VeegoProto.FriendRelativeResponse) {
        val response = data as VeegoProto.FriendRelativeResponse?
        response?.takeIf { it.status == 1 }?.takeIf { it.hasFriendRequest == 2 }?.let {
            // If binding or innerBinding is null at that moment, the safe calls do nothing.
            fragment.binding?.innerBinding?.container?.visibility = View.VISIBLE
        }
    }

    override fun onFail(reason: String) {
    }
}
