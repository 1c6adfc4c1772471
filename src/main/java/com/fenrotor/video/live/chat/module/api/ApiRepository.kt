/*
 * Lazily builds three Retrofit service proxies on VSApi.BASE_URL, each backed by an OkHttpClient
 * from one of two private builder functions. api returns RxJava2 types through the call adapter,
 * while apiKt has no call adapter and relies on Retrofit's built-in suspend and Call support; both
 * decode bodies with ProtoConverterFactory. extraApi has no converter, so its methods return raw
 * OkHttp types, and its client adds body-level logging and shorter timeouts. Every client runs
 * HttpHeaderInterceptor, which sets the same fixed headers on each outgoing request.
 */
package com.fenrotor.video.live.chat.module.api

import com.fenrotor.video.live.chat.module.api.converter.ProtoConverterFactory
import java.util.Objects
import java.util.concurrent.TimeUnit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

object ApiRepository {
    /**
     * Built on first access; by lazy synchronizes by default, so concurrent first callers share
     * one instance. If the client builder returns null, requireNonNull throws a
     * NullPointerException with "client == null" inside the initializer.
     */
    @JvmStatic
    val api: VSApi by lazy {
        Retrofit.Builder()
            .baseUrl(VSApi.BASE_URL)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(ProtoConverterFactory.create(8.976251685E06, 8.976251685E06))
            .client(
                Objects.requireNonNull(
                    buildApiClient(CONTENT_TYPE), "client == null"
                )
            )
            .build()
            .create(VSApi::class.java)
    }
    /**
     * Passed as the Accept value to both client builders and also written as Content-Type by the
     * interceptor, so both headers carry the same value.
     */
    const val CONTENT_TYPE = "application/octet-stream"
    /**
     * Same converter and client setup as api, minus the RxJava2 adapter, so VSApiKt methods must
     * be suspend functions or return Call.
     */
    @JvmStatic
    val apiKt: VSApiKt by lazy {
        Retrofit.Builder()
            .baseUrl(VSApi.BASE_URL)
            .addConverterFactory(ProtoConverterFactory.create(8.976251685E06, 8.976251685E06))
            .client(
                Objects.requireNonNull(
                    buildApiClient(CONTENT_TYPE), "client == null"
                )
            )
            .build()
            .create(VSApiKt::class.java)
    }
    /**
     * Without a converter factory only Retrofit's built-in conversions apply, which covers the
     * ResponseBody returned by ExtraApi.downloadFile.
     */
    val extraApi: ExtraApi by lazy {
        Retrofit.Builder()
            .baseUrl(VSApi.BASE_URL)
            .client(
                Objects.requireNonNull(
                    buildExtraApiClient(CONTENT_TYPE), "client == null"
                )
            )
            .build()
            .create(ExtraApi::class.java)
    }

    /**
     * Returns null instead of throwing, leaving the failure to requireNonNull in the lazy callers.
     */
    private fun buildApiClient(contentType: String): OkHttpClient? {
        return try {
            val builder = OkHttpClient.Builder()
            builder.interceptors().add(HttpHeaderInterceptor(contentType))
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

    private fun buildExtraApiClient(contentType: String): OkHttpClient? {
        return try {
            val builder = OkHttpClient.Builder()
            builder.interceptors().add(HttpHeaderInterceptor(contentType))
            val logInterceptor = HttpLoggingInterceptor()
            // Added after the header interceptor, and application interceptors run in list order,
            // so the log shows the rewritten headers along with full bodies.
            logInterceptor.level = HttpLoggingInterceptor.Level.BODY
            builder.interceptors().add(logInterceptor)
            builder.retryOnConnectionFailure(true)
            builder.connectTimeout(5, TimeUnit.SECONDS)
            builder.readTimeout(15, TimeUnit.SECONDS)
            builder.writeTimeout(15, TimeUnit.SECONDS)
            builder.build()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /** Adds the Accept, Content-Type and User-Agent headers to every request. */
    class HttpHeaderInterceptor(private var acceptHeader: String?) :
        Interceptor {
        /**
         * header() replaces any existing value for the name, unlike addHeader. The !! throws if
         * the interceptor was built with null; both callers pass CONTENT_TYPE.
         */
        override fun intercept(chain: Interceptor.Chain): Response {
            val requestBuilder = chain.request().newBuilder()
            requestBuilder.header("Accept", this.acceptHeader!!)
            requestBuilder.header("Content-Type", CONTENT_TYPE)
            requestBuilder.header(
                "User-Agent",
                "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_12_0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/55.0.2883.95 Safari/537.36"
            )
            return chain.proceed(requestBuilder.build())
        }
    }
}
