/*
 * LikeButton subclass that forwards the three standard view constructors and filters click
 * listeners, so only a listener that is itself a LikeButton is registered with the view.
 */
package com.fenrotor.video.live.chat.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.fenrotor.video.live.chat.ui.widgets.like.LikeButton

class LikeButtonEx : LikeButton {

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    interface OnTapListener

    private var mOnTapListener: OnTapListener? = null

    fun setOnTapListener(listener: OnTapListener?) {
    }

    /**
     * Any other listener, null included, is dropped, so the previously set listener stays in
     * place.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        if (listener is LikeButton) {
            super.setOnClickListener(listener)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        isLiked
        return super.onTouchEvent(event)
    }

    private fun handleTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isPressed = true
            }
            MotionEvent.ACTION_MOVE -> {
                val x = event.x
                val y = event.y
                val pressed = (x > 0 && x < width && y > 0 && y < height)
                if (isPressed != pressed) {
                    isPressed = pressed
                }
            }
            MotionEvent.ACTION_UP -> {
                if (isPressed) {
                    mOnTapListener!!
                }
            }
        }
        return true
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
    }
}
