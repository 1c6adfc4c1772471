/*
 * A RecyclerView that intercepts a move only after the tracked pointer has passed the touch slop
 * along an axis its layout manager can scroll, so a smaller or cross-axis move stays with the
 * child. Down and pointer-down events record the pointer id and the start point. Move events
 * measure from that point until the view is already dragging. mTouchSlop starts at the default
 * scaled slop and follows setScrollingTouchSlop.
 */
package com.fenrotor.video.live.chat.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView

/**
 * 解决RecyclerView内嵌套水平RecyclerView时,遇到滑动卡顿的问题
 */
class FixHorScrollRecyclerView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RecyclerView(context!!, attrs, defStyleAttr) {
    private var mScrollPointerId = INVALID_POINTER

    /**
     * Initial X coordinate of the tracked pointer.
     */
    private var mInitialTouchX = 0

    /**
     * Initial Y coordinate of the tracked pointer.
     */
    private var mInitialTouchY = 0
    /**
     * The distance in pixels a pointer must travel before a move can be intercepted.
     */
    private var mTouchSlop: Int

    /**
     * Intercepts a move only once it passes the touch slop in a direction
     * the layout manager can scroll.
     */
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val action = e.actionMasked
        val actionIndex = e.actionIndex
        return when (action) {
            MotionEvent.ACTION_DOWN -> {
                mScrollPointerId = e.getPointerId(0)
                // Adding 0.5 before truncation rounds the non-negative coordinate to the nearest
                // pixel.
                mInitialTouchX = (e.x + 0.5f).toInt()
                mInitialTouchY = (e.y + 0.5f).toInt()
                super.onInterceptTouchEvent(e)
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                // A newly pressed pointer takes over tracking, and its position becomes the new
                // start point.
                mScrollPointerId = e.getPointerId(actionIndex)
                mInitialTouchX = (e.getX(actionIndex) + 0.5f).toInt()
                mInitialTouchY = (e.getY(actionIndex) + 0.5f).toInt()
                super.onInterceptTouchEvent(e)
            }
            MotionEvent.ACTION_MOVE -> {
                val index = e.findPointerIndex(mScrollPointerId)
                // The tracked pointer is not in this event, so the move is not intercepted.
                if (index < 0) {
                    return false
                }
                val x = (e.getX(index) + 0.5f).toInt()
                val y = (e.getY(index) + 0.5f).toInt()
                if (scrollState != SCROLL_STATE_DRAGGING) {
                    val dx = x - mInitialTouchX
                    val dy = y - mInitialTouchY
                    val canScrollHorizontally = layoutManager!!.canScrollHorizontally()
                    val canScrollVertically = layoutManager!!.canScrollVertically()
                    var startScroll = false
                    // For a vertical-only manager with slop 24, dx 40 and dy 10 pass neither
                    // check, so a nested horizontal list keeps the gesture; dy 30 would start the
                    // scroll.
                    if (canScrollHorizontally && Math.abs(dx) > mTouchSlop && (Math.abs(
                            dx
                        ) >= Math.abs(dy) || canScrollVertically)
                    ) {
                        startScroll = true
                    }
                    if (canScrollVertically && Math.abs(dy) > mTouchSlop && (Math.abs(dy) >= Math.abs(
                            dx
                        ) || canScrollHorizontally)
                    ) {
                        startScroll = true
                    }
                    // super runs only when a scroll should start, so it sees no move events before
                    // that point.
                    startScroll && super.onInterceptTouchEvent(e)
                } else {
                    super.onInterceptTouchEvent(e)
                }
            }
            else -> super.onInterceptTouchEvent(e)
        }
    }

    /**
     * Slop values other than the two constants leave mTouchSlop unchanged.
     */
    override fun setScrollingTouchSlop(slopConstant: Int) {
        super.setScrollingTouchSlop(slopConstant)
        val vc = ViewConfiguration.get(context)
        when (slopConstant) {
            TOUCH_SLOP_DEFAULT -> mTouchSlop = vc.scaledTouchSlop
            TOUCH_SLOP_PAGING -> {
                val getScaledPagingTouchSlopMethod =
                    ViewConfiguration::class.java.getMethod("getScaledPagingTouchSlop")
                mTouchSlop = vc.scaledPagingTouchSlop
            }
        }
    }

    companion object {
        /**
         * Value for mScrollPointerId for when the value is "null".
         */
        private const val INVALID_POINTER = -1
    }

    init {
        mTouchSlop = ViewConfiguration.get(getContext()).scaledTouchSlop
    }
}
