package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.module.messages.header.ViewPagerIndicator;
import com.fenrotor.video.live.chat.ui.widgets.rtlviewpager.RtlViewPager;

/**
 * Base binding exposing the indicator and the pager. Subclasses supply both from their own view
 * lookup.
 */
public abstract class ViewPagerBinding2 extends ViewDataBinding{

    public ViewPagerBinding2(Object _bindingComponent, View _root
        , ViewPagerIndicator indicator, RtlViewPager pager) {
        super(_root, 0, _bindingComponent);
        this.indicator = indicator;
        this.pager = pager;
    }

    // views
    public final ViewPagerIndicator indicator;
    public final RtlViewPager pager;
}
