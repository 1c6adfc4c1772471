/*
 * Keeps an overlay view, an avatar image, a content layout and a label for subclasses to fill from
 * a mapped layout. It observes no local fields and adds no behaviour of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class OverlayAvatarBinding extends ViewDataBinding {
  @NonNull
  public final View overlay;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView label;

  public OverlayAvatarBinding(Object _bindingComponent, View _root,
      View overlay, ImageView avatar, ConstraintLayout content, TextView label) {
    super(_root, 0, _bindingComponent);
    this.overlay = overlay;
    this.avatar = avatar;
    this.content = content;
    this.label = label;
  }
}
