/*
 * Groups four included bindings of the same type, one per item, for subclasses to fill from a
 * mapped layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FourItemBinding extends ViewDataBinding {
  @NonNull
  public final VideoPlayerBinding2 firstItem;

  @NonNull
  public final VideoPlayerBinding2 secondItem;

  @NonNull
  public final VideoPlayerBinding2 thirdItem;

  @NonNull
  public final VideoPlayerBinding2 fourthItem;

  public FourItemBinding(Object _bindingComponent, View _root,
      VideoPlayerBinding2 firstItem, VideoPlayerBinding2 secondItem, VideoPlayerBinding2 thirdItem,
      VideoPlayerBinding2 fourthItem) {
    // Reserves four observable local fields, while the other abstract bindings here pass 0.
    super(_root, 4, _bindingComponent);
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
    this.fourthItem = fourthItem;
  }

}
