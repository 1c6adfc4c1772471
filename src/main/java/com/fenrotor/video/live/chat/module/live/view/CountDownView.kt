/*
 * Shows a numeric countdown that pops in, pulses its number once per tick and removes itself when
 * time runs out. Every constructor inflates the label binding through init, so binding is ready
 * before start is called. start replaces any running CountDownTimer and plays the entry animation.
 * Each tick writes the remaining whole count to the label and replays the shared text animation.
 * On finish the view goes GONE and notifies the listener; cancel instead stops the timer and text
 * animation and hands the view to ViewAnimations.fadeView.
 */
package com.fenrotor.video.live.chat.module.live.view

import android.animation.AnimatorSet
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.call.VideoCallFragment
import app.databinding.LabelBinding2
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.utility.ViewAnimations
import java.util.concurrent.atomic.AtomicBoolean

class CountDownView : FrameLayout {

    internal lateinit var binding: LabelBinding2

    /**
     * Set true at the end of start and back to false in cancel.
     */
    private val hasStart = AtomicBoolean(false)
    private var textAnimator: AnimatorSet? = null
    private val DURATION = 300
    private val COUNT_DOWN_INTERVAL = 1000

    private var countDownTimer: CountDownTimer? = null
    private var mRemainListener: RemainListener? = null
    private var countDownListener: CountDownListener? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    interface RemainListener

    interface CountDownListener

    fun setCountDownListener(countDownListener: CountDownListener?) {
        this.countDownListener = countDownListener
    }

    fun setRemainListener(listener: RemainListener?) {
    }

    private fun createCountDown(millisInFuture: Long, countDownInterval: Long): CountDownTimer {
        return object : CountDownTimer(millisInFuture, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division floors the remainder, so 4,800 ms left with a 1,000 ms interval
                // shows 4.
                val count = millisUntilFinished / countDownInterval
                binding.label.text = count.toInt().toString()

                if (count.toInt() == 30) {
                    mRemainListener?.let {

                    }
                }
                playTextAnimator()
            }

            override fun onFinish() {
                // Hidden before the listener hears about it, so the callback sees the view already
                // GONE.
                visibility = GONE
                postCountDownFinish()
            }
        }
    }

    @JvmOverloads
    fun start(millisInFuture: Long, countDownInterval: Long = COUNT_DOWN_INTERVAL.toLong()) {
        // The old timer is cancelled first so two timers never write to the same label.
        countDownTimer?.cancel()
        countDownTimer = createCountDown(millisInFuture, countDownInterval)
        countDownTimer?.start()
        playCountDownAnimator()
        postCountDownStart()
        hasStart.set(true)
    }

    fun cancel() {
        textAnimator?.cancel()
        countDownTimer?.cancel()
        countDownTimer = null
        hasStart.set(false)
        ViewAnimations.fadeView(this, false)
    }

    private fun playCountDownAnimator() {
        // Alpha is zeroed before the view is made visible, so the fade-in starts from transparent
        // instead of flashing at full opacity.
        alpha = 0f
        visibility = View.VISIBLE
        val countDown = ViewAnimations.scaleAnimator(this, DURATION, AccelerateDecelerateInterpolator(), 0f, 1f)
        val alphaAnimator = ViewAnimations.alphaAnimator(this, DURATION, AccelerateDecelerateInterpolator(), 0f, 1f)
        val textScaleAnimator = ViewAnimations.scaleAnimator(binding.label, DURATION, OvershootInterpolator(), 0f, 1f)
        val animatorSet = ViewAnimations.playTogether(countDown, alphaAnimator, textScaleAnimator)
        animatorSet.start()
    }

    private fun init() {
        binding = DataBindingUtil.inflate<LabelBinding2>(LayoutInflater.from(context), R.layout.view_alarm, this, true)
    }

    internal fun playTextAnimator() {
        // Built once and reused on every tick; a run still in progress is cancelled and restarted
        // from the beginning.
        if (textAnimator == null) {
            val labelScaleUp = ViewAnimations.scaleAnimator(binding.label, DURATION, OvershootInterpolator(), 0.4f, 1f)
            val labelFadeIn = ViewAnimations.alphaAnimator(binding.label, DURATION, OvershootInterpolator(), 0.8f, 1f)
            val labelScaleDown = ViewAnimations.scaleAnimator(binding.label, DURATION, OvershootInterpolator(), 1f, 2f)
            val labelFadeOut = ViewAnimations.alphaAnimator(binding.label, DURATION, OvershootInterpolator(), 1f, 0.3f, 0f)
            val fadeIn = ViewAnimations.playTogether(labelScaleUp, labelFadeIn)
            val fadeOut = ViewAnimations.playTogether(labelScaleDown, labelFadeOut)
            // With the default 1,000 ms interval this is 1000 − 2×300 = 400 ms, so fade-in (300) +
            // delay (400) + fade-out (300) fills one tick. It uses the constant, not the interval
            // passed to start.
            fadeOut.startDelay = COUNT_DOWN_INTERVAL.toLong() - DURATION * 2
            textAnimator = AnimatorSet().apply { playSequentially(fadeIn, fadeOut) }
        }
        textAnimator?.apply {
            if (isRunning) {
                cancel()
            }
            start()
        }
    }

    internal fun postCountDownFinish() {
        // The listener must be a VideoCallFragment; any other CountDownListener makes this cast
        // throw ClassCastException.
        countDownListener?.run {
            (countDownListener as VideoCallFragment).onCountDownFinish()// 事件回调处理
        }
    }

    private fun postCountDownStart() {
    }
}
