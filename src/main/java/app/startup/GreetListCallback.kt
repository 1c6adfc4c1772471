/*
 * On success, stores the response's greeting list and the request language into the shared cache;
 * on failure, only logs the reason and leaves the cache untouched.
 */
package app.startup

import com.fenrotor.video.live.chat.module.api.ApiCallback
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.MsgAutoGreetListResponse
import com.fenrotor.video.live.chat.utility.StringUtils

class GreetListCallback(private val cache: GreetCache, private val language: String) : ApiCallback<MsgAutoGreetListResponse> {
    override fun onFail(reason: String) {
        StringUtils.log("error reason = $reason")
    }

    override fun onSuccess(response: MsgAutoGreetListResponse) {
        cache.language = language
        cache.greetInfos = response.msgGreetInfo
    }
}
