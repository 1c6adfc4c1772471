/*
 * Reacts to ViewPager2 paging on the discovery screen. While scrolling, it scales the tab titles
 * so emphasis shifts to the incoming tab. On selection, it stores the new position, tab key and
 * page tag on the fragment and logs a show event.
 */
package com.fenrotor.video.live.chat.module.discovery

import androidx.viewpager2.widget.ViewPager2
import app.analytics.AnalyticsEvents
import app.hometab.HomeTabLoader

class TabPageChangeListener(val fragment: ParentDiscoverFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        fragment.binding?.slidingTabLayout?.let { tabLayout ->
            val tabView = tabLayout.getTitleView(position)
            val nextTabView = tabLayout.getTitleView(position + 1)
            // An offset of 0.5 gives 0.05, so both titles sit at 1.05; at 0 the current title is
            // 1.1.
            val scaleOffset = positionOffset * 0.1f

            tabView.scaleX = 1.1f - scaleOffset
            tabView.scaleY = 1.1f - scaleOffset

            nextTabView?.let {
                it.scaleX = 1.0f + scaleOffset
                it.scaleY = 1.0f + scaleOffset
            }
        }
    }

    override fun onPageSelected(position: Int) {
        fragment.binding?.run {
            slidingTabLayout?.let { tabLayout ->
                tabLayout.getTitleView(fragment.currentPosition)?.apply {
                    scaleX = 1.0f
                    scaleY = 1.0f
                }
            }
        }
        fragment.currentPosition  = position
        fragment.currentTabKey = HomeTabLoader.tabs?.let {
            // Out-of-range positions leave the key null.
            if (position >= 0 && position <= it.size - 1) {
                it[position]?.key
            } else {
                null
            }
        }
        fragment.pageTag = "discover_" + fragment.currentTabKey
        AnalyticsEvents.logDiscoverVideochatShow(fragment.currentTabKey)
    }

}
