/*
 * Adapts an account-service response callback into one that yields a single AccountInfo, and
 * passes failures through unchanged.
 */
package app.handler

import com.fenrotor.video.live.chat.module.api.ApiCallback
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto

class AccountInfoCallback(private val callback: ApiCallback<VCProto.AccountInfo>) :
    ApiCallback<VCProto.AccountServiceResponse> {

    override fun onFail(reason: String) {
        callback.onFail(reason)
    }

    override fun onSuccess(response: VCProto.AccountServiceResponse) {
        val infoList = response.accountInfo
        // Only the first entry is checked and delivered. An empty or null list, or a first entry
        // without anchorAccount, is reported as a failure.
        if (infoList != null && infoList.isNotEmpty() && infoList.get(0).anchorAccount != null) {
            callback.onSuccess(infoList.get(0))
        } else {
            callback.onFail("account is null")
        }
    }
}
