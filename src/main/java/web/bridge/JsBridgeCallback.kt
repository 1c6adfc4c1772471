/*
 * Host-side actions that JsBridge forwards from web page calls: opening help, supplying a token,
 * and closing the page.
 */
package web.bridge

import android.util.ArrayMap

interface JsBridgeCallback {

    /**
     * 跳转至帮助页
     */
    fun openHelp(url: String?, params: ArrayMap<String, Any?>)

    /**
     * 获取token
     */
    fun getToken(): String?

    /**
     * 关闭WebView页
     */
    fun close()
}
