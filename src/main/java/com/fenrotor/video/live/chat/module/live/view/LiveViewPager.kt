/*
 * Pager that can flip its pages on a timer and can have swiping switched off. startLoop posts
 * MSG_VIEW_PAGER_SWITCH to a main-thread Handler. handleMessage moves one page and posts the next
 * message 4000 ms later, so the loop runs until stopLoop or detachment removes all pending
 * messages. Pages go forward to the last one, then back to the first, with isInOrder holding the
 * direction. The page count comes only from setAlbumSize.
 */
package com.fenrotor.video.live.chat.module.live.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.MotionEvent
import com.fenrotor.video.live.chat.ui.widgets.rtlviewpager.RtlViewPager

class LiveViewPager @JvmOverloads constructor(val contextResource: Context, attrs: AttributeSet? = null) : RtlViewPager(contextResource, attrs), Handler.Callback {
    companion object {
        const val MSG_VIEW_PAGER_SWITCH = 1
    }

    /**
     * Bound to the main looper, so page changes run on the UI thread whichever thread calls
     * startLoop.
     */
    private val mHandler: Handler
    private val changeTime = 4000L
    private var albumSize = 0
    private var isInOrder = true
    /**
     * Only startLoop reads it, to avoid posting a second message chain.
     */
    private var looping = false
    private var noScroll = false

    init {
        mHandler = Handler(Looper.getMainLooper(), this)
    }

    override fun handleMessage(msg: Message): Boolean {
        if (msg.what == MSG_VIEW_PAGER_SWITCH) {
            // With albumSize 3 and starting at page 0, the pages run 1, 2, 1, 0, 1; below two
            // pages nothing moves, but the message is still reposted.
            if (albumSize >= 2) {
                if (isInOrder) {
                    if (currentItem < albumSize - 1) {
                        currentItem = currentItem + 1
                    } else {
                        isInOrder = false
                        currentItem = currentItem - 1
                    }
                } else {
                    if (currentItem > 0) {
                        currentItem = currentItem - 1
                    } else {
                        isInOrder = true
                        currentItem = currentItem + 1
                    }
                }
            }
            mHandler.sendEmptyMessageDelayed(MSG_VIEW_PAGER_SWITCH, changeTime)
            return true
        }
        return false
    }

    /**
     * Clears pending switches but keeps isInOrder, unlike stopLoop, which resets the direction to
     * forward.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        looping = false
        mHandler.removeCallbacksAndMessages(null)
    }

    fun setNoScroll(noScroll: Boolean) {
        this.noScroll = noScroll
    }

    /**
     * With noScroll set, touches are neither intercepted nor consumed, so swipes never change
     * page.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (noScroll) false else super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (noScroll) false else super.onTouchEvent(event)
    }

    fun setAlbumSize(size: Int) {
        albumSize = size
    }


    fun startLoop() {
        if (looping) return
        looping = true

        mHandler.sendEmptyMessageDelayed(MSG_VIEW_PAGER_SWITCH, changeTime)
    }

    fun stopLoop() {
        looping = false
        isInOrder = true
        mHandler.removeCallbacksAndMessages(null)
    }
}
