/*
 * A compound view that inflates item_phone_binding into itself and sets its icon, title and
 * subtitle from the PhoneBindingItemView styleable. The init block reads six attributes by index.
 * A missing resource (-1) or a size of 0 or less keeps the layout's default. The public setters
 * change the title and subtitle later. Their size setters pass the value to setTextSize(float),
 * which treats it as sp, while the attribute path uses pixels.
 */
package com.fenrotor.video.live.chat.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ImageTitleBinding as ItemPhoneBindingBinding
import com.fenrotor.video.live.chat.R

class PhoneBindingItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    /**
     * Property initializers run before the init block below, so mBinding is ready when attributes
     * are applied.
     */
    private val mBinding: ItemPhoneBindingBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
        R.layout.item_phone_binding, this, true);

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PhoneBindingItemView)
        // Indexes 0 to 5 are positions in the styleable array, so the init block depends on the
        // order of its attributes. -1 marks an absent attribute.
        val iconRes = typedArray.getResourceId(0, -1)
        val leftTextRes = typedArray.getResourceId(1, -1)
        val leftTextColRes = typedArray.getResourceId(2, -1)
        // getDimension returns pixels already converted from the declared unit.
        val leftSize = typedArray.getDimension(3, 0f)
        val rightColRes = typedArray.getResourceId(4, -1)
        val rightSize = typedArray.getDimension(5, 0f)
        // With no icon attribute, the icon is hidden instead of keeping the layout's image.
        if (iconRes == -1) mBinding.icon.visibility = GONE;else mBinding.icon.setImageResource(iconRes)
        setLeftText(leftTextRes)
        setLeftTextColor(leftTextColRes)
        setLeftTextSizeInner(leftSize)
        setRightTextColor(rightColRes)
        setRightTextSizeInner(rightSize)
        // Recycled only after every read, because the array can't be used afterwards.
        typedArray.recycle()
    }

    private fun setLeftTextSizeInner(textSize: Float) {
        if (textSize > 0) {
            // Uses pixel units because the size came from getDimension. For example, 16sp at a
            // scale of 2 arrives as 32.
            mBinding.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }
    }

    private fun setRightTextColor(colorInt: Int) {
        if (colorInt != -1) {
            // colorInt is a color resource id here, resolved to a color value before it is
            // applied.
            val colorId = resources.getColor(colorInt)
            mBinding.subtitle.setTextColor(colorId)
        }
    }

    private fun setRightTextSizeInner(textSize: Float) {
        if (textSize > 0) {
            mBinding.subtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }
    }

    fun setLeftText(textInt: Int) {
        if (textInt != -1) {
            mBinding.title.setText(textInt)
        }
    }

    fun setLeftTextColor(colorInt: Int) {
        if (colorInt != -1) {
            val colorId = resources.getColor(colorInt)
            mBinding.title.setTextColor(colorId)
        }
    }

    fun setLeftTextSize(textSize: Float) {
        if (textSize > 0) {
            // This size is taken as sp, unlike the pixel-based private setter.
            mBinding.title.setTextSize(textSize)
        }
    }

    fun setRightText(rightText: String?) {
        // Passing null leaves the subtitle empty.
        mBinding.subtitle.text = rightText
    }

    fun setRightTextSize(textSize: Float) {
        if (textSize > 0) {
            mBinding.subtitle.setTextSize(textSize)
        }
    }
}
