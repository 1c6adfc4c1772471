/*
 * Abstract base that keeps a root LinearLayout and a TextView in final fields for concrete
 * bindings to use.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MessageLayoutBinding extends ViewDataBinding {
 public final TextView receiverText;
 public final LinearLayout rootLayout;

 public MessageLayoutBinding(View view, LinearLayout linearLayout, TextView textView, Object obj) {
  super(view, 0, obj);
  this.receiverText = textView;
  this.rootLayout = linearLayout;
 }
}
