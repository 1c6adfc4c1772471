/*
 * Binds a time picker dialog layout with title and time text views, ok and cancel frames, and no
 * data variables. The views are mapped once and passed to FrameTextBinding4. After that the class
 * only keeps a dirty flag, which invalidateAll sets before requesting a rebind and executeBindings
 * clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

public final class TimePickerDialogBinding extends FrameTextBinding4 {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    SparseIntArray sparseintarray = new SparseIntArray();
    sViewsWithIds = sparseintarray;
    // Title, time, ok and cancel take slots 1 to 4; the root FrameLayout is slot 0.
    sparseintarray.put(R.id.tv_title, 1);
    sparseintarray.put(R.id.tv_time, 2);
    sparseintarray.put(R.id.tv_ok, 3);
    sparseintarray.put(R.id.tv_cancel, 4);
  }

  public TimePickerDialogBinding(View paramView, DataBindingComponent paramDataBindingComponent) {
    // Five slots: the root plus four ids.
    this(paramView, paramDataBindingComponent, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 5, null, sViewsWithIds));
  }

  // Takes the views that the public constructor mapped once.
  private TimePickerDialogBinding(View paramView, DataBindingComponent paramDataBindingComponent, Object[] paramArrayOfObject) {
    // After the root, the views are passed in reverse slot order: cancel 4, ok 3, time 2, title 1.
    super(paramDataBindingComponent, paramView, (FrameLayout)paramArrayOfObject[0], (FrameLayout)paramArrayOfObject[4], (FrameLayout)paramArrayOfObject[3], (TextView)paramArrayOfObject[2], (TextView)paramArrayOfObject[1]);
    this.centerFrame.setTag(null);
    paramView.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags == 0L)
        return false; 
      return true;
    } 
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
      return;
    } 
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Any nonzero value marks work as pending, and 1 is the only bit used.
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int paramInt1, int paramInt2, Object paramObject) {
    return false;
  }

  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    return true;
  }
}
