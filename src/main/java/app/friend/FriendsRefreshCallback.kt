/*
 * Refreshes the fragment's friend list after a friend handle call. The same refresh happens on
 * failure and on success, and the response and reason are ignored.
 */
package app.friend

import com.fenrotor.video.live.chat.module.api.ApiCallback
import com.fenrotor.video.live.chat.module.api.protocol.nano.VeegoProto
import com.fenrotor.video.live.chat.module.friends.YooFriendsFragment

class FriendsRefreshCallback(val fragment: YooFriendsFragment)
    : ApiCallback<VeegoProto.HandleFriendResponse> {

    override fun onFail(failReason: String) {
        fragment.refreshFriends()
    }

    override fun onSuccess(response: VeegoProto.HandleFriendResponse) {
        fragment.refreshFriends()
    }
}
