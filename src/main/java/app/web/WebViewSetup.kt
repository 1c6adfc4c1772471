package app.web

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Readies a page's web view (payment history, payer information): scripts and storage on, the page client, and
 * each bridge object under its name for the page's scripts.
 */
object WebViewSetup {

    @JvmStatic
    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    fun setup(webView: WebView, jsInterfaces: Map<String, Any>, client: WebViewClient?) {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.defaultTextEncodingName = "UTF-8"
        if (client != null) {
            webView.webViewClient = client
        }
        for ((name, bridge) in jsInterfaces) {
            webView.addJavascriptInterface(bridge, name)
        }
    }
}
