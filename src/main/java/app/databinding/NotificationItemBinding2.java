/*
 * Binds a notification row. mapBindings fills three slots: the root LinearLayout at 0, and the
 * icon and description found through sViewIds at 1 and 2. The private constructor passes them to
 * the base in the order text, image, layout. setVariable stores nothing and onFieldChange handles
 * no field, so dirtyFlags, set by invalidateAll and cleared by executeBindings, is the only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

public final class NotificationItemBinding2 extends ViewBaseBinding {
  public static final SparseIntArray sViewIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  public NotificationItemBinding2(@NonNull final View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts)null, sViewIds));
  }

  private NotificationItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[2], (ImageView) bindings[1], (LinearLayout) bindings[0]);

    ((LinearLayout) this.extraView).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object value) {
    // Returns true for every id and ignores the value.
    return true;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        // Any nonzero value counts as pending, including the initial -1.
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
    sViewIds.put(R.id.notification_icon, 1);
    sViewIds.put(R.id.notification_general_desc, 2);
  }
}
