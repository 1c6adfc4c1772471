/*
 * Shows a web page where the payer fills in user information for a purchase, then reports to the
 * caller whether that step succeeded. init copies the required payload and sku extras into a
 * FillUserInfoViewModel, puts two script bridges on the WebView, observes the view model's result
 * LiveData and requests a payment token. Results arrive through onResult, which posts a
 * ClearFuipcTask to the main thread. The back button and close() both show an exit dialog instead
 * of leaving when the step is mandatory and not yet successful. finish() builds the result intent
 * from suppressResult, the mandatory flag and the success flag, and onDestroy unregisters the
 * block listener and releases the WebView.
 */
package com.fenrotor.video.live.chat.module.billing.ui.userInfo

import app.analytics.AnalyticsEvents
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.ArrayMap
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.billing.DeleteAccountErrorHandler
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.base.BaseVideoChatActivity
import com.fenrotor.video.live.chat.module.api.ApiProvider
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.utility.UIHelper
import app.databinding.WebViewBinding
import app.dialog.BlockDialogManager
import app.dispatch.CallbackDispatcher2
import app.dispatch.LiveDataDispatcher
import web.bridge.JsBridge
import web.bridge.JsBridgeCallback
import rxutil.RxHelper
import app.billing.userinfo.ClearFuipcTask
import app.billing.userinfo.FillUserInfoDialog
import app.billing.userinfo.FillUserInfoViewModel
import app.billing.userinfo.UserInfoCallback
import app.billing.userinfo.UserInfoWebBridge
import app.web.WebPageClient as BaseWebViewClient
import app.web.Destroyable
import app.web.WebViewSetup

class FillUserInfoActivity : BaseVideoChatActivity<WebViewBinding>(), UserInfoCallback, JsBridgeCallback, BaseWebViewClient.PageLoadListener, BlockDialogManager.BlockListener {

    companion object {
        const val DEFAULT_RESULT = 0
    }

    /**
     * When true, finish reports result false with DEFAULT_RESULT, whatever the mandatory and
     * success flags say.
     */
    var suppressResult = false
    /**
     * Each bridge is stored under its script name; the same values are passed to
     * WebViewSetup.setup and, in onDestroy, to UIHelper.fixWebViewLeak.
     */
    val jsInterfaces = LinkedHashMap<String, Destroyable>()
    lateinit var viewModel: FillUserInfoViewModel
    var webViewBridge: BaseWebViewClient? = null
    var exitDialog: FillUserInfoDialog? = null

    override fun getLayoutId() = R.layout.user_info_webview_layout

    override fun finish() {
        // init() finishes before the view model exists when the required extras are missing
        if (!::viewModel.isInitialized) {
            super.finish()
            return
        }
        // "reason" always carries pendingUrl. Example: if the step is mandatory and isSuccess is
        // false, the caller gets result false and code 0; if the step is optional, it gets result
        // true and RESULT_OK.
        val intent = Intent()
        intent.putExtra("reason", viewModel.pendingUrl)
        if (suppressResult) {
            intent.putExtra("result", false)
            setResult(DEFAULT_RESULT, intent)
        } else if (viewModel.isMandatory()) {
            val success = viewModel.isSuccess
            intent.putExtra("result", success)
            setResult(if (success) Activity.RESULT_OK else DEFAULT_RESULT, intent)
        } else {
            intent.putExtra("result", true)
            setResult(Activity.RESULT_OK, intent)
        }
        super.finish()
    }

    override fun init() {
        // Both payload and sku must be present. If either is missing, the activity finishes before
        // viewModel is assigned, which is why finish checks isInitialized.
        if (intent == null || !intent.hasExtra("payload") || !intent.hasExtra("sku")) {
            finish()
            return
        }
        viewModel = ViewModelProvider(this).get(FillUserInfoViewModel::class.java)
        intent?.let {
            viewModel.pageConfig = it.getParcelableExtra<VCProto.FillUserInfoPageConfig>("payload")
            viewModel.sku = it.getStringExtra("sku")
            viewModel.channelName = it.getStringExtra("payment_channel")
            viewModel.channelType = it.getStringExtra("channel_type")
            // If no bundle is passed, an empty one is used. The sku is added to it so that this
            // event and the exit-dialog event both carry it.
            val bundle = it.getBundleExtra("bundle") ?: Bundle()
            viewModel.extras = bundle
            bundle.putString("sku", viewModel.sku)
            AnalyticsEvents.reportEvent("event_payment_user_info_page_show", AnalyticsEvents.newParams().also { p ->
                p.putAll(AnalyticsEvents.bundleToParams(bundle))
            })
        }
        // Registered here and removed in onDestroy; onBlock finishes the activity with the usual
        // result.
        BlockDialogManager.INSTANCE.addOnBlockListener(this)
        binding!!.let {
            it.infoInclude.tvSubtitle.setText(R.string.payer_information)
            it.infoInclude.tvSubtitle.textSize = 18f
            it.infoInclude.tvSubtitle.setTextColor(YooApp.instance.resources.getColor(R.color.black_alpha_80))
            it.infoInclude.tvSubtitle.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
            it.infoInclude.ivIcon.setImageResource(R.drawable.ic_payment_back)
            it.infoInclude.ivIcon.imageTintList = null
            // In right-to-left layouts the back arrow is turned 180 degrees so it points toward
            // the leading edge.
            it.infoInclude.ivIcon.rotation = if (UIHelper.isRTL(this)) 180.0f else 0.0f
            it.infoInclude.ivImage.visibility = View.INVISIBLE
            it.infoInclude.root.findViewById<View>(R.id.tv_confirm_word)?.visibility = View.INVISIBLE
            it.infoInclude.ivIcon.setOnClickListener {
                onBackPressed()
            }
            UIHelper.fixStatusBar(it.spacer)
            // The spinner stays up until onLoadFinished hides it; onLoadStarted shows it again for
            // each new page.
            it.progressInclude.root.visibility = View.VISIBLE
            val webViewInterface = UserInfoWebBridge(this)
            val jsBridge = JsBridge(this)
            jsInterfaces["userInfoInteractive"] = webViewInterface
            jsInterfaces["jsInteractive"] = jsBridge
            webViewBridge = BaseWebViewClient(this)
            WebViewSetup.setup(it.webView, jsInterfaces, webViewBridge)
            viewModel.resultLiveData.observe(this, LiveDataDispatcher(this, 1))
            // The request lasts only as long as the activity, through bindUntilDestroy; both the
            // success dispatcher and the error handler are given the view model.
            RxHelper.subscribeWithDefaults(ApiProvider.requestPaymentToken(), bindUntilDestroy(), CallbackDispatcher2(viewModel, 2), DeleteAccountErrorHandler(viewModel, 1))
        }
    }

    override fun close() {
        // Unlike the back button, this path never steps back through the WebView's history.
        if (viewModel.isMandatory() && !viewModel.isSuccess) {
            showExitDialog()
        } else {
            finish()
        }
    }

    override fun onBackPressed() {
        val real = binding
        if (real == null) {
            super.onBackPressed()
        } else {
            val realView = real.webView
            // The order matters: page history is used first, and only an empty history reaches the
            // mandatory check or the default back action.
            if (realView.canGoBack()) {
                realView.goBack()
            } else if (viewModel.isMandatory() && !viewModel.isSuccess) {
                showExitDialog()
            } else {
                super.onBackPressed()
            }
        }
    }

    fun showExitDialog() {
        // Any earlier dialog is dismissed first so only one is held, and errors from that
        // dismissal are ignored. Confirming the new dialog calls finish, which sets the result.
        try {
            exitDialog?.dismissDialog()
        } catch (e: Exception) {
        }
        exitDialog = FillUserInfoDialog(this) { finish() }
        exitDialog?.showDialog()
        AnalyticsEvents.reportEvent("event_payment_user_info_exit_dialog_show", AnalyticsEvents.newParams().also {
            it.putAll(AnalyticsEvents.bundleToParams(viewModel.extras))
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        @Suppress("UNCHECKED_CAST")
        BlockDialogManager.INSTANCE.onBlockListeners.remove(this)
        // Clearing the listener stops page-load callbacks from reaching this destroyed activity.
        webViewBridge?.listener = null
        // With no binding there is no WebView to release. The cast assumes the WebView still has a
        // ViewGroup parent.
        val real = binding ?: return
        val realView = real.webView
        val parent = realView.parent as ViewGroup
        UIHelper.fixWebViewLeak(realView, parent, *jsInterfaces.values.toTypedArray())
    }

    override fun onBlock() {
        finish()
    }

    override fun onLoadStarted() {
        binding?.progressInclude?.root?.visibility = View.VISIBLE
    }

    override fun onLoadFinished() {
        binding?.progressInclude?.root?.visibility = View.GONE
    }

    override fun onLoadFailed() {
    }

    override fun openHelp(name: String?, params: ArrayMap<String, Any?>) {
    }

    override fun onResult(success: Boolean, reason: String?) {
        // runOnUiThread makes the task run on the main thread whichever thread delivered the
        // result.
        runOnUiThread(ClearFuipcTask(this, success, reason))
    }

    /**
     * Returns whatever the result LiveData holds right now, which is null until a value has been
     * set.
     */
    override fun getToken() = viewModel.resultLiveData.value

}
