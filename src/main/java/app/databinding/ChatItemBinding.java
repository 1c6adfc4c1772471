/*
 * Binds a chat row whose root FrameLayout and two text views are handed to the base class, and it
 * has no variables or field observers. mapBindings fills five slots and uses sViewIds for slots 1
 * to 4, and the private constructor takes slots 0, 4 and 3. dirtyFlags is the only state:
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it without updating any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.garrimex.R;

public final class ChatItemBinding extends FrameTextBinding3 {
  public static final SparseIntArray sViewIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  public ChatItemBinding(@NonNull final View root, DataBindingComponent bindingComponent) {
    // Five slots: slot 0 for the root FrameLayout and slots 1 to 4 for the IDs registered in
    // sViewIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, (ViewDataBinding.IncludedLayouts)null, sViewIds));
  }

  private ChatItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (FrameLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[3]);

    this.container.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object value) {
    // Returns true for any id without storing the value.
    return true;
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
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int index, int bindingIndex, Object obj) {
    switch (index) {
      default:
        return false;
    }
  }
  static {
    sViewIds.put(R.id.icon, 1);
    sViewIds.put(com.fenrotor.video.live.chat.R.id.online_status, 2);
    sViewIds.put(com.fenrotor.video.live.chat.R.id.user_name, 3);
    sViewIds.put(com.fenrotor.video.live.chat.R.id.tv_content, 4);
  }
}
