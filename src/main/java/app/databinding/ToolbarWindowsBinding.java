/*
 * Binds a ConstraintLayout screen to WindowsLayoutBinding. The screen holds a toolbar with a back
 * icon, a title and the iv_text_live text, a WindowsView, and a refresh row with its text.
 * mapBindings fills eight slots, the root in slot 0 and seven ids from the static table. The
 * private constructor casts each slot into the superclass's parameter order. No values are bound,
 * so executeBindings only clears the dirty flag set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.show.view.WindowsView;

public final class ToolbarWindowsBinding extends WindowsLayoutBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    // This id comes from the net.garrimex R class, not the app's. mapBindings matches only the id
    // value, so the layout's title view must carry that same value.
    sViewsWithIds.put(net.garrimex.R.id.title, 2);
    sViewsWithIds.put(R.id.ic_back, 3);
    sViewsWithIds.put(R.id.iv_text_live, 4);
    sViewsWithIds.put(R.id.windows, 5);
    sViewsWithIds.put(R.id.ll_refresh, 6);
    sViewsWithIds.put(R.id.tv_refresh, 7);
  }
  
  /**
   * Starts as all bits set and becomes 1 once invalidateAll runs in the constructor.
   */
  public long mDirtyFlags = -1L;
  
  public ToolbarWindowsBinding(final View view, final DataBindingComponent bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
  }

  // Receives the views found by mapBindings before the superclass is built.
  private ToolbarWindowsBinding(final View view, final DataBindingComponent bindingComponent, final Object[] bindings) {
    // The superclass takes back icon slot 3, iv_text_live 4, refresh row 6, root 0, title 2,
    // toolbar 1, refresh text 7 and windows view 5. Moving an id in the table therefore means
    // updating its index here too.
    super(bindingComponent, view, (AppCompatImageView) bindings[3], (TextView) bindings[4], (LinearLayout) bindings[6], (ConstraintLayout) bindings[0], (TextView) bindings[2], (ConstraintLayout) bindings[1], (TextView) bindings[7], (WindowsView) bindings[5]);
    this.viewPrivacyContent.setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.invalidateAll();
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0L;
    }
  }
  
  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    this.requestRebind();
  }
  
  @Override
  public final boolean setVariable(final int variableId, final Object variable) {
    return true;
  }
  
  @Override
  public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
    return false;
  }
}
