/*
 * Adapts WebView page events to a PageLoadListener and decides where navigated links open. Page
 * start and finish are forwarded directly. Load errors arrive through two onReceivedError
 * overloads: the older one reports only below API 23, and the newer one reports only main-frame
 * failures, so a failure is reported once per API level. Both shouldOverrideUrlLoading overloads
 * delegate to handleUrl, which keeps http and https links inside the WebView and hands other
 * schemes to an ACTION_VIEW intent. The listener is a mutable nullable var, and every callback is
 * skipped while it is null.
 */
package app.web

import android.annotation.TargetApi
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.fenrotor.video.live.chat.utility.UIHelper

/**
 * The class is open, but each override is final, so subclasses can add behaviour without replacing
 * the listener forwarding.
 */
open class WebPageClient(var listener: PageLoadListener?) : WebViewClient() {
    // 不处理资源加载
    final override fun onLoadResource(view: WebView, url: String?) {
    }

    /**
     * 加载结束
     */
    final override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        listener?.onLoadFinished()
    }

    /**
     * 加载开始
     */
    final override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        listener?.onLoadStarted()
    }

    /**
     * 加载错误的回调，API 23 以上由新方法处理
     */
    final override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        // On API 23 and above, the WebResourceRequest overload also fires for this failure, so
        // returning here avoids a second onLoadFailed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) return

        listener?.onLoadFailed()
    }

    /**
     * API >= 24 重写该方法拦截Url跳转
     */
    @TargetApi(Build.VERSION_CODES.N)
    final override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // Both overloads share handleUrl, so the routing rule is the same on every API level.
        return handleUrl(view, request.url.toString())
    }

    /**
     * API < 24 重写该方法拦截Url跳转
     */
    final override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
        return handleUrl(view, url)
    }

    /**
     * 加载错误的回掉，API 23以上才有
     */
    @TargetApi(23)
    final override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        // Fires for every failed request, subresources included; only a main-page failure is reported.
        if (!request.isForMainFrame) return
        listener?.let {
            error.errorCode
            val description = if (TextUtils.isEmpty(error.description)) "" else error.description.toString()
            it.onLoadFailed()
        }
    }

    companion object {
        /**
         * http/https 链接在 WebView 内加载，其余链接交给系统打开
         * @param view WebView
         * @param url 要处理的链接
         * @return 是否已处理
         */
        @JvmStatic
        fun handleUrl(view: WebView, url: String?): Boolean {
            // A null URL is reported as unhandled by returning false.
            url ?: return false
            if (url.startsWith("http://") || url.startsWith("https://")) {
                ///< 加载Web资源
                view.loadUrl(url)
                // Returning true after loadUrl tells WebView the navigation was handled here, so
                // it does not load the URL a second time.
                return true
            }

            ///< 加载非web资源
            try {
                // Example: tel:123 is not http or https, so it is parsed and offered to another
                // app through ACTION_VIEW.
                val uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // NEW_TASK launches the target in its own task, and SINGLE_TOP avoids a duplicate
                // instance when the target is already on top.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                // Without an Activity the intent cannot be started, so the link is reported as
                // unhandled.
                val activity = UIHelper.getActivityFromView(view) ?: return false
                activity.startActivity(intent)
            } catch (e: Exception) {
                // ActivityNotFoundException, thrown when no app can open the scheme, is caught
                // here, and the link is reported as unhandled.
                e.printStackTrace()
                return false
            }

            return true
        }
    }

    /**
     * Receives start, finish and failure signals; the failure callback carries no error details.
     */
    interface PageLoadListener {
        /**
         * 当网页链接开始加载的回调
         */
        fun onLoadStarted()

        /**
         * 当网页链接加载失败的回调
         */
        fun onLoadFailed()

        /**
         * 当网页链接加载完毕的回调
         */
        fun onLoadFinished()
    }

}
