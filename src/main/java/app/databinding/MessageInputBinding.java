/*
 * Abstract base holding six views as public final fields set once by its constructor: two
 * ImageViews, a LinearLayout, an EditText, a TextView and a RecyclerView.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MessageInputBinding extends ViewDataBinding {
  public final ImageView backImage;

  public final ImageView attachImage;

  public final LinearLayout inputLayout;

  public final EditText inputText;

  public final TextView hintText;

  public final RecyclerView messageList;

  /**
   * A subclass must pass the views in parameter order, which differs from field order: the
   * LinearLayout and the RecyclerView come second and third.
   */
  public MessageInputBinding(Object _bindingComponent, View _root, ImageView backImage,
      LinearLayout inputLayout, RecyclerView messageList, ImageView attachImage,
      EditText inputText, TextView hintText) {
    super(_root, 0, _bindingComponent);
    this.backImage = backImage;
    this.inputLayout = inputLayout;
    this.messageList = messageList;
    this.attachImage = attachImage;
    this.inputText = inputText;
    this.hintText = hintText;
  }
}
