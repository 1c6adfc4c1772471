/*
 * Declares a progress indicator binding holding a CustomShapeLottieView, a progress view and the
 * FrameLayout root; subclasses pass these in after mapping them from the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.ui.widgets.CustomShapeLottieView;

public abstract class ProgressBaseBinding2 extends ViewDataBinding {
  public final CustomShapeLottieView innerImage;

  public final View innerProgress;

  public final FrameLayout rootLayout;

  public ProgressBaseBinding2(Object _bindingComponent, View _root,
      CustomShapeLottieView innerImage, View innerProgress, FrameLayout rootLayout) {
    // Zero observable fields are tracked.
    super(_root, 0, _bindingComponent);
    this.innerImage = innerImage;
    this.innerProgress = innerProgress;
    this.rootLayout = rootLayout;
  }
}
