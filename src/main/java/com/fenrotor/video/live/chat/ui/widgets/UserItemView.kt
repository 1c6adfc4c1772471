/*
 * Builds a settings row from the UserItemView attributes: top and bottom dividers, a trailing
 * arrow, an optional leading icon, a title with colour and size, a subtitle with colour, and a
 * background drawable. Unlike UserItemHintView, the text size is read only as a dimension in
 * pixels. The background is applied to the inner content layout, with a default selector when the
 * attribute is missing. Resource ids of -1 mean "not set", and the setters ignore them.
 */
package com.fenrotor.video.live.chat.ui.widgets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.fenrotor.video.live.chat.R
import app.databinding.ItemCardBinding

class UserItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {
    private val mBinding: ItemCardBinding

    init {
        mBinding = DataBindingUtil.inflate<ItemCardBinding>(LayoutInflater.from(getContext()), R.layout.view_user_item, this, true)
        val a = context.obtainStyledAttributes(attrs, R.styleable.UserItemView)
        val hasTopDivider = a.getBoolean(10, false)
        val hasBottomDivider = a.getBoolean(8, true)
        val hasIcon = a.getBoolean(9, true)
        val leftIconRes = a.getResourceId(2, -1)
        val leftTextResId = a.getResourceId(3, -1)
        val leftTextColorResId = a.getResourceId(4, -1)
        // The dimension is resolved to whole pixels, dropping the fraction; e.g. 10.3dp at density
        // 2 gives 20.
        val leftTextSize = a.getDimensionPixelOffset(5, 0).toFloat()
        val rightTextColorResId = a.getResourceId(7, -1)
        val rightText = a.getString(6)
        val drawableResId = a.getResourceId(0, R.drawable.selector_fffafafa_fff3eefa_r16)
        mBinding.dividerBottom.setVisibility(if (hasBottomDivider) VISIBLE else GONE)
        mBinding.dividerTop.setVisibility(if (hasTopDivider) VISIBLE else GONE)
        mBinding.ivArrow.setVisibility(if (hasIcon) VISIBLE else GONE)
        // With no icon attribute, the icon is set to GONE so it takes up no space.
        if (leftIconRes == -1) {
            mBinding.ivIcon.setVisibility(GONE)
        } else {
            mBinding.ivIcon.setImageResource(leftIconRes)
        }
        setLeftText(leftTextResId)
        setLeftTextColor(leftTextColorResId)
        setLeftTextSize(leftTextSize)
        setRightTextColor(rightTextColorResId)
        setRightText(rightText)
        a.recycle()
        // Applied to the inner content layout, so this outer frame keeps its own background.
        mBinding.layoutContent.setBackgroundResource(drawableResId)
    }

    /**
     * Makes the subtitle visible even if setRightText hid it for empty text.
     */
    fun getRightTextView(): TextView {
        mBinding.tvSubtitle.setVisibility(VISIBLE)
        return mBinding.tvSubtitle
    }

    fun setLeftText(resId: Int) {
        if (resId != -1) {
            mBinding.tvTitle.setText(resId)
        }
    }

    fun setLeftTextColor(colorResId: Int) {
        if (colorResId != -1) {
            val color = getResources().getColor(colorResId)
            mBinding.tvTitle.setTextColor(color)
        }
    }

    /**
     * The size is in pixels, as read from the dimension attribute; 0 or less keeps the layout's
     * text size.
     */
    fun setLeftTextSize(size: Float) {
        if (size > 0) {
            mBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        }
    }

    fun setRightInvisible() {
        mBinding.ivArrow.setVisibility(INVISIBLE)
    }

    fun setRightText(text: String?) {
        // Null and empty text both hide the subtitle rather than showing a blank view.
        if (TextUtils.isEmpty(text)) {
            mBinding.tvSubtitle.setVisibility(GONE)
        } else {
            mBinding.tvSubtitle.setVisibility(VISIBLE)
            mBinding.tvSubtitle.setText(text)
        }
    }

    /**
     * A -1 id is ignored; any other id is resolved to a colour for the subtitle.
     */
    fun setRightTextColor(colorResId: Int) {
        if (colorResId != -1) {
            val color = getResources().getColor(colorResId)
            mBinding.tvSubtitle.setTextColor(color)
        }
    }
}
