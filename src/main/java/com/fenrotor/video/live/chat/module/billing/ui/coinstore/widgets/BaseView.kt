/*
 * Base for bound widgets: construction inflates the subclass layout into this FrameLayout, sets
 * full-width, wrap-height params and calls init; bindData fills it and refreshData optionally
 * updates it.
 */
package com.fenrotor.video.live.chat.module.billing.ui.coinstore.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * 界面控件基类
 */
abstract class BaseView<T : ViewDataBinding?, D>(context: Context) :
    FrameLayout(context) {
    @LayoutRes
    abstract fun getBindLayout(): Int

    abstract fun init()

    /**
     * 填充页面
     *
     * @param dataObject 数据实例
     */
    abstract fun bindData(dataObject: D)
    protected val mDataBinding: T

    /**
     * getBindLayout and init run inside the base constructor, before subclass property
     * initializers, so they must not depend on subclass fields.
     */
    init {
        mDataBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(getContext()), getBindLayout(), this, true
            )
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        init()
    }

    /**
     * 更新数据
     */
    open fun refreshData(data: D, position: Int) {
    }
}
