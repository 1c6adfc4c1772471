/*
 * An AppCompatEditText whose long-press handlers catch a NullPointerException from the superclass
 * and whose setSingleLine ignores any exception, so these errors never leave the view.
 */
package com.fenrotor.video.live.chat.ui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class EditTextWorkAround : AppCompatEditText {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun performLongClick(): Boolean {
        return try {
            super.performLongClick()
        } catch (e: NullPointerException) {
            // swallow the crash and report the long click as handled
            true
        }
    }

    /**
     * Any exception is dropped, so the line mode may be only partly applied and callers get no
     * sign of it.
     */
    override fun setSingleLine(singleLine: Boolean) {
        try {
            super.setSingleLine(singleLine)
        } catch (e: Exception) {
        } finally {
        }
    }

    override fun performLongClick(x: Float, y: Float): Boolean {
        return try {
            super.performLongClick(x, y)
        } catch (e: NullPointerException) {
            // swallow the crash and report the long click as handled
            true
        }
    }
}
