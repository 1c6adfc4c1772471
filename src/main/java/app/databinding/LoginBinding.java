/*
 * Abstract base that holds sixteen views of one layout as public final fields, so callers reach
 * them directly once a subclass such as LoginBindingImpl has passed them up. The single
 * constructor assigns each field exactly once, and nothing here reads or changes them afterwards.
 * The parameter order is the contract a subclass must follow.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class LoginBinding extends ViewDataBinding {
  public final View bgLoading;

  public final ConstraintLayout rootLayout;

  /**
   * Typed as a plain View, like googleButton and visitorButton, so only View members are available
   * without a cast; their labels are the separate TextView fields.
   */
  public final View facebookButton;

  public final TextView facebookText;

  public final View googleButton;

  public final TextView googleText;

  public final TextView loadingView;

  public final ImageView loginCloseImage;

  /**
   * A ConstraintLayout Group: setting its visibility changes that of every view it references, and
   * the same applies to visitorGroup.
   */
  public final Group lottieGroup;

  public final View maskView;

  public final TextView policyText;

  public final TextView signInDesText;

  public final TextView accountLoginView;

  public final View visitorButton;

  public final Group visitorGroup;

  public final TextView visitorText;

  public LoginBinding(Object _bindingComponent, View _root, View bgLoading,
      ConstraintLayout rootLayout, View facebookButton, TextView facebookText, View googleButton,
      TextView googleText, TextView loadingView, ImageView loginCloseImage, Group lottieGroup,
      View maskView, TextView policyText, TextView signInDesText, TextView accountLoginView,
      View visitorButton, Group visitorGroup, TextView visitorText) {
    super(_root, 0, _bindingComponent);
    this.bgLoading = bgLoading;
    this.rootLayout = rootLayout;
    this.facebookButton = facebookButton;
    this.facebookText = facebookText;
    this.googleButton = googleButton;
    this.googleText = googleText;
    this.loadingView = loadingView;
    this.loginCloseImage = loginCloseImage;
    this.lottieGroup = lottieGroup;
    this.maskView = maskView;
    this.policyText = policyText;
    this.signInDesText = signInDesText;
    this.accountLoginView = accountLoginView;
    this.visitorButton = visitorButton;
    this.visitorGroup = visitorGroup;
    this.visitorText = visitorText;
  }
}
