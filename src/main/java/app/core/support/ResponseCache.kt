package app.core.support

import java.util.concurrent.ConcurrentHashMap

import org.json.JSONObject

object ResponseCache {
    @JvmField
    val cache = ConcurrentHashMap<String, JSONObject>()
}
