/*
 * Shows a draggable floating badge with an offer's countdown and discount, and opens the offer
 * screen on tap. While attached it is registered with CallScreenManager, whose callbacks show it
 * in place (onStartTime), update its time text (onTime), set its discount title and hide it
 * (onStopTime). Dragging moves it under the finger and writes the edge-snapped position into the
 * shared CallScreenManager position. The drag also passes that position to the other position
 * listeners. checkPosition later puts a view at that shared spot.
 */
package com.fenrotor.video.live.chat.ui.widgets

import app.analytics.AnalyticsEvents.reportEventWithParams
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.base.BaseVideoChatActivity
import com.fenrotor.video.live.chat.module.dialog.MiCountDownActivity
import com.fenrotor.video.live.chat.utility.UIHelper
import callscreen.CallScreenManager
import app.databinding.TwoTextBinding
import app.account2.SessionManager
import java.util.Locale

class CountDownView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), CallScreenManager.PositionListener {
    var mInnerX = 0f
    var mInnerY = 0f
    private val mBinding: TwoTextBinding
    var statusBarHeight: Int = 0
    var mClickTime: Long = 0
    var mRawX: Float = 0.toFloat()
    var mRawY: Float = 0.toFloat()

    init {
        statusBarHeight = UIHelper.getStatusBarHeight(YooApp.getInstance())
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_count_down, this, true)
        setOnClickListener {
            if (!SessionManager.isRestricted()) {
                // The host context must be a BaseVideoChatActivity, or this cast throws.
                val activity = context as BaseVideoChatActivity<*>
                MiCountDownActivity.Starter.start(activity, false, activity.getRoot())
                (context as Activity).overridePendingTransition(0, 0)
                reportEventWithParams("event_limited_time_offer_button_click")
            }
        }
    }

    fun removeRegister() {
        CallScreenManager.getInstance().listeners.remove(this)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // The touch offset inside the view keeps the same spot under the finger while
                // dragging.
                mInnerX = event.x
                mInnerY = event.y
                mClickTime = System.currentTimeMillis()
                mRawX = event.rawX
                mRawY = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                val x = (event.rawX - mInnerX).toInt()
                var y = (event.rawY - mInnerY).toInt()
                // The top edge stays between the status bar height and the screen height minus the
                // view's height.
                val finalHeight = UIHelper.getScreenHeightWithStatusBar(context as Activity) - height
                if (y < statusBarHeight) {
                    y = statusBarHeight
                } else if (y > finalHeight) {
                    y = finalHeight
                }
                val finalWidth = x.toFloat()
                super.setX(finalWidth)
                super.setY(y.toFloat())
                val cfm = CallScreenManager.getInstance()
                val autoX = getAutoX(finalWidth).toInt()
                val point = cfm.position
                // The shared position and the other views get the snapped x, while this view
                // follows the finger until release.
                point?.x = autoX
                point?.y = y
                // Keep the other registered count-down views in sync
                cfm.positionListeners.forEach {
                    if (it != null && it != this@CountDownView) {
                        it.onMove(autoX, y)
                    }
                }


            }
            MotionEvent.ACTION_UP -> {
                // A press shorter than 500 ms that moves less than 50 px on each axis counts as a
                // tap. onTouchEvent consumes every event, so this is how the click listener is
                // reached.
                if (System.currentTimeMillis() - mClickTime < 500 && Math.abs(event.rawX - mRawX) < 50 && Math.abs(event.rawY - mRawY) < 50) {
                    performClick()
                }
                // On release the view snaps to the nearer side edge.
                x = getAutoX(x)
            }
        }
        return true
    }

    private fun checkPosition() {
        // Posted so it runs later on the UI thread. A missing shared position is created first,
        // then the view moves to it.
        post {
            val cfm = CallScreenManager.getInstance()
            if (cfm.position == null) {
                cfm.position = CallScreenManager.createPosition()
            }
            val point = cfm.position
            if (point != null) {
                x = point.x.toFloat()
                y = point.y.toFloat()
            }
            requestLayout()
        }
    }

    // Snaps to the nearer horizontal edge of the screen
    private fun getAutoX(x: Float): Float {
        // With a 1080 px screen and a 200 px view the threshold is 440, so x 300 gives 0 and x 500
        // gives 880.
        return if (x < UIHelper.getScreenWidth(context) / 2 - width / 2) {
            0f
        } else (UIHelper.getScreenWidth(context) - width).toFloat()
    }


    private fun setTime(second: Int) {
        var minute = second / 60
        var sec = second % 60
        // Past 99 minutes the text switches to hours:minutes, so 7265 s shows 02:01 while 125 s
        // shows 02:05.
        if (minute > 99) {
            val hour = minute / 60
            sec = minute % 60
            minute = hour
        }
        val minuteStr = (if (minute < 10) "0" else "") + minute
        val secStr = (if (sec < 10) "0" else "") + sec
        mBinding.subtitleText.text = String.format(Locale.US, "%s:%s", minuteStr, secStr)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // hears the offer's countdown while on screen (shown at once when it already runs)
        CallScreenManager.getInstance().register(this)
    }

    override fun onDetachedFromWindow() {
        // Hides the view before it leaves CallScreenManager's listeners.
        onStopTime(false)
        super.onDetachedFromWindow()
        removeRegister()
    }

    override fun onStartTime(second: Int) {
        context.toString()
        CallScreenManager.getInstance().isCountDownEnabled()
        // Shows and places the view only while CallScreenManager reports the countdown as enabled.
        if (CallScreenManager.getInstance().isCountDownEnabled()) {
            visibility = View.VISIBLE
            checkPosition()
        }
    }

    override fun onMove(x: Int, y: Int) {
        super.setX(x.toFloat())
        super.setY(y.toFloat())
    }

    override fun onTime(second: Int) {
        setTime(second)
    }

    override fun onStopTime(isByClick: Boolean) {
        visibility = View.GONE
    }

    override fun updateDiscount(percent: Int) {
        mBinding.titleText.visibility = View.VISIBLE
        // The percent goes into the discount_percent string, followed by the coin_off text.
        val endString = String.format("%s%s", resources.getString(R.string.discount_percent, percent), resources.getString(R.string.coin_off))
        mBinding.titleText.text = endString
    }

    companion object {
        var COUNT_DOWN_TYPE = 0

        /** ActionRunnable kind 2: moves the view back to the shared position (posted on the view). */
        @JvmStatic
        fun restorePosition(view: CountDownView) {
            view.checkPosition()
        }
    }
}
