/*
 * A FrameLayout that holds one settings row inflated from its layout and shows a text label set
 * through bindData.
 */
package com.fenrotor.video.live.chat.module.setting.adapter

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.TextActionBinding
import com.fenrotor.video.live.chat.R

class SettingItemView : FrameLayout {
    private var mBinding: TextActionBinding? = null
    constructor(context: Context?) : super(context!!) {
        init()
    }

    private fun init() {
        // The row is inflated with attachToRoot false and then added by hand. It fills this view
        // with MATCH_PARENT in both directions, whatever sizes the layout's own root declares.
        mBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_setting_view, this, false)
        addView(mBinding?.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun bindData(text: String?, isShowAction: Boolean) {
        mBinding?.textView?.text = text
        // Flushes pending binding updates right away instead of waiting for the next frame.
        mBinding?.executePendingBindings()
    }
}
