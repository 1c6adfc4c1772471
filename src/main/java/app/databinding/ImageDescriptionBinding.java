/*
 * Connects a ConstraintLayout that holds an ImageView and a TextView to the fields of a binding.
 * The public constructor collects three slots. The private constructor passes them to the
 * superclass out of slot order, with the text from slot 2, then the image from slot 1, then the
 * layout from slot 0. It then uses the superclass field extraView to clear the layout's tag. The
 * dirty flag is the only mutable state, set to 1 by invalidateAll and cleared by executeBindings.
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


public final class ImageDescriptionBinding extends ViewBaseBinding {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.image_view, 1);
    VIEW_IDS.put(R.id.description, 2);
  }

  public long mDirtyFlags = -1L;

  public ImageDescriptionBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
  }

  private ImageDescriptionBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // A slot whose view is not of the cast type throws ClassCastException here, before any tag is
    // touched.
    super(bindingComponent, root, (TextView) bindings[2], (ImageView) bindings[1],
        (ConstraintLayout) bindings[0]);
    ((ConstraintLayout) this.extraView).setTag(null);
    // Storing the binding under this key lets the data binding library find this instance again
    // from the root view.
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
      // A nonzero flag, including the initial -1, reports a pending rebind.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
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
