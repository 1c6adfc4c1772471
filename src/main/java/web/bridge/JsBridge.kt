/*
 * Exposes three methods to JavaScript running in a WebView and forwards each one to a
 * JsBridgeCallback. Once destroy clears the callback, every call does nothing, and getToken
 * returns an empty string.
 */
package web.bridge

import android.text.TextUtils
import android.util.ArrayMap
import android.webkit.JavascriptInterface
import app.web.Destroyable
import org.json.JSONObject

/**
 * js 调用App的桥梁
 */
class JsBridge(activityCallback: JsBridgeCallback): Destroyable {

    var callback: JsBridgeCallback? = activityCallback

    @JavascriptInterface
    fun jumpToHelp(url: String?, params: String) {
        val map: ArrayMap<String, Any?> = ArrayMap<String, Any?>()
        // Malformed JSON is ignored: keys read before the failure stay in the map, empty keys are
        // skipped, and openHelp is still called, possibly with an empty map.
        try {
            val json = JSONObject(params)
            val keys = json.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                if (!TextUtils.isEmpty(key)) {
                    map[key] = json[key]
                }
            }
        } catch (e: Exception) {
        }
        this.callback?.openHelp(url, map)
    }

    @JavascriptInterface
    fun getToken(): String {
        return this.callback?.getToken()?:""
    }

    @JavascriptInterface
    fun closePager() {
        this.callback?.close()
    }

    override fun destroy() {
        this.callback = null
    }
}
