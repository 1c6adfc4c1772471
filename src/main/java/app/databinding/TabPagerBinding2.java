/*
 * Abstract binding for a tab and pager layout. It exposes an outer LinearLayout, a FrameLayout
 * content area, a TabLayout, title and subtitle texts, a divider and a WrapContentViewPager.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.fenrotor.video.live.chat.ui.widgets.WrapContentViewPager;

public abstract class TabPagerBinding2 extends ViewDataBinding {

    public final LinearLayout container;
    public final FrameLayout content;

    public final TabLayout tabLayout;

    public final TextView titleView;
    public final TextView subtitleView;
    public final View divider;
    public final WrapContentViewPager viewPager;

    public TabPagerBinding2(Object _bindingComponent, View _root, LinearLayout container, FrameLayout content,
                               TabLayout tabLayout, TextView titleView, TextView subtitleView, View divider,
                               WrapContentViewPager viewPager) {
        // Only stores the seven views. Nothing here links tabLayout to viewPager, so any wiring of
        // tabs to pages is left to the code using this binding.
        super(_root, 0, _bindingComponent);
        this.container = container;
        this.content = content;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.divider = divider;
        this.viewPager = viewPager;
    }
}
