/*
 * Declares the views of a scrolling profile layout: an avatar, a badge image, a cover image, a
 * content ConstraintLayout and a NoFocusScrollView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.ui.widgets.NoFocusScrollView;
import com.fenrotor.video.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class ScrollProfileBinding extends ViewDataBinding {

  public final RoundedImageView avatarView;

  public final ImageView badgeView;

  public final ImageView coverView;

  public final ConstraintLayout contentLayout;

  public final NoFocusScrollView scrollView;

  /**
   * The scroll view is passed between the badge and the cover, so callers must follow this
   * parameter order and not the order of the field declarations.
   */
  public ScrollProfileBinding(Object _bindingComponent, View _root, RoundedImageView avatarView,
      ImageView badgeView, NoFocusScrollView scrollView,
      ImageView coverView, ConstraintLayout contentLayout) {
    super(_root, 0, _bindingComponent);
    this.avatarView = avatarView;
    this.badgeView = badgeView;
    this.scrollView = scrollView;
    this.coverView = coverView;
    this.contentLayout = contentLayout;
  }
}
