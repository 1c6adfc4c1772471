/*
 * Presents a limited-time offer screen that starts a purchase through a billing view model and
 * shows a countdown fed by the shared CallScreenManager. Starter launches it with a weakly held
 * result receiver, an auto flag and a root value. init registers this activity as a position
 * listener and as a payment receiver, then turns the manager's screen point into an origin offset.
 * When not auto, the container grows from that origin on entry and shrinks back into it on back
 * press, finishing when the shrink ends. onDestroy undoes the registrations and releases the
 * manager.
 */
package com.fenrotor.video.live.chat.module.dialog

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AlphaAnimation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.account2.SessionManager
import app.analytics.AnalyticsEvents
import app.billing.coinstore.BillingViewModel
import app.billing.coinstore.FirstRechargeFilter
import app.chat.unlock.LiveDataObserver
import app.databinding.OverlayBinding
import app.databinding.QuadTextAltBinding
import app.dialog.DialogDismissClickListener
import app.dialog.MultiObserver
import app.dialog.VisitorSignInClickListener
import app.prefs.AppPreferences
import com.facebook.ButtonClickListener
import com.google.android.exoplayer2.ui.ScreenClickListener
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.base.BaseVideoChatActivity
import com.fenrotor.video.live.chat.module.billing.model.SkuItem
import com.fenrotor.video.live.chat.module.billing.util.PaymentBroadcastHelper
import com.fenrotor.video.live.chat.utility.UIHelper
import callscreen.CallScreenManager
import java.lang.ref.WeakReference

class MiCountDownActivity : BaseVideoChatActivity<OverlayBinding>(), CallScreenManager.PositionListener {

    object Starter {
        /**
         * Packs the extras that init reads back: the result receiver, the auto flag, a fixed
         * source of limited_time_offer and the root value.
         */
        fun start(activity: Activity, auto: Boolean, root: String?) {
            val intent = Intent(activity, MiCountDownActivity::class.java)
            // The receiver holds the launching activity through a WeakReference and checks that it
            // is still valid before using it.
            intent.putExtra(
                "resultReceiver",
                WeakResultReceive(Handler(), activity)
            )
            intent.putExtra("auto", auto)
            intent.putExtra("source", "limited_time_offer")
            intent.putExtra("root", root)
            activity.startActivity(intent)
            // Auto launches fade in here, while non-auto launches play the grow animation in init
            // instead.
            if (auto) {
                activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
        }
    }

    var viewModel: BillingViewModel? = null
    var skuItem: SkuItem? = null
    /**
     * Offset of the shared screen point from the centred container, used as the start of the
     * entrance and the end of the exit animation.
     */
    var originX = 0
    var originY = 0
    var autoClose = false
    var isShown = false
    var source: String? = null
    @JvmField
    var resultReceiver: ResultReceiver? = null
    /**
     * Set on the first back press so that repeated presses do not restart the exit.
     */
    var isExiting = false

    /**
     * Any payment broadcast closes the call screen and finishes this screen.
     */
    val multiPaymentRechargeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            CallScreenManager.Holder.getInstance().close()
            finish()
        }
    }

    override fun init() {
        // Both registrations are undone in onDestroy, so any new registration here needs a
        // matching removal there.
        PaymentBroadcastHelper.instance.registerReceiver(multiPaymentRechargeReceiver)
        CallScreenManager.Holder.getInstance().addListener(this)
        source = intent.getStringExtra("source")
        // The view model is obtained under the FirstRechargeFilter class, and the purchase starts
        // at once with the source read from the intent.
        viewModel = ViewModelProvider(this).get(FirstRechargeFilter::class.java)
        viewModel!!.startPurchase(this, source, rootId, supportFragmentManager, false, null, null, null,null,null)
        viewModel!!.skuList.observe(this, MultiObserver(this, 0))
        viewModel!!.verifyResult.observe(this, LiveDataObserver(this, 1))
        binding!!.iconView.setOnClickListener(ScreenClickListener(this, 9))
        binding!!.contentLayout.setOnClickListener(ButtonClickListener(this, 13))
        val manager = CallScreenManager.Holder.getInstance()
        // The point is computed only once and then kept on the shared manager for later screens.
        if (manager.screenPoint == null) {
            manager.screenPoint = CallScreenManager.computePoint()
        }
        val point = manager.screenPoint!!
        originX = point.x
        // Shifts the point by half the height-width difference, e.g. height 2000, width 1000 and
        // point.y 1200 give originY 1200 - 500 = 700.
        originY = point.y - (UIHelper.getScreenHeight() - UIHelper.getScreenWidth(this)) / 2
        resultReceiver = intent.getParcelableExtra("resultReceiver")
        autoClose = intent.getBooleanExtra("auto", false)
        // Auto launches skip the grow animation and rely on the fade set by Starter.
        if (!autoClose) {
            animateTransition(false)
        }
    }

    override fun onBackPressed() {
        if (isExiting) return
        isExiting = true
        // The icon fades out over 300 ms in both branches.
        binding!!.iconView.animate().alpha(0f).setDuration(300).start()
        if (autoClose) {
            finish()
            overridePendingTransition(0, 0)
        } else {
            animateTransition(true)
        }
    }

    /**
     * Removes the listener and the receiver added in init, runs the base teardown, and releases
     * the shared manager last.
     */
    override fun onDestroy() {
        AnalyticsEvents.reportEventWithParams("event_billing_page_close")
        viewModel?.cancelPurchase()
        CallScreenManager.Holder.getInstance().listeners.remove(this)
        PaymentBroadcastHelper.instance.unregisterReceiver(multiPaymentRechargeReceiver)
        super.onDestroy()
        CallScreenManager.Holder.getInstance().release()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_count_down
    }

    override fun onStartTime(type: Int) {

    }

    override fun onTime(seconds: Int) {
        // A count of zero ends the offer, so the screen closes without updating the text.
        if (seconds == 0) {
            finish()
            return
        }
        // Normally splits into minutes and seconds, e.g. 125 gives 02 and 05. Past 99 minutes it
        // shows hours and minutes, e.g. 6000 gives 100 minutes, so 01 and 40.
        var minute = seconds / 60
        var second = seconds % 60
        if (minute > 99) {
            second = minute % 60
            minute /= 60
        }
        // Pads single digits with a leading zero.
        val minStr = (if (minute < 10) "0" else "") + minute
        val secStr = (if (second < 10) "0" else "") + second
        binding!!.rightView.text = minStr
        binding!!.footerView.text = secStr
    }

    override fun updateDiscount(percentage: Int) {

    }

    override fun onStopTime(type: Boolean) {

    }

    override fun onMove(x: Int, y: Int) {

    }

    class WeakResultReceive(handler: Handler?, activity: Activity) : ResultReceiver(handler) {
        val activityRef = WeakReference<Activity>(activity)

        /**
         * Runs on the handler given by Starter and acts only on RESULT_OK while the weakly held
         * activity is still valid.
         */
        override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
            super.onReceiveResult(resultCode, resultData)
            if (UIHelper.isValidActivity(activityRef.get())) {
                if (resultCode == Activity.RESULT_OK) {
                    val context: Context = activityRef.get()!!
                    val uInfo = SessionManager.Holder.getInstance().getUserInfo()
                    // The tip appears only for users with role 3, and only once, because the flag
                    // is written before the dialog is shown.
                    if (uInfo != null && uInfo.role == 3 &&
                        !AppPreferences.Holder.getInstance().getBoolean("is_show_first_rush_dialog")
                    ) {
                        AppPreferences.Holder.getInstance().putBoolean("is_show_first_rush_dialog", true)
                        val binding = DataBindingUtil.inflate<QuadTextAltBinding>(
                            LayoutInflater.from(context),
                            R.layout.dialog_tip_create_account,
                            null,
                            false
                        )
                        val dialog: AlertDialog =
                            AlertDialog.Builder(context).setView(binding.root).create()
                        // A transparent window background lets the inflated layout supply the
                        // dialog's visible shape.
                        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                        // The dialog is not cancelable, so it can only be left through its two
                        // text buttons.
                        dialog.setCancelable(false)
                        binding.leftText.setOnClickListener(
                            DialogDismissClickListener(dialog, 0)
                        )
                        binding.rightText.setOnClickListener(
                            VisitorSignInClickListener(context, dialog, 0)
                        )
                        dialog.show()
                    }
                }
            }
        }
    }

    class CountDownAnimationListener(
        val show: Boolean,
        val activity: MiCountDownActivity
    ) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {
        }

        /**
         * Only the exit run (show true) finishes the activity, with no further transition; the
         * entrance run leaves the screen open.
         */
        override fun onAnimationEnd(animation: Animation) {
            if (show) {
                activity.finish()
                activity.overridePendingTransition(0, 0)
            }
        }

        override fun onAnimationRepeat(animation: Animation) {

        }
    }

    /**
     * Here show means hiding. True takes alpha and scale from 1 to 0 while moving from (0,0) to
     * the origin offset. False runs the reverse, so the container grows out of the origin into
     * place.
     */
    fun animateTransition(show: Boolean) {
        val from = if (show) 1f else 0f
        val to = if (show) 0f else 1f
        val alpha = AlphaAnimation(from, to)
        // No pivot is given, so the scale is about the view's top-left corner.
        val scale = ScaleAnimation(from, to, from, to)
        val move = TranslateAnimation(
            if (show) 0f else originX.toFloat(),
            if (show) originX.toFloat() else 0f, if (show) 0f else originY.toFloat(),
            if (show) originY.toFloat() else 0f
        )
        val animationSet = AnimationSet(true)
        animationSet.addAnimation(alpha)
        animationSet.addAnimation(scale)
        animationSet.addAnimation(move)
        // fillAfter keeps the final state, so after the exit the container stays hidden until
        // finish takes effect.
        animationSet.fillAfter = true
        animationSet.duration = 300
        animationSet.setAnimationListener(
            CountDownAnimationListener(
                show,
                this
            )
        )
        binding!!.container.startAnimation(animationSet)
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
