/*
 * Abstract base that holds a LinearLayout and two text views, plus a MentionMessage item that
 * subclasses bind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.chat.message2.MentionMessage;

public abstract class TextPairBinding2 extends ViewDataBinding {
 public final LinearLayout rootLayout;
 public final TextView content;
 public final TextView managerMsgTitle;
 public MentionMessage item;

 /**
  * The second TextView argument becomes managerMsgTitle and the first becomes content.
  */
 public TextPairBinding2(Object obj, View view, LinearLayout linearLayout, TextView textView, TextView managerMsgTitle) {
  super(view, 0, obj);
  this.rootLayout = linearLayout;
  this.content = textView;
  this.managerMsgTitle = managerMsgTitle;
 }

}
