/*
 * A WebView client that leaves page-load handling to WebPageClient. Both request-interception
 * callbacks are used only to create the JsInteractive singleton on first use, and both return
 * null, so WebView loads every resource itself.
 */
package app.webview;

import android.annotation.TargetApi;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import app.jsbridge.JsInteractive;

import app.web.WebPageClient;

public final class InterceptingWebViewClient extends WebPageClient {
    public InterceptingWebViewClient(WebPageClient.PageLoadListener pageLoadListener) {
        super(pageLoadListener);
    }

    // Only makes sure the JsInteractive singleton exists; requests are never intercepted.
    @Override
    @TargetApi(21)
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check stops two threads that both saw null from each creating one.
        if (JsInteractive.instance == null) {
            synchronized (JsInteractive.class) {
                if (JsInteractive.instance == null) {
                    JsInteractive.instance = new JsInteractive();
                }
            }
        }
        JsInteractive.instance.getClass();
        return null;
    }

    /**
     * Does the same lazy creation for the URL-string form of the callback.
     */
    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, String urlStr) {
        if (JsInteractive.instance == null) {
            synchronized (JsInteractive.class) {
                if (JsInteractive.instance == null) {
                    JsInteractive.instance = new JsInteractive();
                }
            }
        }
        JsInteractive.instance.getClass();
        return null;
    }
}
