/*
 * Holds the views of a text input layout inside a FrameLayout root: a title, an EditTextWorkAround
 * input, a clear image, a hint, a counter text, a divider, and cancel and confirm texts. The
 * constructor takes them in a different order from the field list. A subclass passing mapped views
 * must therefore follow the parameter order, not the declarations.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.ui.widgets.EditTextWorkAround;

public abstract class EditTextBaseBinding extends ViewDataBinding {
  public final TextView cancelText;

  public final TextView confirmText;

  public final TextView counterText;

  public final View dividerView;

  public final EditTextWorkAround inputEdit;

  public final TextView titleView;

  public final ImageView clearImage;

  public final TextView hintText;

  public final FrameLayout rootLayout;

  public EditTextBaseBinding(Object _bindingComponent, View _root,
      TextView titleView, EditTextWorkAround inputEdit, ImageView clearImage, View dividerView,
      FrameLayout rootLayout, TextView cancelText, TextView confirmText, TextView hintText,
      TextView counterText) {
    super(_root, 0, _bindingComponent);
    this.titleView = titleView;
    this.inputEdit = inputEdit;
    this.clearImage = clearImage;
    this.dividerView = dividerView;
    this.rootLayout = rootLayout;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.hintText = hintText;
    this.counterText = counterText;
  }
}
