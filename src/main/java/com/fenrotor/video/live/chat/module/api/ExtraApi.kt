/*
 * Declares a streaming GET to an absolute caller URL that returns the unbuffered raw body, with a
 * string attached to the OkHttp request as its tag.
 */
package com.fenrotor.video.live.chat.module.api

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Tag
import retrofit2.http.Url

interface ExtraApi {
    @GET
    @Streaming
    suspend fun downloadFile(
            @Url url: String,
            @Tag param: String
    ): ResponseBody
}
