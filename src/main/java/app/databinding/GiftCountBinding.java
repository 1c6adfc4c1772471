/*
 * Connects a LinearLayout that holds an ImageView and a TextView to the typed fields of a binding.
 * The public constructor collects the three views, the private one passes the image and the text
 * to the superclass, clears the tag on the outer layout, and stores the binding on the root. Since
 * nothing is bound, the dirty flag is the only state that changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;


public final class GiftCountBinding extends IconTextItemBinding {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.iv_gift, 1);
    VIEW_IDS.put(R.id.tv_count, 2);
  }

  public long mDirtyFlags = -1L;

  public GiftCountBinding(View root, DataBindingComponent bindingComponent) {
    // Requests 3 slots: slot 0 receives the LinearLayout, and slots 1 and 2 receive the image and
    // count views listed in VIEW_IDS.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
  }

  private GiftCountBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        // Checked under the same lock that invalidateAll and executeBindings use, so it sees their
        // latest write.
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Reports success for any id without storing anything, because the layout has no variables to
    // set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
