/*
 * Provides a transparent load-more footer for the refresh layout that loops a Lottie animation
 * while loading. Construction inflates the layout once into this view. onStartAnimator starts the
 * looping animation and onFinish cancels it, so the animation runs only between those two calls.
 * The drag, release, state and color callbacks are empty, so the footer does not follow the pull
 * distance.
 */
package com.fenrotor.video.live.chat.module.discovery.ui

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.chat.listener.MessageMarker
import app.databinding.AppearLottieBinding2
import app.refresh.RefreshFooter
import app.refresh.RefreshKernel
import app.refresh.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import app.spinner.SpinnerStyle
import com.airbnb.lottie.LottieDrawable
import com.fenrotor.video.live.chat.R

class LottieRefreshFooter(context: Context, listener: MessageMarker?) : ConstraintLayout(context), RefreshFooter{
    /**
     * Assigned in initView from the init block, so it is set before the layout can call any
     * refresh callback.
     */
    private lateinit var dataBinding: AppearLottieBinding2
    private var listener: MessageMarker? = null
    private var pullingReleaseListener: MessageMarker? = null

    init {
        initView()
    }
    private fun initView() {
        setBackgroundColor(Color.TRANSPARENT) // 设置背景颜色
        val inflater = LayoutInflater.from(context)
        // attachToRoot is true, so the inflated layout becomes a child of this view and getView
        // can return this.
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.view_refresh_footer, this, true)
        // INFINITE with RESTART loops from the first frame until onFinish calls cancelAnimation.
        dataBinding.animationView.repeatCount = LottieDrawable.INFINITE
        dataBinding.animationView.repeatMode = LottieDrawable.RESTART // 设置重复模式
        dataBinding.animationView.visibility = View.VISIBLE
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {}

    override fun getSpinnerStyle(): SpinnerStyle {
        // Translate makes the refresh layout move this footer together with the content as it is
        // pulled.
        return SpinnerStyle.Translate
    }

    override fun getView(): View {
        return this
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {}

    override fun onPullingUp(percent: Float, offset: Int, headerHeight: Int, extendHeight: Int) {}

    override fun onPullReleasing(percent: Float, offset: Int, height: Int, maxDragHeight: Int) {}

    override fun onStartAnimator(layout: RefreshLayout, height: Int, maxDragHeight: Int) {
        dataBinding.animationView.playAnimation()

    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        dataBinding.animationView.cancelAnimation()
        // The returned value is the delay in milliseconds that the layout waits before closing the
        // footer; 0 closes it right after the animation stops.
        return 0
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {

    }

    override fun onLoadmoreReleased(layout: RefreshLayout, height: Int, maxDragHeight: Int) {}

    override fun setLoadmoreFinished(finished: Boolean): Boolean {
        return false
    }

    override fun setPrimaryColors(vararg colors: Int) {}

    fun getListener(): MessageMarker? {
        return null
    }

    fun setListener(markerListener: MessageMarker?) {}
}
