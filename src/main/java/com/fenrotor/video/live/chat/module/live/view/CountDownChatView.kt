/*
 * A FrameLayout that shows a per-second countdown of the remaining paid chat time and slides
 * itself in once set thresholds are met. The host sets totalDuration through
 * videoChatDeductionBlock or updateTotalDuration, then calls onChatTimeChanged once per elapsed
 * second. Each call decrements the remaining time, and either starts a CountDownTimer once the
 * time reaches startAlarmDuration or cancels and hides the view. Each timer tick writes the
 * seconds left into tempMillisUntilFinished and puts highlighted text in binding.buttonView.
 * passNoAlarmDuration reads those seconds and hasStart to decide whether to slide in, and the
 * listener receives start, finish, cancel and visibility callbacks.
 */
package com.fenrotor.video.live.chat.module.live.view

import app.analytics.AnalyticsEvents
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.module.billing.model.SkuItem
import com.fenrotor.video.live.chat.utility.DeviceInfo
import com.fenrotor.video.live.chat.utility.ViewAnimations
import app.databinding.ViewTextBinding
import app.account2.SessionManager
import java.util.concurrent.atomic.AtomicBoolean

class CountDownChatView : FrameLayout {


    /**
     * Tick interval in milliseconds and the default for start; because onTick divides by the
     * interval, a value of 1000 makes each tick value whole seconds.
     */
    private val COUNT_DOWN_INTERVAL = 1000
    /**
     * Seconds of chat time left, decremented once per onChatTimeChanged call.
     */
    var totalDuration = 0

    /**
     * Once totalDuration drops to or below this many seconds, the countdown starts; it defaults to
     * 30 and is replaced from session config in every constructor.
     */
    var startAlarmDuration = 30

    /**
     * Elapsed chat seconds; its remainder mod 60 is used to extend totalDuration to the end of the
     * current minute.
     */
    var videoDuration = 0

    /**
     * Minimum elapsed seconds before the view may slide in, and also the bound on the seconds left
     * that passNoAlarmDuration accepts.
     */
    var noAlarmDuration = 30

    /**
     * Holds whole seconds from the last tick (millis divided by interval), not milliseconds;
     * cancel resets it to 0.
     */
    var tempMillisUntilFinished = 0

    lateinit var binding: ViewTextBinding

    private var countDownTimer: CountDownTimer? = null

    /**
     * True from start until cancel, so the start call made on every later second returns without
     * recreating the timer.
     */
    val hasStart = AtomicBoolean(false)
    private var countDownListener: CountDownListener? = null

    private var mRemainListener: RemainListener? = null

    private var textAnimator: AnimatorSet? = null

    /**
     * context!! throws if a null context is passed; every constructor reads config before
     * inflating.
     */
    constructor(context: Context?) : super(context!!) {
        startAlarmDuration = getStartAlarmTime()

        noAlarmDuration = getNoAlarmTime()
        getStartTimerDuration()

        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        startAlarmDuration = getStartAlarmTime()

        noAlarmDuration = getNoAlarmTime()
        getStartTimerDuration()

        init()
    }

    constructor(
        context: Context?, attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context!!, attrs, defStyleAttr) {
        startAlarmDuration = getStartAlarmTime()

        noAlarmDuration = getNoAlarmTime()
        getStartTimerDuration()

        init()
    }

    /**
     * Inflates the layout and attaches it to this view; binding is lateinit, so this must run
     * before bindSku or any tick touches it.
     */
    private fun init() {
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(this.getContext()),
                R.layout.view_video_chat_alarm,
                this,
                true
            )
    }

    fun bindSku(skuItem: SkuItem) {
        if (binding.valueView != null) {
            binding.valueView.text = java.lang.String.valueOf(skuItem.counts)
        }
        if (binding.labelView != null) {
            binding.labelView.text = java.lang.String.valueOf(skuItem.price)
        }
    }

    /**
     * Clearing hasStart lets the next start build a new timer; this also fades the view out and
     * reports the cancel.
     */
    fun cancel() {
        stopAnimations()
        cancelCountDownTimer()
        hasStart.set(false)
        tempMillisUntilFinished = 0
        if (countDownListener != null) {
            countDownListener!!.onCountDownCancel()
        }
        ViewAnimations.fadeView(this, false)
    }

    fun getStartAlarmTime():Int{
        val session = SessionManager.getSession()
        // A null anywhere in the config chain falls back to 30 seconds.
        return session.mainInfo?.commonConfig?.insufficientGemsAlarmConfig?.startAlarmTime ?:30

    }

    fun getNoAlarmTime():Int{
        val session = SessionManager.getSession()
        return session.mainInfo?.commonConfig?.insufficientGemsAlarmConfig?.noAlarmTime ?:30

    }

    /**
     * Example: startAlarmDuration 90 gives 30 plus the configured start time, while a multiple of
     * 60 gives 0.
     */
    private fun getStartTimerDuration():Int{
        val remainTime = startAlarmDuration % 60
        if(remainTime >0){
            return remainTime + getStartAlarmTime()
        }
        return remainTime
    }

    /**
     * Example: totalDuration 31 with threshold 30 becomes 30, so start(30000, 1000) runs. The
     * visibility result reported at the end comes after the false sent by the else branch.
     */
    fun onChatTimeChanged(){
        videoDuration++
        this.totalDuration--

        if(totalDuration <= startAlarmDuration){
            start(totalDuration.toLong()*1000,1000)
        }else{
            cancel()
            countDownListener?.onAlarmVisibilityChange(false)
        }


        //达到用户门槛才会尝试弹窗
        val passDuration = passNoAlarmDuration(videoDuration>=noAlarmDuration,noAlarmDuration)

        countDownListener?.onAlarmVisibilityChange(passDuration)

    }

    //满足条件时播放提示动画并返回true
    fun passNoAlarmDuration(passMinDuration:Boolean, duration: Int):Boolean{

        if(!passMinDuration){
            return false
        }

        if(this.visibility == VISIBLE){
            return false
        }

        if(!hasStart.get()){
            return false
        }

        if(this.tempMillisUntilFinished >= duration){
            return false
        }

        playCountDownAnimator()


        return true

    }

    /**
     * Slides in over 400 ms from one screen width to the left in RTL or to the right otherwise,
     * and reports an analytics event on every showing.
     */
    fun playCountDownAnimator(){
        this.setAlpha(1.0f)
        this.visibility = VISIBLE

        if (DeviceInfo.isRtl()) {
            val translateAnimator =
                ValueAnimator.ofInt(-DeviceInfo.getScreenWidth(), 0)
            translateAnimator?.addUpdateListener {
                val offset = it.animatedValue as Int
                translationX = offset.toFloat()
            }
            translateAnimator?.duration = 400
            translateAnimator?.start()
        } else {
            val translateAnimator =
                ValueAnimator.ofInt(DeviceInfo.getScreenWidth(), 0)
            translateAnimator?.addUpdateListener {
                val offset = it.animatedValue as Int
                translationX = offset.toFloat()
            }
            translateAnimator?.duration = 400
            translateAnimator?.start()
        }

        AnalyticsEvents.reportEvent("event_insufficient_call_coin_show", AnalyticsEvents.newParams())


    }


    fun setCountDownListener(countDownListener: CountDownListener?) {
        this.countDownListener = countDownListener
    }

    fun setRemainListener(remainListener: RemainListener?) {}

    fun postCountDownFinish() {
        if (countDownListener != null) {
            countDownListener!!.onCountDownFinish()
        }
    }

    private fun postCountDownStart() {
        if (countDownListener != null) {
            countDownListener!!.onCountDownStart()
        }
    }

    private fun stopAnimations() {
        if (textAnimator != null) {
            textAnimator!!.cancel()
        }
    }

    /**
     * Example: videoDuration 75 has remainder 15, so totalDuration becomes 45 plus duration; on an
     * exact minute it is just duration.
     */
    fun updateTotalDuration(duration:Int){
        val remainTime = videoDuration % 60
        if(remainTime == 0){
            totalDuration = duration
        }else{
            totalDuration = (60 - remainTime)+duration
        }
    }

    //设置起始时间，
    fun videoChatDeductionBlock(duration:Int){
        if(duration == 0){
            totalDuration = 60 - videoDuration%60
        }else{
            totalDuration = duration+(60 - videoDuration%60)
        }

    }

    interface CountDownListener {
        fun onCountDownStart()
        fun onCountDownFinish()
        fun onCountDownCancel()
        fun onAlarmVisibilityChange(show:Boolean)
    }

    private fun cancelCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
        countDownTimer = null
    }

    @JvmOverloads
    fun start(millisInFuture: Long,interval:Long = COUNT_DOWN_INTERVAL.toLong()) {
        if (hasStart.get()) {
            return
        }
        cancelCountDownTimer()
        countDownTimer = createCountDown(millisInFuture,interval)
        if (countDownTimer != null) {
            countDownTimer!!.start()
        }
        postCountDownStart()
        hasStart.set(true)
    }

    interface RemainListener {}

    private fun createCountDown(millisInFuture: Long,interval:Long): CountDownTimer? {
        return object : CountDownTimer(millisInFuture, interval) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 29600 ms gives 29.
                val timeSeconds = (millisUntilFinished / interval).toInt()
                tempMillisUntilFinished = timeSeconds
                val countDownDesc = context?.resources?.getString(R.string.video_chat_count_desc)
                if (countDownDesc != null) {
                    // Every "@" in the string resource is replaced by the seconds number.
                    val countDownText = countDownDesc.replace("@", timeSeconds.toString())
                    val str = SpannableString(countDownText)
                    val bold = StyleSpan(Typeface.BOLD)
                    // indexOf picks the first place the digits appear in the final text; a
                    // negative index skips the spans.
                    var startIndex = countDownText.indexOf(timeSeconds.toString())
                    var endIndex = timeSeconds.toString().length + startIndex
                    if (startIndex >= 0) {
                        val color = Color.parseColor("#FFFF1D96")
                        str.setSpan(ForegroundColorSpan(color), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        str.setSpan(bold, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    // The first occurrence of the "second" resource word gets the same color and
                    // bold spans.
                    val secondString = context?.resources?.getString(R.string.second)
                    if (secondString != null) {
                        startIndex = countDownText.indexOf(secondString)
                        endIndex = secondString.length + startIndex
                        if (startIndex >= 0) {
                            val color = Color.parseColor("#FFFF1D96")
                            str.setSpan(ForegroundColorSpan(color), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            str.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }

                    binding.buttonView.text = str
                }
            }

            /**
             * Hides the view without animation; hasStart stays true until cancel is called.
             */
            override fun onFinish() {
                setVisibility(GONE)
                postCountDownFinish()
            }
        }
    }


}
