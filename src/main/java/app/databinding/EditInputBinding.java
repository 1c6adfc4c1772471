package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.ui.widgets.EditTextWorkAround;

/**
 * Views come from a subclass and are stored once in final fields.
 */
public abstract class EditInputBinding extends ViewDataBinding {
  /**
   * editLayout and layoutFull share a type, so passing them in the wrong order still compiles but
   * swaps the fields.
   */
  public EditInputBinding(Object _bindingComponent, View _root,
      ImageView arrow, EditTextWorkAround editText, ConstraintLayout editLayout,
      ConstraintLayout layoutFull, ImageView publish, TextView textView, View view) {
    super(_root, 0, _bindingComponent);
    this.arrow = arrow;
    this.editText = editText;
    this.editLayout = editLayout;
    this.layoutFull = layoutFull;
    this.publish = publish;
    this.textView = textView;
    this.view = view;
  }

  public final ImageView arrow;

  public final EditTextWorkAround editText;

  public final ConstraintLayout editLayout;

  public final ConstraintLayout layoutFull;

  public final ImageView publish;

  public final TextView textView;

  public final View view;
}
