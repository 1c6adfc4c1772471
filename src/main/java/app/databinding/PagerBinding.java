/*
 * Abstract holder for a layout with a page indicator and a pager; a subclass maps the two views
 * and passes them in for direct access.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.module.messages.header.ViewPagerIndicator;
import com.fenrotor.video.live.chat.ui.widgets.rtlviewpager.RtlViewPager;

public abstract class PagerBinding extends ViewDataBinding{

    // Views
    public final ViewPagerIndicator indicator;
    public final RtlViewPager pager;

    public PagerBinding(Object bindingComponent, View root,
        ViewPagerIndicator view0, RtlViewPager view1) {
        // The 0 means no observed local fields are tracked.
        super(root, 0, bindingComponent);
        this.indicator = view0;
        this.pager = view1;
    }

}
