/*
 * Draws white circles that grow from the view's center and fade out, repeating while the animation
 * runs. start() sets startTime and pushes createTime far into the past, so the first frame spawns
 * a circle at once. Each onDraw spawns, ages and drops circles, then calls invalidate() to request
 * the next frame. stop() makes startTime negative, so the next frame clears the circles and
 * requests no more.
 */
package com.fenrotor.video.live.chat.ui.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.fenrotor.video.live.chat.utility.DeviceInfo

class CircleScaleView : View {

    interface Listener

    var startTime: Long = 0
    var createTime: Long = 0
    var startSize = DeviceInfo.dpToPx(36f)
    var startAlpha = 0.2f
    var endAlpha = 0.0f
    var animDuration = 2600
    var createDuration = 1300
    private val list = mutableListOf<Long>()

    private var listener: Listener? = null
    var mPaint: Paint? = null

    constructor(context: Context) : this(context, null) {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mPaint = Paint()
        mPaint!!.color = Color.WHITE
    }

    override fun onDraw(canvas: Canvas) {

        if (startTime > 0) {
            val w = width
            val h = height
            val x = w / 2
            val y = h / 2
            val endSize = x + 100
            val time = System.currentTimeMillis()
            // A new circle is spawned every createDuration milliseconds
            if (time - createTime > createDuration) {
                createTime = time
                list.add(time)
            }
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                val distanceTime = time - iterator.next()
                // Drops circles older than animDuration. A new circle comes only after more than
                // createDuration, so the defaults leave at most two on screen.
                if (distanceTime > animDuration) {
                    iterator.remove()
                    continue
                }
                val size = startSize + (endSize - startSize) * distanceTime / animDuration
                // At 1300 of 2600 ms, alpha is 0.2 + (0 - 0.2) / 2 = 0.1, which is drawn as paint
                // alpha 25.
                val alpha = (startAlpha + (endAlpha - startAlpha) * distanceTime / animDuration)
                mPaint!!.alpha = (alpha * 255).toInt()
                canvas.drawCircle(x.toFloat(), y.toFloat(), size.toFloat(), mPaint!!)
            }
            invalidate()
        } else {
            list.clear()
        }
    }

    fun setListener(listener: Listener?) {
    }

    fun start() {
        startTime = System.currentTimeMillis()
        createTime = Int.MIN_VALUE.toLong()
        postInvalidate()
    }

    fun stop() {
        startTime = -1
    }
}
