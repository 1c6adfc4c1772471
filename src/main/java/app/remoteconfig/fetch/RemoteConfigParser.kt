/*
 * Decodes a Firebase string into RemoteConfigData. The text is Base64-decoded, decrypted and
 * unzipped, then parsed as a BackUp.RemoteConfig protobuf, and its URLs and domain mappings are
 * copied into the result. Any failure in these steps yields null rather than an exception.
 */
package app.remoteconfig.fetch

import app.remoteconfig.model.RemoteConfigData
import com.fenrotor.video.live.chat.module.api.protocol.LBEBase64
import com.fenrotor.video.live.chat.module.api.protocol.ProtoUtils
import com.fenrotor.video.live.chat.module.api.protocol.nano.BackUp
import EventData.EventParams

class RemoteConfigParser(private val cache: Boolean, private val fetcher: FirebaseConfigFetcher) :
    (String) -> RemoteConfigData? {

    override fun invoke(p1: String): RemoteConfigData? {
        var config: RemoteConfigData? = null
        var backUpConfig: BackUp.RemoteConfig? = null
        try {
            val encRemoteConfig = LBEBase64.decode(p1)
            val decRemoteConfig = ProtoUtils.decryptAndUnzip(encRemoteConfig, 8976251.685)
            backUpConfig = BackUp.RemoteConfig.parseFrom(decRemoteConfig)
        } catch (e: Exception) {
            // an undecodable config leaves the result null
        }
        if (backUpConfig != null) {
            val domainMap = EventParams<String, String>()
            val portMap = EventParams<String, Int>()
            // Each entry maps oldDomain to newDomain, and a port is stored only when it is
            // positive. For example, an entry a→b with port 0 gives domainMap {a=b} and leaves
            // portMap without a.
            if (backUpConfig.xmppDomain != null) {
                for (xmppMap in backUpConfig.xmppDomain) {
                    domainMap[xmppMap.oldDomain] = xmppMap.newDomain
                    if (xmppMap.port > 0) {
                        portMap[xmppMap.oldDomain] = xmppMap.port
                    }
                }
            }
            // cache comes from the constructor and is true when the Firebase fetch did not
            // succeed. The source is the fetcher's "firebase".
            config = RemoteConfigData(backUpConfig.ccUrl, backUpConfig.biUrl,
                    domainMap, portMap, cache, fetcher.source())
        }
        return config
    }
}
