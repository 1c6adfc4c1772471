/*
 * Binds a ConstraintLayout root with eight id-mapped views: a video view, a close icon, a title
 * and content text, a list, a purchase card, a privilege container and a privilege text. Four of
 * them go to ContentBindingBase as fields. With no variables or observed fields, invalidateAll
 * sets dirtyFlags to 1 and requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fenrotor.video.live.chat.R;

public final class VipVideoBinding extends ContentBindingBase {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Ids fill slots 1 to 8; slot 0 is the root, found by tag.
    viewIdMap.put(R.id.video_view, 1);
    viewIdMap.put(R.id.ic_close, 2);
    viewIdMap.put(R.id.vip_title, 3);
    viewIdMap.put(R.id.vip_content, 4);
    viewIdMap.put(R.id.recycle_view, 5);
    viewIdMap.put(R.id.btn_purchase, 6);
    viewIdMap.put(R.id.privilege_parent, 7);
    viewIdMap.put(R.id.vip_privileges, 8);
  }

  /**
   * Starts at -1, with all bits set, so hasPendingBindings reports true until executeBindings clears it to 0.
   */
  public long dirtyFlags = -1;

  public VipVideoBinding(View root, DataBindingComponent bindingComponent) {
        // Nine slots hold the root and the eight mapped views.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private VipVideoBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The base receives slots 7, 4, 8 and 3 in that order: the privilege container, the
        // content text, the privilege text and the title text.
        super(bindingComponent, root, ((android.widget.LinearLayout) bindings[7]), (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[3]);
    
    // Unused casts still check the view types of the inflated layout.
    final androidx.cardview.widget.CardView btnPurchase = (androidx.cardview.widget.CardView) bindings[6];
    final android.widget.ImageView icClose = (android.widget.ImageView) bindings[2];
    final android.widget.LinearLayout privilegeParent = (android.widget.LinearLayout) bindings[7];
    final androidx.recyclerview.widget.RecyclerView recycleView = (androidx.recyclerview.widget.RecyclerView) bindings[5];
    final com.fenrotor.video.live.chat.ui.widgets.video.ExoVideoView videoView = (com.fenrotor.video.live.chat.ui.widgets.video.ExoVideoView) bindings[1];
    final androidx.constraintlayout.widget.ConstraintLayout oldroot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings used to find the root.
    oldroot.setTag(null);
    // Tags the root with this binding so the library can look it up from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    // Any variable id is accepted and its value dropped; nothing on this binding reads it.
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
      // Clearing the flag is the whole pass; no view is changed here.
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
    // No observables are registered, so every change report returns false.
    return false;
  }
}
