package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.ui.widgets.customtab.SlidingTabLayout;
import com.fenrotor.video.live.chat.ui.widgets.rtlviewpager.RtlViewPager;

/**
 * Views of the story-list page: header background, tab strip and pager.
 */
public abstract class BaseAdapter extends ViewDataBinding {
    public final View bgHeader;
    public final SlidingTabLayout headview;
    public final RtlViewPager viewPager;

    public BaseAdapter(Object bindingComponent, View rootView, View bgHeader, SlidingTabLayout headview, RtlViewPager viewPager) {
        super(rootView, 0, bindingComponent);
        this.bgHeader = bgHeader;
        this.headview = headview;
        this.viewPager = viewPager;
    }
}
