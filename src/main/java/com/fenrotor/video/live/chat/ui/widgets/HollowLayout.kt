/*
 * Fills its whole area with SHADOW_COLOR in onDraw, which a ViewGroup runs before drawing its
 * children, so the children appear above that fill. The view draws on a software layer, and
 * setWillNotDraw(false) is required because a FrameLayout otherwise skips onDraw. A SRC_OUT
 * PorterDuffXfermode and HOLLOW_COLOR are kept in the shared paint, and onDraw resets the paint
 * before each fill.
 */
package com.fenrotor.video.live.chat.ui.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Xfermode
import android.util.AttributeSet
import android.widget.FrameLayout

class HollowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private var mRectF: RectF? = null
    private val mPaint: Paint
    private val mXfermode: Xfermode
    private var onDrawHollowListener: OnDrawHollowListener? = null

    interface OnDrawHollowListener {

    }

    init {
        // software layer so the SRC_OUT xfermode can punch through
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        setWillNotDraw(false)
        mPaint = Paint()
        mPaint.isAntiAlias = true
        mPaint.style = Paint.Style.FILL_AND_STROKE
        mXfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
    }

    fun setOnDrawHollowListener(listener: OnDrawHollowListener) {
    }

    companion object{
        private const val HOLLOW_COLOR = Color.TRANSPARENT;
        private const val SHADOW_COLOR = -0x4d000000;
    }
    public override fun onDraw(canvas: Canvas) {
        if (mRectF == null) {
            // Built at the first draw and updated to the current size on every later draw.
            mRectF = RectF(0f, 0f, width.toFloat(), height.toFloat())
        } else {
            mRectF!!.set(0f, 0f, width.toFloat(), height.toFloat())
        }
        // The xfermode is cleared first because the end of each draw leaves it set to SRC_OUT; the
        // fill then uses normal source-over blending.
        mPaint.xfermode = null
        mPaint.color = SHADOW_COLOR
        canvas.drawRect(mRectF!!, mPaint)
        mPaint.xfermode = mXfermode
        mPaint.color = HOLLOW_COLOR
    }



}
