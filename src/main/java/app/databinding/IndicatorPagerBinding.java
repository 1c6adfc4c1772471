/*
 * Abstract binding holding a CircleIndicator, an RtlViewPager and a nested ProgressBaseBinding for
 * the pager header. It passes 1 to the superclass, where the other abstract bindings here pass 0,
 * and it is the only one that holds another binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.ui.widgets.rtlviewpager.RtlViewPager;

import me.relex.circleindicator.CircleIndicator;

public abstract class IndicatorPagerBinding extends ViewDataBinding {

    public final CircleIndicator indicator;
    public final ProgressBaseBinding pagerHeader;
    public final RtlViewPager viewPager;

    public IndicatorPagerBinding(Object _bindingComponent, View _root, CircleIndicator indicator, ProgressBaseBinding pagerHeader, RtlViewPager viewPager) {
        super(_root, 1, _bindingComponent);
        this.indicator = indicator;
        this.pagerHeader = pagerHeader;
        this.viewPager = viewPager;
    }

}
