/*
 * View with a coin count, a tabbed pager of prop groups, and recharge and dismiss clicks.
 * updateCoins either animates the count from the number now on screen to the new value, while
 * scaling and wobbling the text, or writes the value at once. The running animator set is kept in
 * gemCountsAnimator so a later update or destroy can cancel it. reload builds a new
 * WidgetsFragmentAdapter from the inherited fragment manager, passes on the video flag and click
 * listener, and links the tab strip and pager in both directions. Clicks on registered views reach
 * onClick, which routes them by view id.
 */
package com.fenrotor.video.live.chat.module.live.view

import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.config.model.PropGroup
import app.databinding.TabPagerBinding2
import com.google.android.material.tabs.TabLayout
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.module.live.adapter.WidgetsFragmentAdapter
import com.fenrotor.video.live.chat.utility.ResponseCallback
import com.fenrotor.video.live.chat.utility.TextCounterUpdater
import com.fenrotor.video.live.chat.utility.UIHelper
import com.fenrotor.video.live.chat.utility.ViewAnimations

class GiftsView : AbsWidgetView<VCProto.VPBProp, TabPagerBinding2> {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Gets true when the view with id tv_recharge is clicked; while null, such clicks are ignored.
     */
    private var onRechargeClickListener: ResponseCallback<Boolean>? = null
    /**
     * Set running the count and shake animations; null when none is running, so each update or
     * destroy cancels at most this one.
     */
    private var gemCountsAnimator: AnimatorSet? = null

    /**
     * The shown value is parsed back from the text, so an unchanged value returns without
     * restarting any animation; nothing happens while binding is null.
     */
    fun updateCoins(coins: Long, animate: Boolean) {
        binding?.let { binding ->
            val textView: TextView = binding.titleView
            val oldCoins = UIHelper.getTextNumber(textView)
            if (oldCoins != coins) {
                if (animate) {
                    // Cancel the previous set first so two counters never write the same text at
                    // once.
                    if (gemCountsAnimator != null) {
                        gemCountsAnimator?.cancel()
                        gemCountsAnimator = null
                    }
                    val interpolator = AccelerateDecelerateInterpolator()
                    // Counts from the number now shown, so an interrupted count carries on from
                    // its intermediate value; e.g. 120 to 150 passes through eased values over 300
                    // ms.
                    val counterAnimator: ValueAnimator = ValueAnimator.ofFloat(*floatArrayOf(UIHelper.getTextNumber(textView).toFloat(), coins.toFloat()))
                    counterAnimator.addUpdateListener(TextCounterUpdater(textView))
                    counterAnimator.interpolator = interpolator
                    counterAnimator.duration = 300L
                    // Scale dips to 0.8 at a quarter, swells to 1.2 through the middle and returns
                    // to 1; rotation flips between -4 and 4 degrees every tenth and ends at 0. Its
                    // 300 ms matches the counter so both end together.
                    val shakeAnimator: ObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(textView, PropertyValuesHolder.ofKeyframe(View.SCALE_X, Keyframe.ofFloat(0.0f, 1.0f), Keyframe.ofFloat(0.25f, 0.8f), Keyframe.ofFloat(0.5f, 1.2f), Keyframe.ofFloat(0.75f, 1.2f), Keyframe.ofFloat(1.0f, 1.0f)), PropertyValuesHolder.ofKeyframe(View.SCALE_Y, Keyframe.ofFloat(0.0f, 1.0f), Keyframe.ofFloat(0.25f, 0.8f), Keyframe.ofFloat(0.5f, 1.2f), Keyframe.ofFloat(0.75f, 1.2f), Keyframe.ofFloat(1.0f, 1.0f)), PropertyValuesHolder.ofKeyframe(View.ROTATION, Keyframe.ofFloat(0.0f, 0.0f), Keyframe.ofFloat(0.1f, -4.0f), Keyframe.ofFloat(0.2f, 4.0f), Keyframe.ofFloat(0.3f, -4.0f), Keyframe.ofFloat(0.4f, 4.0f), Keyframe.ofFloat(0.5f, -4.0f), Keyframe.ofFloat(0.6f, 4.0f), Keyframe.ofFloat(0.7f, -4.0f), Keyframe.ofFloat(0.8f, 4.0f), Keyframe.ofFloat(0.9f, -4.0f), Keyframe.ofFloat(1.0f, 0.0f)))
                    shakeAnimator.duration = 300L
                    gemCountsAnimator = ViewAnimations.playTogether(counterAnimator, shakeAnimator)
                    gemCountsAnimator?.start()
                } else {
                    // Without animation a running animator is cancelled and the new value is
                    // written at once.
                    gemCountsAnimator?.cancel()
                    gemCountsAnimator = null
                    textView.text = coins.toString()
                }
            }
        }
    }


    /**
     * Does nothing when no fragment manager is available; otherwise every call builds a new
     * adapter for the given groups, which may be null.
     */
    fun reload(groups: List<PropGroup>?) {
        val fragmentManager = fragmentManager
        if (null != fragmentManager) {
            val widgetsFragmentAdapter = WidgetsFragmentAdapter(fragmentManager)
            widgetsFragmentAdapter.isVideoView(isVideoView)
            widgetsFragmentAdapter.setClickListener(clickListener)
            binding?.apply {
                // The tab strip follows the pager's adapter, so tabs appear for the adapter
                // assigned a few lines below.
                tabLayout.setupWithViewPager(viewPager)
                tabLayout.addOnTabSelectedListener(TabSelectedListener(this))
                viewPager.adapter = widgetsFragmentAdapter
                viewPager.addOnPageChangeListener(PageChangeListener(this))
                // Tabs show only for two or more groups; null, empty or single-group lists hide
                // the strip and leave only the pager.
                tabLayout.visibility = if (groups != null && groups.size > 1) View.VISIBLE else View.GONE
                widgetsFragmentAdapter.reloadData(groups)
            }
        }
    }

    /**
     * 0 when the binding or content view is missing, and also before content has been laid out.
     */
    fun getGiftHeight(): Int {
        return if (binding?.content != null) binding?.content?.height ?: 0 else 0
    }

    /**
     * Cancels any running count animation; when idle it only clears the already-null reference.
     */
    fun destroy() {
        if (null != gemCountsAnimator) {
            gemCountsAnimator?.cancel()
        }
        gemCountsAnimator = null
    }

    override fun getLayoutId(): Int {
        return R.layout.video_gifts
    }

    override fun initView() {
        binding?.apply {
            divider.setOnClickListener(this@GiftsView)
            subtitleView.setOnClickListener(this@GiftsView)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * tv_recharge reports true to the recharge listener, v_touch hides this view, and any other id
     * is ignored.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_recharge -> {
                onRechargeClickListener?.onResult(true)
            }
            R.id.v_touch -> {
                hideView()
            }
            else -> {
            }
        }
    }

    /**
     * Takes a View visibility constant such as View.GONE, applied to the same container that
     * setShowRechargeView toggles by boolean.
     */
    fun isShowCoins(visible: Int) {
        binding?.container?.visibility = visible
    }

    /**
     * 设置全屏状态
     */
    fun setContentFullScreen() {
        // Full screen here only removes the divider; other views keep their state.
        binding?.divider?.visibility = View.GONE
    }

    fun setOnRechargeClickListener(listener: ResponseCallback<Boolean>?) {
        this.onRechargeClickListener = listener
    }

    fun setShowRechargeView(show: Boolean) {
        binding?.container?.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun updateContentBg(colorDrawable: Int) {
        binding?.content?.setBackgroundColor(colorDrawable)
    }

    /**
     * Moves the pager to the position of the tab the user selects; unselect and reselect are
     * ignored.
     */
    class TabSelectedListener(binding: TabPagerBinding2) : TabLayout.OnTabSelectedListener {
        private val binding: TabPagerBinding2 = binding

        override fun onTabSelected(tab: TabLayout.Tab) {
            binding.viewPager.currentItem = tab.position
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
        }
    }

    /**
     * Only page selection is handled, and it sets the pager's current item to the page just
     * selected; scroll callbacks do nothing.
     */
    class PageChangeListener(binding: TabPagerBinding2) : ViewPager.OnPageChangeListener {
        private val binding: TabPagerBinding2 = binding

        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            binding.viewPager.currentItem = position
        }
    }
}
