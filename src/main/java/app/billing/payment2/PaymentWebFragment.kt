/*
 * Hosts the payment page in the base WebView fragment and registers PaymentJsBridge so the page
 * can report back. The listener is taken from the host context on attach and cleared on detach, so
 * bridge calls that arrive while detached are dropped.
 */
package app.billing.payment2

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.WebViewFragment

class PaymentWebFragment : WebViewFragment() {
    var listener: PaymentResultListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is PaymentResultListener) {
            this.listener = context
        }
    }

    @SuppressLint("JavascriptInterface")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val contentView = super.onCreateView(inflater, container, savedInstanceState)

        val w = this.webView
        if (w != null) {
            // Registered under the JavaScript name "callback", and skipped when the base class has
            // no WebView yet.
            w.addJavascriptInterface(PaymentJsBridge(this), "callback")
        }
        return contentView
    }

    override fun getJsInterface(): Any {
        return PaymentJsBridge(this)
    }

    override fun onDetach() {
        super.onDetach()
        this.listener = null
    }

    companion object {
        const val STATUS_NONE: Int = 0 // 0x0
    }
}
