/*
 * Builds a settings-style row from the UserItemView attribute set: top and bottom dividers, an
 * icon, a left text with colour and size, a right text with colour, and a hint text. Resource ids
 * use -1 to mean "not set", and each setter ignores -1, so any attribute left out of XML keeps the
 * layout's default. The public setters change the same bound views later, and getRightTextView
 * lets callers fill the right text directly.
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
import app.databinding.OptionItemBinding

class UserItemHintView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {
    private val mBinding: OptionItemBinding

    init {
        mBinding = DataBindingUtil.inflate<OptionItemBinding>(LayoutInflater.from(getContext()), R.layout.view_user_item_hint, this, true)
        val a = context.obtainStyledAttributes(attrs, R.styleable.UserItemView)
        val hasTopDivider = a.getBoolean(10, false)
        val hasBottomDivider = a.getBoolean(8, true)
        val hasIcon = a.getBoolean(9, true)
        val leftIconRes = a.getResourceId(2, -1)
        val leftTextResId = a.getResourceId(3, -1)
        val leftTextColorResId = a.getResourceId(4, -1)
        // Read as a plain integer, which setLeftTextSize applies as sp, e.g. 14 gives 14sp.
        // A dimension value is resolved to pixels and applied as such.
        val leftTextSizeIsDimension = a.peekValue(5)?.type == TypedValue.TYPE_DIMENSION
        // When the attribute is set, only one of the two sizes is non-zero. When it is unset, both
        // are 0 and the layout's text size stays.
        val leftTextSize = if (leftTextSizeIsDimension) 0 else a.getInt(5, 0)
        val leftTextSizePx = if (leftTextSizeIsDimension) a.getDimension(5, 0f) else 0f
        val rightTextColorResId = a.getResourceId(7, -1)
        val rightText = a.getString(6)
        val hintRes = a.getResourceId(1, -1)
        mBinding.separatorView.setVisibility(if (hasTopDivider) VISIBLE else GONE)
        mBinding.dividerView.setVisibility(if (hasBottomDivider) VISIBLE else GONE)
        mBinding.iconImage.setVisibility(if (hasIcon) VISIBLE else GONE)
        setLeftText(leftTextResId)
        setLeftTextColor(leftTextColorResId)
        setLeftTextSize(leftTextSize)
        // A dimension such as 16dp is already in pixels here, e.g. 32f at density 2, so it is set
        // in pixel units to avoid scaling it a second time.
        if (leftTextSizePx > 0f) {
            mBinding.subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSizePx)
        }
        setRightTextColor(rightTextColorResId)
        setRightText(rightText)
        setHintText(hintRes)
        a.recycle()
        // Set last, so any android:background given in XML is replaced by the button drawable.
        setBackgroundResource(R.drawable.btn_primary)
    }

    /**
     * Makes the right text visible even if setRightText hid it for empty text, so callers can fill
     * it in directly.
     */
    fun getRightTextView(): TextView {
        mBinding.actionText.setVisibility(VISIBLE)
        return mBinding.actionText
    }

    /**
     * A -1 id is ignored, so the layout's hint text stays.
     */
    fun setHintText(resId: Int) {
        if (resId != -1) {
            mBinding.titleText.setText(resId)
        }
    }

    fun setLeftText(resId: Int) {
        if (resId != -1) {
            mBinding.subtitleText.setText(resId)
        }
    }

    /**
     * A -1 id is ignored; any other id is resolved to a colour through this view's resources.
     */
    fun setLeftTextColor(colorResId: Int) {
        if (colorResId != -1) {
            val color = getResources().getColor(colorResId)
            mBinding.subtitleText.setTextColor(color)
        }
    }

    fun setLeftTextSize(size: Int) {
        if (size > 0) {
            // The single-argument setTextSize uses sp units, so the size scales with the user's
            // font setting.
            mBinding.subtitleText.setTextSize(size.toFloat())
        }
    }

    /**
     * Hides the icon but keeps its space, unlike the GONE used when the hasIcon attribute is
     * false.
     */
    fun setRightInvisible() {
        mBinding.iconImage.setVisibility(INVISIBLE)
    }

    fun setRightText(text: String?) {
        // Null and empty text both hide the right text rather than showing a blank view.
        if (TextUtils.isEmpty(text)) {
            mBinding.actionText.setVisibility(GONE)
        } else {
            mBinding.actionText.setVisibility(VISIBLE)
            mBinding.actionText.setText(text)
        }
    }

    fun setRightTextColor(colorResId: Int) {
        if (colorResId != -1) {
            val color = getResources().getColor(colorResId)
            mBinding.actionText.setTextColor(color)
        }
    }
}
