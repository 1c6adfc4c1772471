/*
 * Lazily builds the RxJava and suspend variants of the control-center service on VSApi.BASE_URL,
 * both decoding through ProtoConverterFactory. Unlike ApiRepository's clients, this client adds no
 * header interceptor, so requests carry only headers that Retrofit and OkHttp set themselves. Each
 * lazy property calls buildControlCenterClient separately, so the two services get distinct
 * OkHttpClient instances with identical timeouts. cCApiCacheKey is not stored; it reads ccApiUrl
 * from ConfigManager on every access.
 */
package com.fenrotor.video.live.chat.module.api

import com.fenrotor.video.live.chat.module.api.converter.ProtoConverterFactory
import app.config.manager.ConfigManager
import java.util.Objects
import java.util.concurrent.TimeUnit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit

object CCRepository {
    @JvmStatic
    val cCApi: CCApi by lazy {
        Retrofit.Builder()
            .baseUrl(VSApi.BASE_URL)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(ProtoConverterFactory.create(5.6481325225E06, 5.6481325225E06))
            .client(
                Objects.requireNonNull(
                    buildControlCenterClient(), "client == null"
                )
            )
            .build()
            .create(CCApi::class.java)
    }
    /**
     * Re-evaluated on each read, so it tracks the current config; null when the loaded config
     * object is null.
     */
    @JvmStatic
    val cCApiCacheKey: String?
        get() = ConfigManager.getInstance().loadConfig().config?.ccApiUrl
    @JvmStatic
    val cCApiKt: CCApiKt by lazy {
        Retrofit.Builder()
            .baseUrl(VSApi.BASE_URL)
            .addConverterFactory(ProtoConverterFactory.create(5.6481325225E06, 5.6481325225E06))
            .client(
                Objects.requireNonNull(
                    buildControlCenterClient(), "client == null"
                )
            )
            .build()
            .create(CCApiKt::class.java)
    }

    /**
     * Returns null on a build failure, which requireNonNull in the lazy initializers turns into an
     * exception.
     */
    private fun buildControlCenterClient(): OkHttpClient? {
        return try {
            val builder = OkHttpClient.Builder()
            builder.retryOnConnectionFailure(true)
            builder.connectTimeout(30, TimeUnit.SECONDS)
            builder.readTimeout(60, TimeUnit.SECONDS)
            builder.writeTimeout(60, TimeUnit.SECONDS)
            builder.build()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
