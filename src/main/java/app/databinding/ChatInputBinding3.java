/*
 * Binds a chat input layout that has no data variables. The public constructor maps the views once
 * and passes them to EditInputBinding. After that the class only tracks a dirty flag:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.ui.widgets.EditTextWorkAround;

public final class ChatInputBinding3 extends EditInputBinding {
  /**
   * Maps each view id to its slot, 1 to 7, in the array mapBindings returns; slot 0 is filled
   * without an id entry.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1, so hasPendingBindings is already true before the constructor's invalidateAll
   * runs.
   */
  public long mDirtyFlags = -1L;

  static {
    SparseIntArray sparseintarray = new SparseIntArray();
    sViewsWithIds = sparseintarray;
    sparseintarray.put(R.id.v_touch, 1);
    sparseintarray.put(R.id.parent, 2);
    sparseintarray.put(R.id.input_default_space, 3);
    sparseintarray.put(R.id.edit_text, 4);
    sparseintarray.put(R.id.translate_switch, 5);
    sparseintarray.put(R.id.edit_send, 6);
    sparseintarray.put(R.id.tv_translation_tip, 7);
  }

  public ChatInputBinding3(View paramView, DataBindingComponent paramDataBindingComponent) {
    // Asks for 8 slots, one more than the highest index, 7, in sViewsWithIds.
    this(paramView, paramDataBindingComponent, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 8, null, sViewsWithIds));
  }

  // Takes the views that the public constructor mapped once.
  private ChatInputBinding3(View paramView, DataBindingComponent paramDataBindingComponent, Object[] paramArrayOfObject) {
    // Arguments follow the superclass parameters, not slot order, so slot 6 goes first as an
    // ImageView and slot 4 as the EditTextWorkAround.
    super(paramDataBindingComponent, paramView, (ImageView)paramArrayOfObject[6], (EditTextWorkAround)paramArrayOfObject[4], (ConstraintLayout)paramArrayOfObject[2], (ConstraintLayout)paramArrayOfObject[0], (ImageView)paramArrayOfObject[5], (TextView)paramArrayOfObject[7], (View)paramArrayOfObject[1]);
    this.toolbarLayout.setTag(null);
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
    return false;
  }

  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    // Returns true for every id without storing anything.
    return true;
  }
}
