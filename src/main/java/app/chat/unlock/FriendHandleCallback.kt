/*
 * Handles the result of a friend handling request for a chat fragment. Success and failure both
 * end the fragment's loading state in the same way.
 */
package app.chat.unlock

import com.fenrotor.video.live.chat.module.api.ApiCallback
import com.fenrotor.video.live.chat.module.api.protocol.nano.VeegoProto
import com.fenrotor.video.live.chat.module.chat.content.user.YooMessageUserFragment

class FriendHandleCallback(private val fragment: YooMessageUserFragment) :
    ApiCallback<VeegoProto.HandleFriendResponse> {

    override fun onSuccess(data: VeegoProto.HandleFriendResponse) {
        val response = data as VeegoProto.HandleFriendResponse?
        fragment.dismissLoading()
    }

    override fun onFail(reason: String) {
        fragment.dismissLoading()
    }
}
