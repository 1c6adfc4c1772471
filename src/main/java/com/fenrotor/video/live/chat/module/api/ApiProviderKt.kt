/*
 * Wraps named API endpoints as Kotlin flows of protocol responses. Each method resolves the
 * endpoint URL by name through ApiClientKt and maps each emitted URL to an ApiRepository.apiKt
 * call. The request comes from the shared requestBuilder, which gets the same name string used for
 * the lookup.
 */
package com.fenrotor.video.live.chat.module.api

import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto

import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

object ApiProviderKt {

/**
 * One builder serves every method and is created once, when the object first initializes.
 */
private val requestBuilder:DefaultRequestBuilder = DefaultRequestBuilder.create()

suspend fun requestFreeCall():Flow<VCProto.FreeUserInfoV2Response>{
    // Each URL emitted by the name lookup triggers one call, and the call runs only when the flow
    // is collected. flowOn moves the lookup and the call onto Dispatchers.IO, while the collector
    // keeps its own context.
    return ApiClientKt.getApiUrlByName("free_call_info_v2").map {
            ApiRepository.apiKt.requestFreeCall(it,requestBuilder.buildRequest("free_call_info_v2",null))
        }.flowOn(Dispatchers.IO)
}

suspend fun requestLoginType():Flow<VCProto.LoginTypeResponse>{
    return ApiClientKt.getApiUrlByName("login_type").map {
            // The params are created inside map, so each emitted URL gets a fresh instance with no
            // fields put.
            val request = RequestParams.create()
            ApiRepository.apiKt.requestLoginType(it,requestBuilder.buildRequest("login_type",request))
        }.flowOn(Dispatchers.IO)
}

@JvmOverloads
suspend fun requestMultiOnlineStatus(userJids: Array<out String?>? = null, anchorJids: Array<out String?>? = null, type: Int = 0): Flow<VCProto.GetMultiOnlineStatusResponse> {
    // The params are built once before the lookup, so every emitted URL reuses this same instance.
    val request = RequestParams.create()
    request.put("userJids", userJids)
    request.put("anchorJids", anchorJids)
    request.put("type", type)
    return ApiClientKt.getApiUrlByName("multi_online_status").map {
            ApiRepository.apiKt.requestMultiOnlineStatus(it,requestBuilder.buildRequest("multi_online_status",request))
        }.flowOn(Dispatchers.IO)
}

suspend fun requestPaymentToken():Flow<VCProto.PaymentHistoryTokenResponse>{
    // No fields are put, so the built request carries only what buildRequest adds.
    val request = RequestParams()
    return ApiClientKt.getApiUrlByName("payment_history_token").map {
            ApiRepository.apiKt.requestPaymentToken(it,requestBuilder.buildRequest("payment_history_token",request))
        }.flowOn(Dispatchers.IO)
}

/**
 * All three values are put unvalidated, so empty feedback or any rating number passes through.
 */
suspend fun requestRating(countryCode: String, rating: Int, feedback: String): Flow<VCProto.RatingResponse> {
    val request = RequestParams.create()
    request.put("country_code", countryCode)
    request.put("rating", rating)
    request.put("feedback", feedback)
    return ApiClientKt.getApiUrlByName("rating").map {
            ApiRepository.apiKt.requestRating(it,requestBuilder.buildRequest("rating",request))
        }.flowOn(Dispatchers.IO)
}
}
