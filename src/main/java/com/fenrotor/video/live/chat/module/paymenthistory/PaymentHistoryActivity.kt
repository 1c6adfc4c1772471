/*
 * Shows a payment history web page in a WebView and links it to native code through a JsBridge.
 * init wires the bridge and page client into the WebView and shows a loading view. The init block
 * then starts a coroutine that requests a payment token and afterwards loads the page, whether or
 * not the request succeeded. The page reads that token through getToken, can close the screen, and
 * can open a recharge chat. A block event or a missing target URL finishes the activity.
 */
package com.fenrotor.video.live.chat.module.paymenthistory

import app.account2.SessionManager
import app.garrimex.GarriMexManager
import app.analytics.AnalyticsEvents
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.util.ArrayMap
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import web.bridge.JsBridge
import web.bridge.JsBridgeCallback
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.base.BaseVideoChatActivity
import com.fenrotor.video.live.chat.module.api.ApiProviderKt
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.utility.LocaleSetter
import com.fenrotor.video.live.chat.utility.UIHelper
import app.databinding.WebPageBinding
import app.dialog.BlockDialogManager
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import app.web.WebPageClient
import app.web.WebViewSetup

class PaymentHistoryActivity : BaseVideoChatActivity<WebPageBinding>(), WebPageClient.PageLoadListener,
    BlockDialogManager.BlockListener, JsBridgeCallback {

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Appends the platform, current session jid, locale language, package name and a version
         * code to targetUrl as query parameters, then loads the result; any exception is printed
         * and nothing is loaded.
         */
        fun loadPaymentUrl(activity: PaymentHistoryActivity) {
            val webView = activity.mDataBinding!!.webView
            try {
                val targetUrl: String? = activity.targetUrl
                webView.loadUrl(
                    targetUrl + "?plat=android&jid=" + SessionManager.getCurrentJid()
                            + "&lang=" + LocaleSetter.getInstance().getLocale().language
                            + "&packageName=com.fenrotor.video.live.chat&versionCode=5"
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    private var targetUrl: String? = null
    private var jsInteractive: JsBridge? = null
    private var webClient: WebPageClient? = null

    /**
     * Stays null until the token coroutine finishes, then holds the token or an empty string, so
     * an early getToken call from the page returns null.
     */
    private var paymentToken: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_payment_history
    }

    /**
     * Only prepares the WebView and shows the loading overlay; the page itself is loaded later by
     * the token coroutine. An empty or missing target_url shows a toast and finishes before any
     * WebView setup.
     */
    override fun init() {
        BlockDialogManager.INSTANCE.addOnBlockListener(this)
        UIHelper.fixStatusBar2(mDataBinding!!.headView)

        val intent = intent
        try {
            targetUrl = intent.getStringExtra("target_url")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (TextUtils.isEmpty(targetUrl)) {
            Toast.makeText(applicationContext, R.string.load_failed, Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        val webView = mDataBinding!!.webView
        jsInteractive = JsBridge(this)
        val jsBridgeMap: MutableMap<String, Any> = LinkedHashMap()
        jsBridgeMap["jsInteractive"] = jsInteractive!!
        webClient = WebPageClient(this)
        WebViewSetup.setup(webView, jsBridgeMap, webClient!!)
        webView.setBackgroundColor(Color.WHITE)
        mDataBinding!!.include.textView.setText(R.string.loading)
        showLoading(true)
        AnalyticsEvents.reportEventWithParams("event_payment_history_page_show")
    }

    /**
     * Back steps through the page's own history first and leaves the activity only when there is
     * none.
     */
    override fun onBackPressed() {
        if (mDataBinding == null) {
            super.onBackPressed()
            return
        }
        if (mDataBinding!!.webView.canGoBack()) {
            mDataBinding!!.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        BlockDialogManager.INSTANCE.onBlockListeners.remove(this)
        // Clearing the listener keeps later page callbacks from touching this destroyed activity's
        // views.
        webClient?.listener = null
        if (mDataBinding == null) return
        val webView = mDataBinding!!.webView
        val rootView = mDataBinding!!.root
        UIHelper.fixWebViewLeak(webView, rootView, jsInteractive)
    }

    override fun close() {
        // Posting to the UI thread lets finish run correctly whichever thread the bridge calls
        // from.
        runOnUiThread {
            finish()
        }
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // Loads the new address at once with the token already held; no new token request is made.
        targetUrl = intent.getStringExtra("target_url")
        if (!TextUtils.isEmpty(targetUrl)) loadPaymentUrl(this)
    }

    override fun getToken(): String? {
        return paymentToken
    }

    override fun onPause() {
        super.onPause()
        mDataBinding?.apply {
            webView.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        mDataBinding?.apply {
            webView.onResume()
        }
    }

    /**
     * The loading overlay is shown when a load starts and hidden when it finishes; a failed load
     * leaves it as it is.
     */
    override fun onLoadStarted() {
        mDataBinding?.apply {
            include.root.visibility = View.VISIBLE
        }
    }

    override fun onLoadFailed() {

    }

    override fun onLoadFinished() {
        mDataBinding?.apply {
            include.root.visibility = View.GONE
        }
    }

    override fun onBlock() {
        finish()
    }

    override fun openHelp(orderId: String?, customLogEvent: ArrayMap<String, Any?>) {
        var jid = SessionManager.getCurrentJid()
        if (!TextUtils.isEmpty(jid)) {
            // For example "abc@host" gives index 3 and jid "abc", so the chat key becomes
            // "abc_order_42" for order 42; a jid without "@" gives -1 and is kept whole.
            val index = jid.indexOf("@", 0)
            if (index in 0..<jid.length)
                jid = jid.substring(0, index)
        }
        GarriMexManager.openRechargeChat(customLogEvent, jid + "_order_" + orderId)
    }

    init {
        lifecycleScope.launchWhenCreated {
            try {
                paymentToken = ApiProviderKt.requestPaymentToken()
                    .catch { it.printStackTrace() }
                    .firstOrNull().let {
                        // Only a response with status 1 supplies its token; a failed flow, whose
                        // error catch prints, or an empty flow leaves the value null, giving an
                        // empty token.
                        if (it != null && it.status == 1) it.token
                        else ""
                    }
            } finally {
                // The page is loaded whether or not the token request succeeded
                if (mDataBinding == null || TextUtils.isEmpty(targetUrl)) return@launchWhenCreated
                // Loading is skipped when init found no target URL and finished early.
                dismissLoading()
                loadPaymentUrl(this@PaymentHistoryActivity)
            }
        }
    }

}
