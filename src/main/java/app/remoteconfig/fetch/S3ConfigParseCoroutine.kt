/*
 * Turns a downloaded response body into RemoteConfigData. The raw bytes are decrypted and unzipped
 * with the same constant as RemoteConfigParser, with no Base64 step. They are then parsed as a
 * BackUp.RemoteConfig protobuf, and the result is marked as not cached with source "S3". A failure
 * to read or decode returns null.
 */
package app.remoteconfig.fetch

import app.remoteconfig.model.RemoteConfigData
import com.fenrotor.video.live.chat.module.api.protocol.ProtoUtils
import com.fenrotor.video.live.chat.module.api.protocol.nano.BackUp
import okhttp3.ResponseBody
import EventData.EventParams

class S3ConfigParseCoroutine(private val response: ResponseBody, private val fetcher: S3ConfigFetcher) {

    fun parse(): RemoteConfigData? {
        var config: RemoteConfigData? = null
        var backUpConfig: BackUp.RemoteConfig? = null
        try {
            // bytes() reads the whole body into memory and blocks while it does, which is why
            // FetchConfigCoroutine calls parse on the IO dispatcher.
            val remoteConfigStr = response.bytes()
            val decRemoteConfig = ProtoUtils.decryptAndUnzip(remoteConfigStr, 8976251.685)
            backUpConfig = BackUp.RemoteConfig.parseFrom(decRemoteConfig)
        } catch (e: Exception) {
            // an unreadable config leaves the result null
        }
        if (backUpConfig != null) {
            val domainMap = EventParams<String, String>()
            val portMap = EventParams<String, Int>()
            // Ports are kept only when positive, so portMap can hold fewer keys than domainMap.
            if (backUpConfig.xmppDomain != null) {
                for (xmppMap in backUpConfig.xmppDomain) {
                    domainMap[xmppMap.oldDomain] = xmppMap.newDomain
                    if (xmppMap.port > 0) {
                        portMap[xmppMap.oldDomain] = xmppMap.port
                    }
                }
            }
            config = RemoteConfigData(backUpConfig.ccUrl, backUpConfig.biUrl,
                    domainMap, portMap, false, fetcher.source())
        }
        return config
    }

}
