/*
 * Holds the views of a tabbed layout, namely two frames, a TabLayout, an RtlViewPager and two text
 * views, for a concrete binding to fill in its constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.fenrotor.video.live.chat.ui.widgets.rtlviewpager.RtlViewPager;

public abstract class TabPagerBinding6 extends ViewDataBinding {
   public final FrameLayout contentFrame;
   public final TextView emptyText;
   public final TextView hintText;
   public final FrameLayout tabFrame;
   public final TabLayout tabLayout;
   public final RtlViewPager viewPager;

   /**
    * Parameters are not in field order: the tab frame comes before tabLayout and hintText before
    * viewPager, so subclasses must pass views in this order.
    */
   public TabPagerBinding6(Object bindingComponent, View root, FrameLayout contentFrame, TextView emptyText, FrameLayout tabFrame,
         TabLayout tabLayout, TextView hintText, RtlViewPager viewPager) {
      super(bindingComponent, root, 0);
      this.contentFrame = contentFrame;
      this.emptyText = emptyText;
      this.tabFrame = tabFrame;
      this.tabLayout = tabLayout;
      this.hintText = hintText;
      this.viewPager = viewPager;
   }
}
