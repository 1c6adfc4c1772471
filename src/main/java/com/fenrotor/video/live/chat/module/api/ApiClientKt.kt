/*
 * Resolves an API name to its URL using the control center's API list. The list comes from a file
 * cache while that file is fresh, otherwise from a network request. Inside the flow,
 * getApisResponse yields the response, parseApisResponse checks it and picks the first group, and
 * parseApiGroup finds the name. The AtomicBoolean tells the parse step whether the response came
 * from the network and so must be cached. All of this runs on ApiClient's shared executor, and
 * failures surface as GetApiException with code -1, -4 or -5.
 */
package com.fenrotor.video.live.chat.module.api

import android.text.TextUtils
import app.config.manager.ConfigManager
import com.google.protobuf.nano.MessageNano
import com.fenrotor.video.live.chat.module.api.protocol.GetApiException
import com.fenrotor.video.live.chat.module.api.protocol.nano.ControlCenter
import com.fenrotor.video.live.chat.utility.FileCache
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

object ApiClientKt {

    suspend fun getApiUrlByName(apiName: String): Flow<String> {

        return flow {
            // Starts true and is cleared only on a cache hit, so only a response fetched from the
            // network is written back.
            val isNeedSaveCache = AtomicBoolean(true)
            // The !! throws if no cache key has been set, before any lookup happens.
            val response = getApisResponse(CCRepository.cCApiCacheKey!!, isNeedSaveCache)
            val group = parseApisResponse(response, isNeedSaveCache)
            val apiUrl = parseApiGroup(group, apiName)
            // If the matched entry has a null url, nothing is emitted and the flow completes
            // empty.
            apiUrl?.let { emit(it) }
        }.flowOn(ApiClient.apiSharedExecutors.asCoroutineDispatcher())
    }

    // Uses the cached response if it is still valid, otherwise asks the control center.
    private suspend fun getApisResponse(cacheKey: String, isNeedSaveCache: AtomicBoolean):
            ControlCenter.GetApisResponse {
        val response = checkControlCenterCache(cacheKey)
        if (response != null) {
            isNeedSaveCache.set(false)
            return response
        }
        val ccApiKt = CCRepository.cCApiKt
        // The config may name no URL, in which case a null url is passed on.
        val url = ConfigManager.getInstance().config?.ccApiUrl
        return ccApiKt.getAPIs(url, ApiClient.buildGetApisRequest())
    }

    // Returns the cached response while its file is younger than CACHE_PERIOD.
    private fun checkControlCenterCache(cacheKey: String): ControlCenter.GetApisResponse? {

        val cacheFile = FileCache.getInstance()
        val cacheName = FileCache.md5(cacheKey)
        // File.lastModified returns 0 for a missing file, which the > 0 test treats as no cache.
        val lastModified = File(cacheFile.cacheDir, cacheName).lastModified()
        // For example, a file written 300000 ms ago is used only if CACHE_PERIOD is greater than
        // 300000.
        if (lastModified > 0 &&
            System.currentTimeMillis() - lastModified < ApiClient.CACHE_PERIOD) {

            try {
                val data = cacheFile.readBytes(cacheKey)
                return ControlCenter.GetApisResponse.parseFrom(data)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    private fun parseApisResponse(response: ControlCenter.GetApisResponse, isNeedSaveCache: AtomicBoolean):
            ControlCenter.ApiGroup {

        // Any status other than 1 is rejected with code -1 before anything is cached.
        if (response.status != 1) {
            throw GetApiException("server status code:${response.status}", -1)
        }

        val apisResponse = ApiClient.getApisGroupFromResponse(response)
        if (apisResponse?.groups != null && apisResponse.groups.isNotEmpty()) {
            // The cache is written only for a fetched response that has at least one group, so a
            // failed or empty reply never replaces a good cached file.
            if (isNeedSaveCache.get()) {
                FileCache.getInstance().writeBytes(CCRepository.cCApiCacheKey,
                        MessageNano.toByteArray(response))
            }

            // 当前只需要第一个组即可
            return apisResponse.groups[0]
        }

        // Reached when the group list is null or empty.
        throw GetApiException("api group not found", -4)
    }

    private fun parseApiGroup(apiGroup: ControlCenter.ApiGroup?, apiName: String): String? {
        val apis = apiGroup?.apis
        // A null group or an empty api list fails with the same -5 code as an unknown name.
        if (apis.isNullOrEmpty()) {
            throw GetApiException("apiName:$apiName not found in ApiGroup", -5)
        }
        for (api in apis) {
            // A case-sensitive exact match; if a name repeats, the first entry wins.
            if (TextUtils.equals(apiName, api.name)) {
                return api.url
            }
        }

        throw GetApiException("apiName:$apiName not found in ApiGroup", -5)
    }
}
