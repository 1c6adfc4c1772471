/*
 * ScrollView that keeps the standard constructors and widens onScrollChanged to public while
 * forwarding each call unchanged to ScrollView, so outside code can invoke it directly.
 */
package com.fenrotor.video.live.chat.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

class ObservableScrollView : ScrollView {
    interface OnScrollChangedListener

    private var onScrollChangedListener: OnScrollChangedListener? = null

    fun setOnScrollChangedListener(l: OnScrollChangedListener?) {
    }

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    public override fun onScrollChanged(x: Int, y: Int, oldx: Int, oldy: Int) {
        super.onScrollChanged(x, y, oldx, oldy)
    }
}
