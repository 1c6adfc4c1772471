/*
 * A FrameLayout that inflates an empty-state layout into itself during construction and lets
 * callers set its title text.
 */
package com.fenrotor.video.live.chat.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.fenrotor.video.live.chat.R
import app.databinding.FrameTextBinding

class EmptyDataView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var mBinding: FrameTextBinding? = null
    private fun init() {
        // RecyclerView.LayoutParams, full width and content height, let the view be returned as a
        // RecyclerView item without further setup.
        layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(getContext()),
            R.layout.layout_empty_data,
            this,
            true
        ) as FrameTextBinding?
    }

    fun setPromptText(text: String?) {
        // mBinding is assigned in init during construction, so the assertion holds for any
        // constructed instance.
        mBinding!!.titleText.text = text
    }

    init {
        init()
    }
}
