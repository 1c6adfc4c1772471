/*
 * Declares an RxJava Retrofit endpoint that POSTs a GetApisRequest to a caller-supplied URL, which
 * overrides the base URL, and emits the decoded GetApisResponse.
 */
package com.fenrotor.video.live.chat.module.api

import com.fenrotor.video.live.chat.module.api.protocol.nano.ControlCenter
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface CCApi {
    @POST
    fun getAPIs(
            @Url url: String?,
            @Body request: ControlCenter.GetApisRequest
    ): Observable<ControlCenter.GetApisResponse>
}
