package com.fenrotor.video.live.chat.ui.widgets.like

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * A like toggle: a tap flips isLiked and shows it as the selected state. The button is its own
 * click listener, so LikeButtonEx accepts only a LikeButton as listener.
 */
open class LikeButton : FrameLayout, View.OnClickListener {

    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr)

    var isLiked: Boolean = false
        set(value) {
            field = value
            isSelected = value
        }

    init {
        isClickable = true
        setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (!isEnabled) return
        isLiked = !isLiked
    }
}
