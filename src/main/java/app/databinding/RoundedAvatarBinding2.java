package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.ui.widgets.drawable.RoundedImageView;

/**
 * Declares typed fields for three TextViews and one RoundedImageView.
 */
public abstract class RoundedAvatarBinding2 extends ViewDataBinding {

  public final TextView actionView;

  public final RoundedImageView avatarView;

  public final TextView descriptionView;

  public final TextView titleView;

  /**
   * The root comes first and the binding component last, unlike the sibling bindings here. The
   * TextViews are passed as action, description, then title, and the avatar comes after them.
   */
  public RoundedAvatarBinding2(View _root, TextView actionView, TextView descriptionView,
      TextView titleView, RoundedImageView avatarView, Object _bindingComponent) {
    super(_root, 0, _bindingComponent);
    this.actionView = actionView;
    this.avatarView = avatarView;
    this.descriptionView = descriptionView;
    this.titleView = titleView;
  }
}
