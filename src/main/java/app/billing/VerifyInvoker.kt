/*
 * Builds the verify Observable for one restored order. It checks the network, flags the bundle as
 * restored and sends the verify request. Any request error becomes VerifyErrorHandler's
 * placeholder response, and every response is mapped through VerifyResultHandler.
 */
package app.billing

import android.os.Bundle
import app.dispatch.CallbackDispatcher
import app.payment.intent.PaymentIntentFactory
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.module.api.ApiProvider
import com.fenrotor.video.live.chat.utility.DeviceInfo
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn

class VerifyInvoker(val holder: PaymentOrderCache) : Function1<Bundle?, Any> {

    @Throws(IllegalStateException::class)
    override fun invoke(bundle: Bundle?): Any {
        if (!DeviceInfo.isNetworkAvailable(YooApp.getInstance())) {
            // Thrown before any request is built, so nothing is sent while offline.
            throw IllegalStateException("net work disconnected! interrupt")
        }
        // The flag is written into the stored bundle itself, so it reaches the request parameters.
        bundle!!.putBoolean("app_restored", true)
        val params = PaymentIntentFactory.toRequestParams(bundle)
        val request = ApiProvider.requestPaymentVerify(params)
        val errHandler = VerifyErrorHandler(bundle)
        val errDispatcher = CallbackDispatcher(errHandler, 4)
        val observable = ObservableOnErrorReturn(request, errDispatcher as io.reactivex.functions.Function<in Throwable, out com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.PaymentVerifyResponse>)
        val successHandler = VerifyResultHandler(bundle, holder)
        val resultMapper = DeleteAccountErrorHandler(successHandler, 1)
        return ObservableMap(observable, resultMapper)
    }
}
