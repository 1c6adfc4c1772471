package com.fenrotor.video.live.chat.module.billing.ui.intent

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.module.billing.model.SkuItem
import com.fenrotor.video.live.chat.module.billing.util.PaymentBroadcastHelper
import com.fenrotor.video.live.chat.utility.ScreenShotObserver
import com.fenrotor.video.live.chat.utility.UIHelper
import app.databinding.CoinRechargeBaseBinding
import app.call.VideoChatDialogFragment
import app.billing.BasePaymentChannel
import app.billing.scene.PurchaseScene
import java.util.Locale

/**
 * Full-screen payment dialog; back presses come through BackPressDialog and dismiss it.
 */
abstract class BaseInvokeFragment : VideoChatDialogFragment(), BackPressDialog.OnBackPressListener {
    protected var binding: CoinRechargeBaseBinding? = null
    var skuItem: SkuItem? = null
    var dataBinding: BasePaymentChannel? = null
    private var isSubscribe = false
    protected abstract fun shouldDismiss(): Boolean
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // onViewCreated runs earlier and skips all setup when this is true; the dismissal happens
        // here.
        if (shouldDismiss()) {
            dismissAllowingStateLoss()
        }
    }

    override fun onBackPressed() {
        dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val backPressDialog = BackPressDialog(requireContext())
        backPressDialog.backPressListener = this
        return backPressDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        applyDialogWindowStyle()
        // Not cancelable, so touches outside do nothing and back is left to the BackPressDialog
        // listener.
        setCancelable(false)
        binding = DataBindingUtil.inflate(inflater, R.layout.pment_invoke_layout, container, false)
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistered in onDestroy, not onStop, so a result arriving while stopped still closes
        // the dialog.
        PaymentBroadcastHelper.instance.unregisterReceiver(multiPaymentRechargeReceiver)
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop.
        ScreenShotObserver.getInstance().register(binding?.layoutSupport)
        val dialog = getDialog()
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                window.setGravity(Gravity.CENTER)
                window.setWindowAnimations(R.style.DialogWindowSlideInAnimation)
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                // Clearing FLAG_SECURE lets this window be captured.
                window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        ScreenShotObserver.getInstance().unregister(binding?.layoutSupport)
    }

    protected abstract fun setupViews()
    open fun showRewardCoins(rewardCoins: Int) {
        if (binding != null) {
            val tvRewardCoin: TextView = binding!!.rewardCoin
            if (rewardCoins > 0) {
                // Locale.US keeps ASCII digits, so 50 shows "+50"; zero or less hides the view.
                val tips = String.format(Locale.US, "+%d", rewardCoins)
                tvRewardCoin.setText(tips)
                tvRewardCoin.visibility = View.VISIBLE
            } else {
                tvRewardCoin.visibility = View.GONE
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (shouldDismiss()) return
        if (binding != null) {
            UIHelper.fixStatusBar(binding!!.titleBar)
            // skuItem must be non-null here, because the coin branch and the price line use
            // skuItem!!.
            isSubscribe = skuItem != null && skuItem!!.skuPlacement == PurchaseScene.SUBSCRIBE
            val coinVip = binding!!.coinVip
            val coinNumber = binding!!.coinNumber
            if (isSubscribe) {
                coinNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                val item = skuItem
                var vipDesc: String? = null
                if (item != null) {
                    // 永久 VIP
                    if ((TextUtils.equals(item.productId, "vip_forever") || item.months >= 1200
                                || item.rewardVipMonths >= 1200) && item.counts == 0) {
                        vipDesc = resources.getString(R.string.lifetime)
                    } else {
                        val count: Int
                        val unitRes: Int
                        if (item.months >= 12) {
                            // Whole years only: 24 months shows 2, 18 months shows 1.
                            count = item.months / 12
                            unitRes = R.string.vip_year
                        } else if (item.days > 0) {
                            // Whole weeks only: 14 days gives 2, 10 gives 1, 6 gives 0.
                            count = item.days / 7
                            unitRes = R.string.week
                        } else {
                            // One month or fewer uses the singular unit.
                            unitRes = if (item.months > 1) R.string.vip_months else R.string.month
                            count = item.months
                        }
                        vipDesc = String.format(Locale.US, "%d %s VIP", count, resources.getString(unitRes))
                    }
                }
                coinNumber.setText(vipDesc)
                coinVip.setImageResource(R.drawable.ic_star)
            } else {
                coinNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32f)
                coinVip.setImageResource(R.drawable.ic_payment_vip)
                coinNumber.setText(skuItem!!.counts.toString())
                // Missing arguments or a missing RewardCoins key give 0, which hides the reward
                // view.
                showRewardCoins(if (arguments == null) 0 else requireArguments().getInt("RewardCoins"))
            }
            val coinPrice = binding!!.coinPrice
            coinPrice.setText(coinPrice.getResources().getString(R.string.price_placeholder, skuItem!!.price))
            setupViews()
            binding!!.backImage.setOnClickListener { dismissAllowingStateLoss() }
            // Registered only after full setup, so a dialog that dismisses on creation never
            // registers.
            PaymentBroadcastHelper.instance.registerReceiver(multiPaymentRechargeReceiver)
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val fragment = manager.findFragmentByTag(tag)
        // A visible fragment with the same tag blocks a second show.
        if (fragment != null && fragment.isVisible) return
        super.show(manager, tag)
    }

    companion object {
        const val FLAG_NONE = 0
    }

    // 收到充值广播后关闭页面
    private val multiPaymentRechargeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Any payment broadcast closes the dialog, success or not, but only while the host
            // activity is valid.
            if (UIHelper.isValidActivity(getActivity())) dismissAllowingStateLoss()
        }
    }
}
