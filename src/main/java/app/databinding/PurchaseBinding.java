/*
 * Binds a LinearLayout root with six id-mapped views: a toolbar, a top frame, a list, a purchase
 * container, a purchase button and a notice text. Four of them go to PanelBinding2 as fields.
 * There are no variables or observed fields, so invalidateAll sets dirtyFlags to 1 and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fenrotor.video.live.chat.R;

public final class PurchaseBinding extends PanelBinding2 {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Ids take slots 1 to 6; slot 0 is the root, found by tag.
    viewIdMap.put(R.id.toolbar, 1);
    viewIdMap.put(R.id.top_parent, 2);
    viewIdMap.put(R.id.recycle_view, 3);
    viewIdMap.put(R.id.purchase_parent, 4);
    viewIdMap.put(R.id.btn_purchase, 5);
    viewIdMap.put(R.id.purchase_notice, 6);
  }

  public long dirtyFlags = -1;

  public PurchaseBinding(View root, DataBindingComponent bindingComponent) {
        // Seven slots hold the root and the six mapped ids.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private PurchaseBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The base receives slots 5, 6, 3 and 2 in that order: the button, the notice, the list
        // and the top frame. Slots 1 and 4 are not passed on.
        super(bindingComponent, root, ((android.widget.TextView) bindings[5]), ((android.widget.TextView) bindings[6]), ((androidx.recyclerview.widget.RecyclerView) bindings[3]), (android.widget.FrameLayout) bindings[2]);
    
    final android.widget.TextView btnPurchase = (android.widget.TextView) bindings[5];
    final android.widget.TextView purchaseNotice = (android.widget.TextView) bindings[6];
    final androidx.constraintlayout.widget.ConstraintLayout purchaseParent = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
    final androidx.recyclerview.widget.RecyclerView recycleView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
    // The cast checks that slot 1 holds the app's own Toolbar type and throws ClassCastException
    // if it does not.
    final com.fenrotor.video.live.chat.ui.widgets.Toolbar toolbar = (com.fenrotor.video.live.chat.ui.widgets.Toolbar) bindings[1];
    final android.widget.LinearLayout oldroot = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to find the root.
    oldroot.setTag(null);
    // Tags the root with this binding so the library can get it back from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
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
      dirtyFlags = 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int index, Object object) {
    // Returns false for every field, since no observables are registered.
    return false;
  }
}
