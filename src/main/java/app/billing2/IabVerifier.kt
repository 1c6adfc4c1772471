/*
 * Sends a purchase-verification request to the server and reports the answer to a
 * ResponseCallback. A missing sku or token short-circuits with a null result and sends no request.
 * Otherwise the returned Disposable lets the caller cancel the request.
 */
package app.billing2

import android.text.TextUtils
import com.fenrotor.video.live.chat.module.api.ApiProvider
import com.fenrotor.video.live.chat.module.api.RequestParams
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.utility.ResponseCallback
import io.reactivex.disposables.Disposable
import subscription.SubscribeHelper

object IabVerifier {

    @JvmStatic
    fun verify(
        iapSkuId: String,
        paypalTransId: String,
        iapType: String?,
        paypalAppTs: String?,
        sourceSid: String?,
        listener: ResponseCallback<VCProto.IABVerifyResponse>
    ): Disposable? {
        // Both values must be non-empty; if not, the listener gets null synchronously and the
        // method returns null instead of a Disposable.
        if (TextUtils.isEmpty(iapSkuId) || TextUtils.isEmpty(paypalTransId)) {
            listener.onResult(null)
            return null
        }
        // The optional type and sid may be null and are passed through as they are; paypalAppTs is
        // sent under the key source_type.
        val params = RequestParams.create()
            .put("sku", iapSkuId)
            .put("purchaseToken", paypalTransId)
            .put("type", iapType)
            .put("source_type", paypalAppTs)
            .put("sid", sourceSid)
        return SubscribeHelper.subscribe(
            ApiProvider.requestIabVerify(params),
            ResponseDispatcher(listener, 0),
            IabVerifyErrorHandler(listener)
        )
    }
}
