/*
 * Turns the result of an account-info request into an incoming call. Both outcomes start the call
 * screen with the stored id, name and call type. Success passes the response, cast to AccountInfo,
 * and failure passes null.
 */
package app.startup

import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.module.api.ApiCallback
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.module.live.YooLiveActivity

// AccountInfoCallback — callback for incoming call account info
internal class AccountInfoCallback(
    private val accountId: String,
    private val accountName: String,
    private val callType: Int
) : ApiCallback<Any?> {
    override fun onSuccess(response: Any?) {
        val accountInfo = response as VCProto.AccountInfo
        YooLiveActivity.Launcher.startIncomingCall(YooApp.getInstance(), accountId, accountName, callType, accountInfo)
    }

    override fun onFail(reason: String) {
        YooLiveActivity.Launcher.startIncomingCall(YooApp.getInstance(), accountId, accountName, callType, null)
    }
}
