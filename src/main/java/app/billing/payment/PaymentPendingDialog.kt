/*
 * Bottom sheet that polls the server until a pending payment order is confirmed. onCreateView
 * copies the arguments into extras, shows a "processing" state and sends the first verify request.
 * Each onPaymentResult call stores the status in extras. On "success" it broadcasts the result and
 * switches to the success layout. Any other status sends another request, and once
 * pendingTimeoutSeconds have passed it shows the middle layout and polls under the second stage
 * name. Requests live in a CompositeDisposable disposed in onDestroy. Dismissal reports how long
 * the dialog was open and finishes the host activity.
 */
package app.billing.payment

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import app.analytics.AnalyticsEvents
import media.cache.TextureUtil
import com.facebook.ButtonClickListener
import com.google.android.exoplayer2.ui.SharedClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.module.api.ApiProvider
import com.fenrotor.video.live.chat.module.api.ApiResultConsumer
import com.fenrotor.video.live.chat.module.api.CallbackRouter
import com.fenrotor.video.live.chat.module.billing.util.PaymentBroadcastHelper
import com.fenrotor.video.live.chat.utility.UIHelper
import app.databinding.ChoiceDialogBase
import app.payment.intent.PaymentIntentFactory
import io.reactivex.disposables.CompositeDisposable
import app.core.support.ViewClickDispatcher
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class PaymentPendingDialog : BottomSheetDialogFragment() {
    private var binding: ChoiceDialogBase? = null
    private val disposables = CompositeDisposable()
    /**
     * Zero until onCreateView runs; onDismiss uses zero to skip the close event.
     */
    private var startTime: Long = 0
    /**
     * Stays 0 unless an orderId is present, in which case it comes from the arguments with a
     * default of 30.
     */
    private var pendingTimeoutSeconds = 0
    /**
     * Copy of the arguments plus the latest result fields; used for request params, broadcasts and
     * analytics, and written into saved state.
     */
    var extras = Bundle()

    /**
     * Keeps the timeout event to one report per dialog instance, even though polling continues.
     */
    private var timeoutReported = false

    /**
     * A dismiss after state is saved would throw IllegalStateException; it is swallowed here.
     */
    override fun dismissAllowingStateLoss() {
        try {
            super.dismissAllowingStateLoss()
        } catch (ignored: IllegalStateException) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var isStartUp = false
        if (arguments != null) {
            // Copied so that later puts into extras do not alter the fragment's arguments.
            extras = Bundle(requireArguments())
            // Only a non-empty orderId starts polling. Without it the dialog dismisses itself, and
            // the verifyPayment call below returns at once.
            if (!TextUtils.isEmpty(requireArguments().getString("orderId"))) {
                pendingTimeoutSeconds = requireArguments().getInt("pendingTimeOut", 30)
                isStartUp = true
            }
        }
        if (!isStartUp) {
            try {
                super.dismissAllowingStateLoss()
            } catch (ignored: IllegalStateException) {
            }
        }
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.dialog_payment_pending,
            null,
            false
        ) as ChoiceDialogBase?
        binding?.apply {
            // Icon, positive and negative buttons each get their own listener type, built with
            // this fragment and a distinct numeric id.
            val l = ButtonClickListener(this@PaymentPendingDialog, 5)
            iconView.setOnClickListener(l)
            val s = SharedClickListener(this@PaymentPendingDialog, 3)
            positiveButton.setOnClickListener(s)
            val con = ViewClickDispatcher(this@PaymentPendingDialog, 8)
            negativeButton.setOnClickListener(con)
        }
        // Initial state: only the top layout and icon are visible, under the processing title.
        binding?.apply {
            bottomLayout.visibility = View.GONE
            middleLayout.visibility = View.GONE
            topLayout.visibility = View.VISIBLE
            titleText.setText(R.string.processing_payment)
            iconView.visibility = View.VISIBLE
        }
        // Elapsed-time checks in onPaymentResult and onDismiss count from here.
        startTime = System.currentTimeMillis()
        // The first request uses info type 0 under the first stage name; later polls use 5.
        verifyPayment(
            0, extras.getString("orderId"),
            "PaymentPendingStage1"
        )
        return if (binding != null) binding!!.root else null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing cancels requests still in flight, so no result handler runs on a destroyed
        // fragment.
        disposables.dispose()
        disposables.clear()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Duration is whole seconds, truncated: 45,900 ms reports 45.
        if (startTime != 0L) {
            val bundle = extras
            val duration = TimeUnit.MILLISECONDS.toSeconds(abs(System.currentTimeMillis() - startTime))
            val params = AnalyticsEvents.newParams().apply {
                putAll(AnalyticsEvents.bundleToParams(bundle))
                put("duration", duration)
            }
            AnalyticsEvents.reportEvent("event_payment_polling_dialog_close", params)
        }
        // Closing the dialog also closes the host activity when it is still valid.
        if (UIHelper.isValidActivity(activity)) {
            activity?.finish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Extras are merged into the saved-state bundle so the order data outlives recreation.
        outState.putAll(extras)
    }

    /**
     * Show this fragment with the FragmentManager
     *
     * @param manager The FragmentManager
     * @param tag     The tag for this fragment
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: IllegalStateException) {
            // If show throws because state was already saved, the fragment is added with
            // commitAllowingStateLoss, but only when not yet added, to avoid a double add.
            if (!isAdded) {
                val transaction = manager.beginTransaction()
                transaction.add(this, tag)
                transaction.commitAllowingStateLoss()
            }
        }
    }

    fun verifyPayment(infoType: Int, orderId: String?, stage: String) {
        // A null or empty orderId sends nothing.
        if (TextUtils.isEmpty(orderId)) return
        val request = PaymentIntentFactory.toRequestParams(extras)
        // The stage name goes to both the success and error handlers. The returned disposable is
        // kept so onDestroy can cancel it.
        val disposable = TextureUtil.subscribeAndObserve(
            ApiProvider.requestPaymentVerify(request, infoType),
            CallbackRouter(this, stage, 1),
            ApiResultConsumer(this, stage, 2)
        )
        disposables.add(disposable)

    }

    fun onPaymentResult(status: String?, message: String?) {
        extras.apply {
            // Result fields go into extras first so the broadcast and analytics below carry them.
            putString("extra_result", status)
            putString("extra_msg", message)
        }
        // Only the exact string "success" counts; null or any other status keeps polling.
        if (TextUtils.equals("success", status)) {
            PaymentBroadcastHelper.instance.sendRechargeResult(extras)
            binding?.apply {
                bottomLayout.visibility = View.VISIBLE
                topLayout.visibility = View.GONE
                middleLayout.visibility = View.GONE
                iconView.visibility = View.GONE
                titleText.setText(R.string.payment_successful)
            }
            val bundle = extras
            val params = AnalyticsEvents.newParams().apply {
                putAll(AnalyticsEvents.bundleToParams(bundle))
            }
            AnalyticsEvents.reportEvent("event_payment_successful_dialog_show", params)
        } else {
            var stage: String = "PaymentPendingStage1"
            // With a 30 s timeout, a non-success result at 12 s re-polls under stage 1. One at 31
            // s swaps to the middle layout and re-polls under stage 2. When pendingTimeoutSeconds
            // is 0, the first non-success result already counts as timed out.
            if (TimeUnit.MILLISECONDS.toSeconds(abs(System.currentTimeMillis() - startTime)) >= pendingTimeoutSeconds) {
                binding?.apply {
                    bottomLayout.visibility = View.GONE
                    topLayout.visibility = View.GONE
                    middleLayout.visibility = View.VISIBLE
                    iconView.visibility = View.GONE
                }
                stage = "PaymentPendingStage2"
                //  上报一次充值超时的行为
                if (!timeoutReported) {
                    timeoutReported = true
                    val bundle = extras
                    val params = AnalyticsEvents.newParams().apply {
                        putAll(AnalyticsEvents.bundleToParams(bundle))
                    }
                    AnalyticsEvents.reportEvent("event_payment_polling_timeout_show", params)
                }
            }
            // Every non-success result issues another request, so polling goes on until success or
            // dismissal.
            verifyPayment(
                5,
                extras.getString("orderId"),
                stage
            )
        }
    }

    /**
     * The three helpers have identical bodies and all swallow IllegalStateException around
     * dismissAllowingStateLoss.
     */
    companion object {
        const val INITIAL_STAGE = 0

        @JvmStatic
        fun dismissQuietly(dialog: PaymentPendingDialog) {
            try {
                dialog.dismissAllowingStateLoss()
            } catch (ignored: IllegalStateException) {
            }
        }

        @JvmStatic
        fun dismissSilently(dialog: PaymentPendingDialog) {
            try {
                dialog.dismissAllowingStateLoss()
            } catch (e: IllegalStateException) {
            }
        }

        @JvmStatic
        fun dismissSafely(dialog: PaymentPendingDialog) {
            try {
                dialog.dismissAllowingStateLoss()
            } catch (e: IllegalStateException) {
            }
        }
    }
}
