/*
 * Draws a bar that shrinks toward its center from full width to nothing over duration
 * milliseconds. It stretches mBitmap into the bar when one is set and draws a flat rect otherwise.
 * start() records startTime, and each onDraw redraws itself while startTime is above zero. Once
 * the elapsed time reaches duration, startTime goes back to zero and the redraws stop. stop()
 * freezes curTime, so the bar holds its width while frames continue.
 */
package com.fenrotor.video.live.chat.ui.widgets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.fenrotor.video.live.chat.utility.DeviceInfo

class CountDownLineView : View {

    interface Listener

    var lineHeight = DeviceInfo.dpToPx(2f)
    var startTime: Long = 0
    var curTime: Long = 0
    var duration: Long = (1000 * 12).toLong()
    var mBitmap: Bitmap? = null
    var srcRect: Rect = Rect()
    var dstRect: Rect = Rect()
    private var listener: Listener? = null
    var mPaint: Paint? = null
    var isStop = false


    constructor(context: Context) : this(context, null) {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mPaint = Paint()
        mPaint!!.color = Color.parseColor("#4DFFFFFF")
    }

    override fun onDraw(canvas: Canvas) {
        if (!isStop) {
            curTime = System.currentTimeMillis()
        }
        // With startTime at zero the bar is drawn at full width.
        val distanceTime = if (startTime == 0L) 0L else curTime - startTime
        if (distanceTime >= duration) {
            startTime = 0
        }
        // The line shrinks symmetrically towards the center as time passes
        val lineWidth = ((duration - distanceTime) * width / duration).toInt()
        // With duration 12000 and width 1080, after 3000 ms lineWidth is 9000 * 1080 / 12000 = 810
        // and x is 135. duration must stay above zero because it is the divisor.
        val x = (width - lineWidth) / 2
        val y = (height - lineHeight) / 2
        val bitmap = mBitmap
        if (bitmap == null) {
            canvas.drawRect(x.toFloat(), y.toFloat(), (x + lineWidth).toFloat(), (y + lineHeight).toFloat(), mPaint!!)
        } else {
            dstRect.left = x
            dstRect.top = 0
            dstRect.right = x + lineWidth
            dstRect.bottom = height
            canvas.drawBitmap(bitmap, srcRect, dstRect, null)
        }
        if (startTime > 0) {
            invalidate()
        }
    }

    fun setListener(listener: Listener?): CountDownLineView {
        return this
    }

    fun showRed() {
        mPaint!!.color = Color.parseColor("#FFED6116")
    }

    fun start() {
        startTime = System.currentTimeMillis()
        isStop = false
        postInvalidate()
    }

    fun stop() {
        isStop = true
    }

    fun setDuration(duration: Long): CountDownLineView {
        this.duration = duration
        return this
    }
}
