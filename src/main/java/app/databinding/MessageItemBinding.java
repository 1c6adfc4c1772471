/*
 * Binds a message card whose one data value is a String. setVariable with id 33 stores the text in
 * boundValue, marks bit 0x1 and requests a rebind. executeBindings then casts boundValue back to
 * String and writes it into the TextView held as mainView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenrotor.video.live.chat.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class MessageItemBinding extends LayoutBaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.root_layout, 2);
    sViewsWithIds.put(R.id.iv_message, 3);
  }

  public long mDirtyFlags = -1L;

  public MessageItemBinding(View view, DataBindingComponent bindingComponent) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
  }
  private MessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Goes through the three-view base constructor: the ImageView becomes secondaryItem, the
    // ConstraintLayout containerView and the TextView mainView, leaving boundValue null.
    super(bindingComponent, root
        , (ImageView) bindings[3]
        , (ConstraintLayout) bindings[2]
        , (TextView) bindings[1]
        );
    ((CardView) bindings[0]).setTag(null);
    ((TextView) this.mainView).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full rebind and 0x1 a new message.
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
    if (33 == variableId) {
      // A non-String value throws ClassCastException here.
      this.boundValue = (java.lang.String) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(33);
      super.requestRebind();
      variableSet = true;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String message = (java.lang.String) this.boundValue;

    // Either bit rebinds the text. For example, setVariable(33, text) sets 0x1, and 0x1 & 0x3 is
    // non-zero, so the view updates. The first pass, from the constructor's 0x2, writes the
    // still-null boundValue.
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText((TextView) this.mainView, message);
    }
  }
}
