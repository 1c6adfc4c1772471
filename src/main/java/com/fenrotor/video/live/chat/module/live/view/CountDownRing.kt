/*
 * A view that draws a ring which shrinks over a given time. start stores the duration and requests
 * a redraw. Each draw measures time elapsed since the first frame, draws the remaining arc and
 * invalidates again until the time has passed. It then resets both fields to 0.
 */
package com.fenrotor.video.live.chat.module.live.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.fenrotor.video.live.chat.utility.DeviceInfo

class CountDownRing @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    var startTime: Long = 0

    var countDownTime: Long = 0

    var paint: Paint
    var stopListener: StopListener? = null

    var strokeWidth = DeviceInfo.dpToPx(2F)

    init {
        // Rotates the whole view so that arc angle 0 points up.
        rotation = -90f
        paint = Paint()
        paint.style = Paint.Style.STROKE
        paint.color = Color.parseColor("#99FFFFFF")
        paint.strokeWidth = strokeWidth.toFloat()
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        if (countDownTime > 0) {
            // A startTime of 0 marks the first frame after start, so timing begins at the first
            // draw rather than at the start call.
            if (startTime == 0L) {
                startTime = System.currentTimeMillis()
            }
            val width = width
            val height = height
            val time = System.currentTimeMillis() - startTime
            // Example: with countDownTime 10000 and 2500 ms elapsed, arcVal is 90 and the sweep
            // drawn is 270 degrees.
            val arcVal = (360 * time / countDownTime).toInt()
            // The oval is inset by half the stroke width so the stroke stays inside the view
            // bounds.
            val oval = RectF((strokeWidth / 2).toFloat(), (strokeWidth / 2).toFloat(), (width - strokeWidth / 2).toFloat(), (height - strokeWidth / 2).toFloat())
            canvas.drawArc(oval, 0.0f, (360 - arcVal).toFloat(), false, paint)
            if (time < countDownTime) {
                invalidate()
            } else {
                countDownTime = 0
                startTime = countDownTime
            }
        }
    }

    /**
     * Resetting startTime makes the next draw restart the timing, even while a ring is already
     * running.
     */
    fun start(ts: Long, stopListener: StopListener?) {
        countDownTime = ts
        startTime = 0
        postInvalidate()
    }

    interface StopListener
}
