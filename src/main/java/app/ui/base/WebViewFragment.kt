/*
 * Hosts a WebView that loads a URL from the fragment arguments, as a GET or, when data is given,
 * as a POST. It opens JavaScript popups as extra WebViews inside windowContainer and destroys both
 * kinds of view in onDestroy. onCreateView inflates the layout, configures the main WebView, then
 * loads the page; any exception there finishes the activity and returns an empty view.
 * configureWebView is shared by the main view and the popups, and only the main view clears the
 * cache and cookies. Back presses walk the WebView history, and non-http links are parsed as
 * intent URIs and started as browsable activities.
 */
package app.ui.base

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.ui.widgets.OnBackPressedListener
import com.fenrotor.video.live.chat.utility.UIHelper


/**
 * 封装的webview fragement，处理了webview相关回收
 */
open class WebViewFragment : Fragment(), OnBackPressedListener {

    var progressBar: View? = null
    var webView: WebView? = null
    var url: String? = null
    var postData: ByteArray? = null
    var windowContainer: FrameLayout? = null

    /**
     * Returns true when the WebView history used up the back press, and false otherwise so the
     * caller handles it. webView must already be set here.
     */
    final override fun onBackPressed(): Boolean {
        var handled = false
        if (webView!!.canGoBack()) {
            webView!!.goBack()
            handled = true
        }

        return handled
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // If inflating, configuring or loading throws, the activity is finished when valid, and a
        // blank View still gives the fragment a view to return.
        val root = try {
            val view = inflater.inflate(R.layout.webview_layout, null)
            progressBar = view.findViewById(R.id.progress_bar)
            webView = view.findViewById<View>(R.id.wv_content) as WebView
            windowContainer = view.findViewById(R.id.wv_window_container)
            // Configuration happens before loading so the settings and clients already apply to
            // the first page.
            configureWebView(webView!!)

            loadFromArguments(arguments)
            view
        } catch (e: Exception) {
            if (UIHelper.isValidActivity(activity)) activity?.finish()
            View(context)
        }
        return root
    }

    final override fun onDestroy() {
        super.onDestroy()
        // The main view is destroyed first, then any popups still held in windowContainer.
        destroyWebViews(webView)
        destroyWebViews(windowContainer)
    }

    /**
     * Subclasses return an object here. In this class it is attached as "callback" only to popup
     * windows, not to the main view.
     */
    open fun getJsInterface(): Any? {
        return null
    }

    fun loadFromArguments(args: Bundle?) {
        // With null arguments, the url and postData already held are reused. An empty url loads
        // nothing and leaves the progress bar visible.
        if (args != null) {
            url = args.getString("EXTRA_URL")
            postData = args.getByteArray("extra_data")
        }
        progressBar!!.visibility = View.VISIBLE
        if (!TextUtils.isEmpty(url)) {
            if (postData != null) {
                webView!!.postUrl(url!!, postData!!)
            } else {
                webView!!.loadUrl(url!!)
            }
        }
    }

    fun destroyWebViews(container: ViewGroup?) {
        if (container == null) {
            return
        }

        // A WebView must have a ViewGroup parent, because it is detached before it is destroyed.
        if (container is WebView) {
            val web = container
            (web.parent as ViewGroup).removeView(web)
            web.removeAllViews()
            web.destroy()
        } else if (container.childCount > 0) {
            // The loop walks from the end so removals do not shift children not yet visited.
            // Starting at childCount yields null from getChildAt, and the null check skips it.
            for (i in container.childCount downTo 0) {
                val child = container.getChildAt(i)
                if (child is WebView) {
                    val web = child
                    if (web != null) {
                        (web.parent as ViewGroup).removeView(web)
                        web.removeAllViews()
                        web.destroy()
                    }
                } else if (child != null) {
                    (child.parent as ViewGroup).removeView(child)
                }
            }
        }
    }

    fun configureWebView(webView: WebView) {
        // This is an identity check. Popups configured later skip clearing, so an open session's
        // cookies are not wiped each time a window opens.
        val isMain = webView === this@WebViewFragment.webView
        if (isMain) webView.clearCache(true)
        // API 22 and above clear cookies asynchronously and flush them. Older versions go through
        // CookieSyncManager instead.
        if (isMain && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
        } else if (isMain) {
            val cookieSyncMngr = CookieSyncManager.createInstance(webView.context)
            cookieSyncMngr.startSync()
            val cookieManager = CookieManager.getInstance()
            cookieManager.removeAllCookie()
            cookieManager.removeSessionCookie()
            cookieSyncMngr.stopSync()
            cookieSyncMngr.sync()
        }

        webView.settings.domStorageEnabled = true

        // Cookies are accepted again after clearing. This setting is global to CookieManager,
        // while third-party acceptance is set per view.
        CookieManager.getInstance().setAcceptCookie(true)
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)

        webView.settings.loadsImagesAutomatically = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.setSupportZoom(true)
        webView.settings.builtInZoomControls = true
        webView.settings.useWideViewPort = true
        webView.settings.defaultTextEncodingName = "UTF-8"

        // These three settings are what let window.open reach onCreateWindow.
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.setSupportMultipleWindows(true)
        webView.settings.javaScriptEnabled = true


        webView.webChromeClient = object : WebChromeClient() {
            // Holds only the latest popup; earlier ones stay in windowContainer until closed or
            // destroyed.
            var popupWebView: WebView? = null

            @SuppressLint("JavascriptInterface")
            override fun onCreateWindow(
                view: WebView, isDialog: Boolean, isUserGesture: Boolean,
                transport: Message
            ): Boolean {
                // The new view is added to the container, configured with this same setup so
                // nested popups work, then handed back through the transport. Returning true tells
                // the WebView that a window was created.
                popupWebView = WebView(context!!)
                windowContainer!!.addView(popupWebView)
                if (getJsInterface() != null) {
                    popupWebView!!.addJavascriptInterface(getJsInterface()!!, "callback")
                }
                configureWebView(popupWebView!!)

                val transportObj = transport.obj as WebView.WebViewTransport
                transportObj.setWebView(popupWebView)
                transport.sendToTarget()

                return true
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
            }

            override fun onJsAlert(
                view: WebView,
                url: String,
                message: String,
                result: JsResult
            ): Boolean {
                // The dialog is not cancelable, so the page's alert waits until the OK button
                // passes the result to JsResultConfirmListener.
                AlertDialog.Builder(activity).setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(R.string.ok, JsResultConfirmListener(result))
                    .show()
                return true
            }

            override fun onCloseWindow(window: WebView) {
                super.onCloseWindow(window)
                // Only popups inside windowContainer are removed and destroyed; a close request
                // from the main view is ignored.
                if (window.parent === windowContainer) {
                    windowContainer!!.removeView(window)
                    window.destroy()
                }
            }
        }
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                progressBar!!.visibility = View.GONE
            }

            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                progressBar!!.visibility = View.VISIBLE
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                if (url == null) {
                    return false
                }

                return if (url.startsWith(
                        "http://",
                        false
                    ) || url.startsWith("https://", false)
                ) {
                    view.loadUrl(url)
                    true//h5 的跳转
                } else {  //尝试打开本地应用
                    val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                        Intent.URI_INTENT_SCHEME or Intent.URI_ANDROID_APP_SCHEME
                    } else {
                        Intent.URI_INTENT_SCHEME
                    }
                    var connectIntent: Intent? = null
                    try {
                        connectIntent = Intent.parseUri(url, flags)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }

                    // When parsing fails, returning false lets the WebView handle the URL itself.
                    if (connectIntent == null) {
                        return false
                    }
                    // Adding the browsable category and clearing the component and selector makes
                    // the intent resolve only to browsable activities, not to an explicit class
                    // named in the URI.
                    connectIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                    connectIntent.component = null
                    connectIntent.selector = null
                    try {
                        this@WebViewFragment.startActivity(connectIntent)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        // When no activity can start the intent, returning false hands the URL
                        // back to the WebView.
                        return false
                    }

                    true  // 如果返回为true，表示应用自己处理点击跳转
                }
            }
        }
    }
}
