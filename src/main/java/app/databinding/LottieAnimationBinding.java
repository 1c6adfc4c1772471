/*
 * Abstract data-binding base that exposes the layout's appearing animation view as a final field,
 * set once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.ui.widgets.AppearLottieAnimationView;

public abstract class LottieAnimationBinding extends ViewDataBinding {

  public LottieAnimationBinding(Object bindingComponent, View root,
      AppearLottieAnimationView animationView) {
    super(root, 0, bindingComponent);
    this.animationView = animationView;
  }

  public final AppearLottieAnimationView animationView;
}
