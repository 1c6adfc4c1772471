/*
 * Hosts a payment web page in a PaymentWebFragment and reports the outcome to the caller through
 * setResult. onCreate reads the URL from the "extra_bundle" extra and finishes at once with result
 * 2 if there is none. Otherwise it sets up the header and adds the fragment. The back key never
 * leaves directly; it opens a confirm dialog whose buttons go to the cancel and dialog click
 * listeners. Payment callbacks are ignored once the activity is no longer valid, and a finished
 * payment returns result 0 with the original extras.
 */
package com.fenrotor.video.live.chat.module.billing.ui.webview

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.utility.UIHelper
import app.databinding.FrameContainerBinding4 as WebPaymentLayoutBinding
import app.billing.select.ClickDispatcher
import app.dispatch.UiTaskRunnable
import app.billing.payment2.PaymentResultListener as PaymentListener
import app.billing.payment2.PaymentWebFragment
import app.billing.payment2.WebDialogClickListener
import app.billing.payment2.WebPaymentCancelListener
import java.util.Locale

class WebPaymentActivity : AppCompatActivity(), PaymentListener {

    var url: String? = null
    @JvmField var extras: Bundle? = null
    @JvmField var cancelDialog: AlertDialog? = null

    companion object {
        const val DEFAULT_CODE = 0
    }


    /**
     * super is not called, so a back press alone never finishes the activity.
     */
    override fun onBackPressed() {
        showCancelDialog()
    }

    /**
     * Each call builds a new dialog and overwrites cancelDialog; an earlier dialog is not
     * dismissed here. Synchronized keeps concurrent callers from interleaving that assignment.
     */
    @Synchronized
    fun showCancelDialog() {
        val dialog = AlertDialog.Builder(
            this,
            android.R.style.Theme_Material_Dialog_Alert
        ).apply {
            setTitle("Cancel Transaction")
            setMessage("Are you sure you want to cancel transaction")
            setPositiveButton("Yes", WebPaymentCancelListener(this@WebPaymentActivity))
            setNegativeButton("No", WebDialogClickListener(this@WebPaymentActivity, DEFAULT_CODE))
        }
        cancelDialog = dialog.create()
        cancelDialog?.apply {
            // Touches outside the dialog do not dismiss it.
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Clearing FLAG_SECURE lets this window be captured in screenshots and shown on non-secure
        // displays.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)

        intent?.apply {
            this@WebPaymentActivity.extras = getBundleExtra("extra_bundle")
            this@WebPaymentActivity.extras?.apply {
                // The URL is read only from inside the bundle; a top-level EXTRA_URL on the intent
                // is not looked at.
                if (containsKey("EXTRA_URL")) {
                    url = getString("EXTRA_URL")
                }
            }
        }
        // Example: an intent with no extra_bundle leaves extras and url null, so the activity
        // finishes with result 2 and no extra_data, before any layout is set.
        if (TextUtils.isEmpty(url)) {
            finishWithResult(2, extras)
            return
        }
        val webPaymentLayoutBinding: WebPaymentLayoutBinding? =
            DataBindingUtil.setContentView(this, R.layout.web_payment_layout)
        webPaymentLayoutBinding?.apply {
            val profileHeaderBinding = footer

            UIHelper.fixStatusBar(profileHeaderBinding.root)
            profileHeaderBinding.apply {
                tvSubtitle.text = "Payments"
                ivImage.visibility = View.INVISIBLE
                root.findViewById<View>(R.id.tv_confirm_word)?.visibility = View.INVISIBLE
                ivIcon.setOnClickListener(ClickDispatcher(this@WebPaymentActivity, 4))
            }
            val webUrl = url
            // The fragment gets the URL, progress display turned off, and a null extra_data byte
            // array.
            val fragmentArgs = Bundle().apply {
                putString("EXTRA_URL", webUrl)
                putBoolean("EXTRA_SHOW_PROGRESS", false)
                putByteArray("extra_data", null)
            }
            val fragment: Fragment = PaymentWebFragment()
            fragment.arguments = fragmentArgs
            supportFragmentManager.apply {
                beginTransaction().apply {
                    add(
                        R.id.fragment_container,
                        fragment,
                        String.format(Locale.US, "fragment_tag_%s", "WebPaymentActivity")
                    )
                    commit()
                }
            }
        }
    }

    /**
     * The result intent is set even when bundle is null; in that case it simply carries no
     * extra_data.
     */
    fun finishWithResult(result: Int, bundle: Bundle?) {
        val intent = Intent()
        bundle?.let {
            intent.putExtra("extra_data", it)
        }
        setResult(result, intent)
        finish()
    }

    override fun onPaymentFinished() {
        if (!UIHelper.isValidActivity(this)) return
        finishWithResult(0, extras)
    }

    override fun onPaymentResult() {
        if (!UIHelper.isValidActivity(this)) return
        // runOnUiThread runs the task immediately when already on the main thread and posts it
        // otherwise.
        runOnUiThread(UiTaskRunnable(this, 14))
    }

}
