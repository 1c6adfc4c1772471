/*
 * Requests the v2 payment channel list. ApiClient.requestApi resolves the URL registered under
 * payment_channels_v2, and the callback then builds the request from the given params and sends it
 * through ApiProvider's service.
 */
package com.fenrotor.video.live.chat.module.api

import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal class PaymentChannelV2Requester {

    operator fun invoke(paymentChannelParams: RequestParams) : ObservableSource<out VCProto.PaymentChannelsV2Response> {
        return ApiClient.requestApi("payment_channels_v2") { apiUrl ->
            requestPaymentChannelWithParams(paymentChannelParams, apiUrl)
        }
    }

    private fun requestPaymentChannelWithParams(requestParams: RequestParams, apiUrl: String) : Observable<VCProto.PaymentChannelsV2Response> {
        // The same name is used both to resolve the URL and to build the request body.
        val requestBuild = ApiProvider.requestBuilder.buildRequest("payment_channels_v2", requestParams)
        return ApiProvider.apiService.requestPaymentChannel(apiUrl, requestBuild)
    }
}
