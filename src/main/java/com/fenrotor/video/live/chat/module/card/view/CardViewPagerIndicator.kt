/*
 * Draws a horizontal row of thin bars, one per ViewPager page, with the bar for the current page
 * in white and the rest translucent. setViewPager works out the total width from the screen width
 * minus a margin and rebuilds the bars. It also registers the page listener, whose onPageSelected
 * recolours the bars through refreshItem.
 */
package com.fenrotor.video.live.chat.module.card.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.utility.DeviceInfo

class CardViewPagerIndicator : LinearLayout {

    companion object {
        const val TAG = "LineViewPagerIndicator"
    }

    /**
     * The gap between bars. It is subtracted once per gap when mWidth is split among the pages.
     */
    private var itemDecoration = DeviceInfo.dpToPx(context, 2)

    private var itemLength = 0f

    private var mWidth: Int = 0
    private var mItemHeight: Float = 0f
    /**
     * Translucent white in ARGB, used for unselected bars. The selected bar uses R.color.white.
     */
    private val unselectColor = 0x4dffffff

    private var pageChangeListener: ViewPager.OnPageChangeListener? = null
    private var pageCount = 0

    constructor(mContext: Context) : super(mContext) {
        init(null)
    }

    constructor(mContext: Context, mAttrs: AttributeSet?) : super(mContext, mAttrs) {
        init(mAttrs)
    }

    constructor(mContext: Context, mAttrs: AttributeSet?, mDefStyle: Int) : super(mContext, mAttrs, mDefStyle) {
        init(mAttrs)
    }

    private fun init(mAttrs: AttributeSet?) {
        this.orientation = HORIZONTAL
        val typedArray = context.obtainStyledAttributes(
            mAttrs,
            R.styleable.LineViewPagerIndicator
        )
        // index 1 of the LineViewPagerIndicator styleable holds the item height
        mItemHeight = typedArray.getDimension(1, 2f)

        typedArray.recycle()
        // Only onPageSelected has any effect: it recolours the bars so that the bar at the new
        // page index gets the selected colour.
        pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                refreshItem(position)
            }
        }
    }

    /**
     * 添加与页数相同数量的指示条，第一条为选中颜色
     */
    private fun addItemView() {
        // Example, assuming 3 px per dp on a 1080 px screen with the default 32 dp margin: mWidth
        // is 984 and each gap is 6 px. Four pages then give (984 - 3 * 6) / 4 = 241.5, truncated
        // to 241 px per bar.
        val itemWidth = (mWidth - (pageCount - 1) * itemDecoration).toFloat() / pageCount.toFloat()

        for (index in 0 until pageCount) {
            val lineView = View(context)
            val ll = LayoutParams(itemWidth.toInt(), mItemHeight.toInt())
            lineView.apply {
                setBackgroundColor(unselectColor)
            }
            if (index != pageCount - 1) {
                ll.marginEnd = DeviceInfo.dpToPxApp(2)
            }
            if (index == 0) lineView.apply {
                setBackgroundColor(resources.getColor(R.color.white))
            }
            lineView.layoutParams = ll
            this.addView(lineView)
        }
        postInvalidate()
    }

    /**
     * A position past the last bar leaves every bar unselected.
     */
    private fun refreshItem(position: Int) {
        val childCount = childCount
        for (index in 0 until childCount) {
            if (position == index) {
                getChildAt(index).run {
                    setBackgroundColor(resources.getColor(R.color.white))
                }
            } else {
                getChildAt(index).run {
                    setBackgroundColor(unselectColor)
                }
            }
        }
    }

    /**
     *   根据ViewPager的页数动态addView,并监听页面切换
     */
    fun setViewPager(viewPager: ViewPager, vararg mMargin: Int) {
        // The optional margin is in dp, and only its first value is read. It is taken off the
        // screen width once, as a total.
        mWidth = if (mMargin.isEmpty()) {
            DeviceInfo.getScreenWidth() - DeviceInfo.dpToPxApp(32)
        } else {
            DeviceInfo.getScreenWidth() - DeviceInfo.dpToPxApp(mMargin[0])
        }
        // The pager must already have an adapter, or the !! throws. Old bars are removed, so
        // calling this again rebuilds them from the current page count.
        pageCount = viewPager.adapter!!.count
        removeAllViews()
        itemLength = (mWidth - (pageCount - 1) * itemDecoration).toFloat() / pageCount.toFloat()
        addItemView()
        // Removing the listener before adding it stops repeated setViewPager calls from
        // registering the same listener twice.
        pageChangeListener?.let {
            viewPager.removeOnPageChangeListener(it)
            viewPager.addOnPageChangeListener(it)
        }
    }
}
