/*
 * Offers coroutine forms of five endpoints that VSApi also declares, with the same parameters and
 * response classes. Retrofit runs each suspend call and returns the decoded message directly
 * instead of wrapping it in an Observable. A non-2xx reply or a network failure is thrown from the
 * call as an exception, so callers handle it with try/catch.
 */
package com.fenrotor.video.live.chat.module.api

/**
 * 协程版接口
 */
interface VSApiKt {
    /**
     * Needs the same MessageNano converter as the Retrofit instance behind VSApi.
     */
    @retrofit2.http.POST
    suspend fun requestLoginType(@retrofit2.http.Url url: String, @retrofit2.http.Body reqParams: com.google.protobuf.nano.MessageNano?): com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.LoginTypeResponse

    @retrofit2.http.POST
    suspend fun requestMultiOnlineStatus(@retrofit2.http.Url url: String, @retrofit2.http.Body reqParams: com.google.protobuf.nano.MessageNano?): com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.GetMultiOnlineStatusResponse

    @retrofit2.http.POST
    suspend fun requestPaymentToken(@retrofit2.http.Url url: String, @retrofit2.http.Body reqParams: com.google.protobuf.nano.MessageNano?): com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.PaymentHistoryTokenResponse

    @retrofit2.http.POST
    suspend fun requestRating(@retrofit2.http.Url url: String, @retrofit2.http.Body reqParams: com.google.protobuf.nano.MessageNano?): com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.RatingResponse

    @retrofit2.http.POST
    suspend fun requestFreeCall(@retrofit2.http.Url url: String, @retrofit2.http.Body reqParams: com.google.protobuf.nano.MessageNano?): com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.FreeUserInfoV2Response
}
