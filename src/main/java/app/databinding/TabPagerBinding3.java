/*
 * Keeps a TabLayout and an RtlViewPager, supplied once by a subclass, as public final fields next
 * to the root passed to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.fenrotor.video.live.chat.ui.widgets.rtlviewpager.RtlViewPager;

public abstract class TabPagerBinding3 extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final RtlViewPager viewPager;

    public TabPagerBinding3(Object bindings, View root, TabLayout tabLayout, RtlViewPager
            viewPager) {

        super(root, 0, bindings);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
