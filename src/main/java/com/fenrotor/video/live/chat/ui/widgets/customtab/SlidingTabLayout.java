package com.fenrotor.video.live.chat.ui.widgets.customtab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * A tab strip over a ViewPager: Material's TabLayout, its tabs set up from the pager's titles.
 */
public class SlidingTabLayout extends TabLayout {

    public SlidingTabLayout(Context context) {
        super(context);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The view of the tab at this position, or null past the last tab.
     */
    public View getTitleView(int position) {
        Tab tab = getTabAt(position);
        return tab == null ? null : tab.view;
    }

    /**
     * Fills the tabs from the pager's page titles and keeps them in step with its pages.
     */
    public void setViewPager(ViewPager pager) {
        setupWithViewPager(pager);
    }
}
