/*
 * Holds the resolved endpoints, the domain and port remaps, the cache flag and the source name,
 * with Gson names for serialization. The maps passed in as EventParams are exposed typed as
 * read-only Map.
 */
package app.remoteconfig.model

import EventData.EventParams
import com.google.gson.annotations.SerializedName

class RemoteConfigData(
        @SerializedName("CCApiUrl") val ccApiUrl: String,
        @SerializedName("TrackUrl") val trackUrl: String,
        domainMap: EventParams<String, String>,
        portMap: EventParams<String, Int>,
        @SerializedName("isCache") val cache: Boolean,
        @SerializedName("source") val source: String
) {
    @SerializedName("domainMap")
    val domainMap: Map<String, String> = domainMap

    @SerializedName("portMap")
    val portMap: Map<String, Int> = portMap

    override fun toString(): String {
        return super.toString()
    }
}
