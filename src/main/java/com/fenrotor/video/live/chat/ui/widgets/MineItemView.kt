package com.fenrotor.video.live.chat.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import dispatch.ResourceIds
import app.databinding.ImageTextBinding
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.utility.DeviceInfo

class MineItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    FrameLayout(context, attrs, defStyle) {
    private val mBinding: ImageTextBinding

    init {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_mine, this, true)
        // Index 0 is the icon, 1 the text resource, 2 the color resource and 3 the text size.
        val a = context.obtainStyledAttributes(
            attrs, ResourceIds.MineItemView)
        val text1: Int
        val text1Color: Int
        val textSize: Int
        val drawableId = a.getResourceId(0, -1)
        text1 = a.getResourceId(1, -1)
        text1Color = a.getResourceId(2, -1)
        textSize = a.getInt(3, 0)
        // -1 means the attribute is absent, so the icon view is hidden.
        if (drawableId == -1) {
            mBinding.firstImage.visibility = GONE
        } else {
            mBinding.firstImage.setImageResource(drawableId)
        }
        // Rotating the second image flips its direction for right-to-left layouts.
        if (DeviceInfo.isRtl()) {
            mBinding.secondImage.rotation = 180f
        }
        setLeftText(text1)
        setLeftTextColor(text1Color)
        setLeftTextSize(textSize)
        a.recycle()
    }

    fun setLeftText(text1: Int) {
        if (text1 != -1) {
            mBinding.firstText.setText(text1)
        }
    }

    fun setLeftTextColor(text1Color: Int) {
        if (text1Color != -1) {
            // Takes a color resource id, not a color value.
            val right1 = resources.getColor(text1Color)
            mBinding.firstText.setTextColor(right1)
        }
    }

    fun setLeftTextSize(textSize: Int) {
        if (textSize > 0) {
            // The value is read as sp, e.g. 14 gives 14sp; zero or less keeps the layout's size.
            mBinding.firstText.textSize = textSize.toFloat()
        }
    }

    /**
     * Takes VISIBLE, INVISIBLE or GONE.
     */
    fun setNewVisible(visibility: Int) {
        mBinding.secondText.visibility = visibility
    }
}
