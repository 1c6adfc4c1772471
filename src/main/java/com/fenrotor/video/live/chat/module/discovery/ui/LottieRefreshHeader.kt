/*
 * Provides a transparent pull-down refresh header that loops a Lottie animation while the refresh
 * runs. The layout is inflated into this view at construction. onStartAnimator starts the loop and
 * onFinish cancels it. Every drag, release, state and color callback is empty.
 */
package com.fenrotor.video.live.chat.module.discovery.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.LottieAnimationBinding
import app.refresh.RefreshHeader
import app.refresh.RefreshKernel
import app.refresh.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import app.spinner.SpinnerStyle
import com.airbnb.lottie.LottieDrawable
import com.fenrotor.video.live.chat.R

/**
 * Only a Context constructor exists, so this view can be created in code but not inflated from
 * layout XML; the lint warning for that is suppressed.
 */
@SuppressLint("ViewConstructor")
class LottieRefreshHeader(context: Context) : ConstraintLayout(context), RefreshHeader {
    /**
     * Set from init, before any RefreshHeader callback can reach it.
     */
    private lateinit var dataBinding: LottieAnimationBinding

    init {
        initView()
    }

    private fun initView() {
        setBackgroundColor(Color.TRANSPARENT) // 设置背景颜色
        val inflater = LayoutInflater.from(context)
        // Attaching to root makes this ConstraintLayout the container that the refresh layout
        // receives from getView.
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.view_refresh, this, true)
        dataBinding.animationView.repeatCount = LottieDrawable.INFINITE
        dataBinding.animationView.repeatMode = LottieDrawable.RESTART // 设置重复模式
        dataBinding.animationView.visibility = View.VISIBLE
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {}

    override fun onStartAnimator(layout: RefreshLayout, headerHeight: Int, maxDragHeight: Int) {
        // Loops until onFinish cancels it, because repeatCount is INFINITE.
        dataBinding.animationView.playAnimation()

    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        dataBinding.animationView.cancelAnimation()
        // 0 asks the layout to close the header with no extra delay after the refresh ends.
        return 0
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    override fun getView(): View {
        return this
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {}

    override fun onPullingDown(percent: Float, offset: Int, headerHeight: Int, extendHeight: Int) {}

    override fun onReleasing(percent: Float, offset: Int, height: Int, maxDragHeight: Int) {}

    override fun onRefreshReleased(layout: RefreshLayout, height: Int, maxDragHeight: Int) {}

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {}

    override fun setPrimaryColors(vararg colors: Int) {}
}
