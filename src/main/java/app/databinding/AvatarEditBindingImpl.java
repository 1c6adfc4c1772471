/*
 * Binds an already inflated layout to IndexTextBinding. mapBindings walks the root once into a
 * 12-slot array, with slot 0 the root ConstraintLayout and slots 1 to 11 filled from the ids
 * registered in viewIds. The private constructor then hands six of those views to the base. No
 * variables are held: invalidateAll sets one dirty bit to mark a pending pass, and executeBindings
 * only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import net.garrimex.R;

public final class AvatarEditBindingImpl extends IndexTextBinding {

  /**
   * Maps each view id to its slot in the array that mapBindings fills; the slots run from 1 to 11,
   * so the array needs 12 entries.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();

  public long dirtyFlags = -1;

  static {
    viewIds.put(R.id.title, 1);
    viewIds.put(com.fenrotor.video.live.chat.R.id.index1, 2);
    viewIds.put(com.fenrotor.video.live.chat.R.id.index2, 3);
    viewIds.put(com.fenrotor.video.live.chat.R.id.tv_hint, 4);
    viewIds.put(com.fenrotor.video.live.chat.R.id.cv_avatar, 5);
    viewIds.put(com.fenrotor.video.live.chat.R.id.iv_avatar, 6);
    viewIds.put(com.fenrotor.video.live.chat.R.id.iv_camera, 7);
    viewIds.put(com.fenrotor.video.live.chat.R.id.et, 8);
    viewIds.put(com.fenrotor.video.live.chat.R.id.iv_delete, 9);
    viewIds.put(com.fenrotor.video.live.chat.R.id.view_line, 10);
    viewIds.put(com.fenrotor.video.live.chat.R.id.tv_next, 11);
  }

  public AvatarEditBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 12, null, viewIds));
  }

  // the views are mapped once and then handed to the base binding
  private AvatarEditBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Uses the eight-argument base constructor: slots 2 and 3 become index1Text and index2Text,
    // slot 1 becomes titleText, 4 hintText, 11 nextText and 10 lineView.
    super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[11], (View) bindings[10]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int index, int fieldId, Object localFieldObject) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

}
