/*
 * Holds the nine Lottie animation views that LikeAnimationBinding and LikeAnimationAltBinding find
 * by id and pass in. It has no binding logic of its own; the subclasses supply the dirty-flag
 * cycle and the mapping of slots to these fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LikeAnimationBindingBase extends ViewDataBinding {
  public final LottieAnimationView anchorLiked;

  public final LottieAnimationView bigHeart;

  public final LottieAnimationView bigHeartLoop;

  public final LottieAnimationView heartAnchor;

  public final LottieAnimationView heartUser;

  public final LottieAnimationView lineAnchor;

  public final LottieAnimationView lineUser;

  public final LottieAnimationView userDefault;

  public final LottieAnimationView userLiked;

  public LikeAnimationBindingBase(Object _bindingComponent, View _root,
      LottieAnimationView anchorLiked, LottieAnimationView bigHeart,
      LottieAnimationView bigHeartLoop, LottieAnimationView heartAnchor,
      LottieAnimationView heartUser, LottieAnimationView lineAnchor, LottieAnimationView lineUser,
      LottieAnimationView userDefault, LottieAnimationView userLiked) {
    // Zero local fields, so no observable slots are reserved for this binding.
    super(_root, 0, _bindingComponent);
    // Each field takes its argument as given with no null check, so a view missing from the layout
    // leaves that field null.
    this.anchorLiked = anchorLiked;
    this.bigHeart = bigHeart;
    this.bigHeartLoop = bigHeartLoop;
    this.heartAnchor = heartAnchor;
    this.heartUser = heartUser;
    this.lineAnchor = lineAnchor;
    this.lineUser = lineUser;
    this.userDefault = userDefault;
    this.userLiked = userLiked;
  }
}
