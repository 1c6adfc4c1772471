/*
 * A RecyclerView that lays out its items with a LinearLayoutManagerWrapper and can stop handling
 * touches for a while. While isAllowDispatcher is false, every event is claimed without reaching
 * RecyclerView's scrolling. The next down, up or cancel event calls reload() on touchEventListener
 * and, if a listener is set, turns handling back on in time for that same event.
 */
package com.fenrotor.video.live.chat.module.chat.content

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.video.scroll.Reloadable
import com.fenrotor.video.live.chat.ui.widgets.LinearLayoutManagerWrapper

class MessageChatRecycleView : RecyclerView {
    private var mLinearLayoutManager: LinearLayoutManager? = null
    var touchEventListener: Reloadable? = null
    /**
     * Once false, this only returns to true through onTouchEvent with a listener set; with no
     * listener, touches stay swallowed.
     */
    var isAllowDispatcher: Boolean = true

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        init()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        init()
    }

    private fun init() {
        mLinearLayoutManager = LinearLayoutManagerWrapper(getContext())
        setLayoutManager(mLinearLayoutManager)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        val action = e.action
        if (action == MotionEvent.ACTION_DOWN ||
            action == MotionEvent.ACTION_UP ||
            action == MotionEvent.ACTION_CANCEL
        ) {
            if (!isAllowDispatcher) {
                val touchEventListener = touchEventListener
                if (touchEventListener != null) {
                    touchEventListener.reload()
                    isAllowDispatcher = true
                }
            }
        }
        if (isAllowDispatcher) {
            if (!super.onTouchEvent(e)) {
                return false
            }
        }
        return true
    }
}
