/*
 * Abstract binding for a layout with a horizontal scroll view, a tag icon, left and content linear
 * layouts, and title and subtitle texts.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ScrollTagsBinding extends ViewDataBinding {
   public final LinearLayout contentLayout;
   public final LinearLayout leftLayout;
   public final HorizontalScrollView scrollView;
   public final TextView subtitleView;
   public final ImageView tagIcon;
   public final TextView titleView;

   /**
    * Two LinearLayouts and two TextViews share types, so argument positions alone decide which
    * view lands in which field.
    */
   public ScrollTagsBinding(Object bindingComponent, View root, HorizontalScrollView scrollView, ImageView tagIcon, LinearLayout leftLayout, LinearLayout contentLayout, TextView titleView, TextView subtitleView) {
      super(root, 0, bindingComponent);
      this.scrollView = scrollView;
      this.tagIcon = tagIcon;
      this.leftLayout = leftLayout;
      this.contentLayout = contentLayout;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
   }
}
