/*
 * Holds a frame container and two text views for a concrete binding to fill; the constructor takes
 * the title before the subtitle and registers zero observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameTextBinding3 extends ViewDataBinding {
   public final FrameLayout container;
   public final TextView subtitleView;
   public final TextView titleView;

   public FrameTextBinding3(Object bindingComponent, View root, FrameLayout container, TextView titleView, TextView subtitleView) {
      super(bindingComponent, root, 0);
      this.container = container;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
   }
}
