package com.fenrotor.video.live.chat.ui.widgets.customtab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

/**
 * A tab strip over a ViewPager2: Material's TabLayout, its tabs joined to the pager by its owner.
 */
public class SlidingTabLayoutForVP2 extends TabLayout {

    public SlidingTabLayoutForVP2(Context context) {
        super(context);
    }

    public SlidingTabLayoutForVP2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingTabLayoutForVP2(Context context, AttributeSet attrs, int defStyleAttr) {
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
     * Joins the tabs to the pager, one tab a page, titled from the list (an empty title past its end).
     */
    public void setViewPager2(ViewPager2 pager, List<String> titles) {
        new TabLayoutMediator(this, pager, (tab, position) ->
                tab.setText(titles != null && position < titles.size() ? titles.get(position) : "")).attach();
    }
}
