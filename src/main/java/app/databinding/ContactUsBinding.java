/*
 * Binds the contact screen layout, whose views carry no data expressions. mapBindings fills a
 * 7-slot array, with a LinearLayout in slot 0 and the six id-mapped views in slots 1 to 6; five of
 * those go to the base class. Variable 11 is accepted but not kept, and setupListeners does
 * nothing. The dirty flags only move between 0x2 from invalidateAll and zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.setting.contact.MiContactUsActivity;

public final class ContactUsBinding extends ContactUsBaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.status_bar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.iv_back, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.email, 5);
    sViewsWithIds.put(R.id.email_address, 6);
  }

  public long mDirtyFlags = -1L;

  public ContactUsBinding(View view, DataBindingComponent bindingComponent) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
  }
  private ContactUsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (ImageView) bindings[3]
        , (View) bindings[1]
        , (TextView) bindings[4]
        );
    // Checks that the toolbar view is a ConstraintLayout; the reference stays local.
    ConstraintLayout toolbar = (ConstraintLayout) bindings[2];
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The only bit ever set, meaning a full rebind.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet;
    if (11 == variableId) {
      // The cast throws ClassCastException for a wrong type, and the value is then dropped. Any
      // other id returns false.
      MiContactUsActivity activity = (MiContactUsActivity) variable;
      variableSet = true;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setupListeners() {}

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Clears the flags without touching any view.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
