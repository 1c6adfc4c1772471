/*
 * Base binding that exposes an ImageView and an RtlViewPager as public final fields for a concrete
 * binding to fill; it reserves no local observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.ui.widgets.rtlviewpager.RtlViewPager;

public abstract class RtlPagerBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final RtlViewPager pager;

  public RtlPagerBinding(Object _bindingComponent, View _root,
      ImageView imageView, RtlViewPager pager) {
    super(_root, 0, _bindingComponent);
    this.imageView = imageView;
    this.pager = pager;
  }
}
