/*
 * Binds a ConstraintLayout root whose only bound view is a Button (ButtonBinding's actionButton)
 * and wires a click listener to it. setVariable sets dirty bit 0x1 and invalidateAll sets 0x2, and
 * both request a rebind. executeBindings takes and clears the bits, then applies the listener when
 * either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenrotor.video.live.chat.R;

public final class WebGameBindingImpl extends ButtonBinding {

  public static final SparseIntArray viewIds = new SparseIntArray();

  public long dirtyFlags = -1;

  static {
    // Id-mapped slots start at 2; slot 1, the button, has no id entry and is found through its
    // view tag, which the constructor clears.
    viewIds.put(R.id.head_view, 2);
    viewIds.put(R.id.web_layout, 3);
    viewIds.put(R.id.view_root, 4);
    viewIds.put(R.id.game_view, 5);
    viewIds.put(R.id.empty_head_view, 6);
    viewIds.put(R.id.progress_bar, 7);
    viewIds.put(R.id.view_empty, 8);
  }

  public WebGameBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 9, null, viewIds));
  }

  // the views are mapped once and then handed to the base binding
  private WebGameBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (Button) bindings[1]);
    this.actionButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int index, int fieldId, Object localFieldObject) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 40 is accepted, and any other id returns false. A value that is not a
    // View.OnClickListener fails the cast with ClassCastException before any state changes.
    if (40 == variableId) {
      this.clickListener = (View.OnClickListener) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(40);
      requestRebind();
      variableSet = true;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears the bits under the lock, so a listener set while this pass runs adds a
    // fresh bit for the next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    View.OnClickListener clickListener = this.clickListener;

    // 0x3 covers a newly set listener (0x1) and the initial state from invalidateAll (0x2). The first pass
    // therefore applies the listener even when none was set, passing null to the button.
    if ((dirtyFlags & 0x3L) != 0) {
        this.actionButton.setOnClickListener(clickListener);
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
      // Replaces any pending 0x1 instead of adding to it; the 0x3 mask in executeBindings still
      // applies the stored listener.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

}
