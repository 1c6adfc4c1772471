/*
 * A chat header that hands taps on the leading icon to a listener set by the caller, instead of
 * finishing the activity as the parent class does; taps on any other view do nothing.
 */
package com.fenrotor.video.live.chat.module.chat.header

import android.content.Context
import android.util.AttributeSet
import android.view.View

class ActivityViewHeader : MessageChatHeader {
    private var backClickListener: OnClickListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)


    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * The parent onClick is not called, so container and report taps are dropped; a listener must
     * already be set by setOnBackPressedListener before the leading icon is tapped.
     */
    override fun onClick(v: View) {
        if (v.id == mChatHeaderBinding!!.leadingIcon.id) {
            backClickListener!!.onClick(v)
        }
    }

    fun setOnBackPressedListener(listener: OnClickListener?) {
        backClickListener = listener
    }
}
