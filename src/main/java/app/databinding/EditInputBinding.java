/*
 * Abstract base holding the views of an edit bar for a concrete binding: an input field and its
 * layout, a toolbar, a send icon, a counter text, an icon and an overlay, each set once through
 * the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.ui.widgets.EditTextWorkAround;

public abstract class EditInputBinding extends ViewDataBinding {
  public EditInputBinding(Object _bindingComponent, View _root,
      ImageView arrow, EditTextWorkAround editText, ConstraintLayout editLayout,
      ConstraintLayout layoutFull, ImageView publish, TextView textView, View view) {
    super(_root, 0, _bindingComponent);
    // The constructor parameters are renamed as fields: arrow becomes iconView, editText becomes
    // inputField, editLayout becomes inputLayout, layoutFull becomes toolbarLayout, publish
    // becomes sendIcon, textView becomes counterText, and view becomes overlay.
    this.iconView = arrow;
    this.inputField = editText;
    this.inputLayout = editLayout;
    this.toolbarLayout = layoutFull;
    this.sendIcon = publish;
    this.counterText = textView;
    this.overlay = view;
  }

  public final ImageView iconView;

  public final EditTextWorkAround inputField;

  public final ConstraintLayout inputLayout;

  public final ConstraintLayout toolbarLayout;

  public final ImageView sendIcon;

  public final TextView counterText;

  public final View overlay;
}
