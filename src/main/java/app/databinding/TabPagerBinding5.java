/*
 * Declares the typed views of a layout with a search icon, a sliding tab strip, a title and a
 * ViewPager2.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenrotor.video.live.chat.ui.widgets.customtab.SlidingTabLayoutForVP2;

public abstract class TabPagerBinding5 extends ViewDataBinding {

  public final AppCompatImageView searchIcon;

  public final SlidingTabLayoutForVP2 slidingTabLayout;

  public final TextView titleView;

  public final ViewPager2 viewPager;

  /**
   * Assigns each view to its final field, and a subclass must pass them in the order icon, tab
   * layout, title, pager.
   */
  public TabPagerBinding5(Object _bindingComponent, View _root,
      AppCompatImageView searchIcon, SlidingTabLayoutForVP2 slidingTabLayout,
      TextView titleView, ViewPager2 viewPager) {
    super(_root, 0, _bindingComponent);
    this.searchIcon = searchIcon;
    this.slidingTabLayout = slidingTabLayout;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }
}
