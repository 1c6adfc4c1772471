/*
 * A FrameLayout that inflates the about-us row layout into itself and shows one line of text set
 * through bindData.
 */
package com.fenrotor.video.live.chat.module.setting.about.adapter

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.SingleTextBinding2
import com.fenrotor.video.live.chat.R

class AboutUsItemView : FrameLayout {
    private var mBinding: SingleTextBinding2? = null
    /**
     * A null context fails at once through the non-null assertion.
     */
    constructor(context: Context?) : super(context!!) {
        init()
    }

    private fun init() {
        // Passing true attaches the inflated root straight to this view, so no separate addView is
        // needed.
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_about_us_view,
            this,
            true
        )
    }
    fun bindData(text: String?) {
        mBinding?.textView?.text = text
    }
}
