/*
 * Binds an unlock dialog held in a CardView. mapBindings fills six slots: the card at 0, and the
 * title, description, progress bar, cancel and confirm views at 1 to 5 through sViewIds. The
 * private constructor hands all of them except the card to the base. setVariable stores nothing
 * and onFieldChange handles no field, so dirtyFlags, set by invalidateAll and cleared by
 * executeBindings, is the only state, and a rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

public final class UnlockDialogBinding4 extends ProgressTextBinding {
  public static final SparseIntArray sViewIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  public UnlockDialogBinding4(@NonNull final View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts)null, sViewIds));
  }

  private UnlockDialogBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base receives tv_unlock_desc (2), loading (3), tv_unlock_title (1), cancel (4) and
    // tv_confirm (5), in that order.
    super(bindingComponent, root, (TextView) bindings[2], (ProgressBar) bindings[3], (TextView) bindings[1],
        (TextView) bindings[4], (TextView) bindings[5]);

    ((CardView) bindings[0]).setTag((Object) null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object value) {
    // Returns true for any id and keeps nothing.
    return true;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // The initial -1 and the 1 set by invalidateAll both count as pending.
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
    sViewIds.put(R.id.tv_unlock_title, 1);
    sViewIds.put(R.id.tv_unlock_desc, 2);
    sViewIds.put(R.id.loading, 3);
    sViewIds.put(R.id.cancel, 4);
    sViewIds.put(R.id.tv_confirm, 5);
  }
}
