/*
 * Binds a voice recording overlay made of a background view, a VoiceLineView wave and a
 * CircleProgressBar, with no data variables. The views are mapped once and handed to
 * RecorderBinding3. After that the class only keeps a dirty flag, which invalidateAll sets before
 * scheduling a rebind and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.ui.widgets.CircleProgressBar;
import com.fenrotor.video.live.chat.ui.widgets.recorder.VoiceLineView;

public final class RecordingVoiceBinding extends RecorderBinding3 {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    SparseIntArray sparseintarray = new SparseIntArray();
    sViewsWithIds = sparseintarray;
    // Slots 1 to 3 by id; the ConstraintLayout root is slot 0 without an entry.
    sparseintarray.put(R.id.bg, 1);
    sparseintarray.put(R.id.wave, 2);
    sparseintarray.put(R.id.progress, 3);
  }

  public RecordingVoiceBinding(View paramView, DataBindingComponent paramDataBindingComponent) {
    // Four slots: the root plus three ids.
    this(paramView, paramDataBindingComponent, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 4, null, sViewsWithIds));
  }

  // Takes the views that the public constructor mapped once.
  private RecordingVoiceBinding(View paramView, DataBindingComponent paramDataBindingComponent, Object[] paramArrayOfObject) {
    // Passed as background from slot 1, progress from slot 3, root from slot 0 and wave from slot
    // 2, following the superclass parameter order rather than slot order.
    super(paramDataBindingComponent, paramView, (View)paramArrayOfObject[1], (CircleProgressBar)paramArrayOfObject[3], (ConstraintLayout)paramArrayOfObject[0], (VoiceLineView)paramArrayOfObject[2]);
    this.layout.setTag(null);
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
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int paramInt1, int paramInt2, Object paramObject) {
    // No fields are observed, so a field change never asks for a rebind.
    return false;
  }

  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    return true;
  }
}
