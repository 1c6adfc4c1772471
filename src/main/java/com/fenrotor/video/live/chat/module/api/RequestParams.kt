/*
 * Collects request parameters in a mutable map through chainable calls and reads them back through
 * unchecked casts. put skips empty keys and null values; toJson serializes the map, and the
 * companion getters add null-safe defaults.
 */
package com.fenrotor.video.live.chat.module.api

import android.text.TextUtils
import java.util.HashMap
import org.json.JSONObject

class RequestParams {
    private val parameters = HashMap<String?, Any?>()

    fun put(key: String?, value: Any?): RequestParams {
        // TextUtils.isEmpty treats both null and "" as empty, so such keys are dropped silently,
        // as are null values.
        if (!TextUtils.isEmpty(key) && value != null) {
            parameters[key] = value
        }
        return this
    }

    fun putAll(map: Map<String, Any?>?): RequestParams {
        // Copies entries as they are, without the key and null checks that put applies.
        if (null != map && !map.isEmpty()) {
            parameters.putAll(map)
        }
        return this
    }

    fun toJson(): String {
        // Any exception during serialization yields an empty string instead of propagating.
        return try {
            val dataObj = JSONObject(parameters)
            dataObj.toString()
        } catch (e: Exception) {
            ""
        }
    }

    fun get(key: String?): Any? {
        return get(key, null)
    }

    operator fun <V> get(key: String?, o: V?): V? {
        if (TextUtils.isEmpty(key)) {
            return o
        }
        var result: V?
        result = o
        try {
            // An absent key yields null here, replacing o; only the companion get falls back to
            // its default when the value is null.
            result = parameters[key] as V?
        } catch (e: ClassCastException) {
        }
        return result
    }

    companion object {
        @JvmStatic
        fun create(): RequestParams {
            return RequestParams()
        }

        @JvmStatic
        operator fun <V> get(params: RequestParams?, key: String?): V? {
            return get(params, key, null)
        }

        @JvmStatic
        operator fun <V> get(params: RequestParams?, key: String?, def: V?): V? {
            if (params == null) {
                String.format(
                    "you are getting %s's value from RequestParams, but RequestParams is null",
                    key
                )
                return def
            }
            val v = params.get(key)
            return if (v != null) v as V else def
        }
    }
}
