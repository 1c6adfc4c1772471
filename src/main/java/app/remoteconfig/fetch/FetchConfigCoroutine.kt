/*
 * Downloads the S3 config file and sends the outcome to a callback. run fetches the body through
 * the extra API and parses it on the IO dispatcher with S3ConfigParseCoroutine. It then switches
 * to the main dispatcher, where FetchResultCoroutine turns a null or non-null result into onError
 * or onSuccess.
 */
package app.remoteconfig.fetch

import app.chain.ResultCallback
import app.remoteconfig.model.RemoteConfigData
import com.fenrotor.video.live.chat.module.api.ApiRepository
import java.util.Objects
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

class FetchConfigCoroutine(private val url: String, private val fetcher: S3ConfigFetcher,
    private val callback:  ResultCallback<RemoteConfigData>) {

    @Suppress("TooGenericExceptionCaught")
    suspend fun run() {
        try {
            val extraApi = ApiRepository.extraApi
            val response: ResponseBody = extraApi.downloadFile(url, UUID.randomUUID().toString())
            val config: RemoteConfigData? = withContext(Dispatchers.IO) {
                Objects.toString(Thread.currentThread())
                return@withContext S3ConfigParseCoroutine(response, fetcher).parse()
            }
            Objects.toString(Thread.currentThread())
            withContext(Dispatchers.Main) {
                FetchResultCoroutine(config, callback).run()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            callback.onError(e)
        }
    }

}
