/*
 * Customizes WebChromeClient so that JavaScript alert() calls show a native, non-cancelable dialog
 * hosted by the WebView's Activity, while progress and custom-view events defer to the base class.
 */
package app.web

import android.app.AlertDialog
import android.view.View
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView

import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.utility.UIHelper

import app.billing.payment2.WebDialogClickListener

class AlertChromeClient : WebChromeClient() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
    }

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        super.onShowCustomView(view, callback)
    }

    /**
     * 当 WebView 执行了 js 的 alert 时调用，
     * 在对话框中显示消息
     */
    override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
        val context = UIHelper.getActivityFromView(view)
        // setCancelable(false) leaves the OK button, whose click goes to WebDialogClickListener
        // together with the JsResult, as the only way to close the dialog.
        AlertDialog.Builder(context)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(
                R.string.ok,
                WebDialogClickListener(result, 1)
            )
            .show()
        // Returning true tells WebView that the alert is handled here, so it shows no default
        // dialog and the script waits on the JsResult.
        return true
    }
}
