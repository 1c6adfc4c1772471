/*
 * Makes a LinearLayout act as Checkable by forwarding every check call to its first direct child
 * that is Checkable. The child is searched again on each call, so children added later are found.
 */
package com.fenrotor.video.live.chat.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import android.widget.LinearLayout

class CheckableLinearLayout : LinearLayout, Checkable {
    constructor(context: Context?) : super(context) {}
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    /**
     * Only direct children are searched, in index order; nested Checkables are not found. Returns
     * null when none exists, which makes isChecked false and setChecked and toggle do nothing.
     */
    fun findCheckableChild(): Checkable? {
        val numChildren = childCount
        if (numChildren == 0) return null
        for (i in 0 until numChildren) {
            val child = getChildAt(i)
            if (child is Checkable) return child
        }
        return null
    }

    override fun isChecked(): Boolean {
        val child: Checkable? = findCheckableChild()
        return child?.isChecked() ?: false
    }

    override fun setChecked(checked: Boolean) {
        val child: Checkable? = findCheckableChild()
        child?.setChecked(checked)
    }

    override fun toggle() {
        val child: Checkable? = findCheckableChild()
        child?.toggle()
    }
}
