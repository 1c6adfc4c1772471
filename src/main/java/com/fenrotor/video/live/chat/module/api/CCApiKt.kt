/*
 * Coroutine counterpart of CCApi: it suspends during the POST to the given URL and returns the
 * GetApisResponse directly, throwing on HTTP errors.
 */
package com.fenrotor.video.live.chat.module.api

import com.fenrotor.video.live.chat.module.api.protocol.nano.ControlCenter
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface CCApiKt {
    @POST
    suspend fun getAPIs(
            @Url url: String?,
            @Body request: ControlCenter.GetApisRequest
    ): ControlCenter.GetApisResponse
}
