/*
 * Abstract data-binding base for a tabbed pager layout. It exposes the container, the tab layout,
 * the top and bottom divider views and the RtlViewPager as final fields, all set once by the
 * constructor in the order given.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.fenrotor.video.live.chat.ui.widgets.rtlviewpager.RtlViewPager;

public abstract class PagerTabsBinding extends ViewDataBinding {

  public PagerTabsBinding(Object bindingComponent, View root, LinearLayout container,
      TabLayout tabLayout, View topDivider, View bottomDivider, RtlViewPager viewPager) {
    super(root, 0, bindingComponent);
    this.container = container;
    this.tabLayout = tabLayout;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.viewPager = viewPager;
  }

  public final LinearLayout container;

  public final TabLayout tabLayout;

  public final View topDivider;

  public final View bottomDivider;

  public final RtlViewPager viewPager;
}
