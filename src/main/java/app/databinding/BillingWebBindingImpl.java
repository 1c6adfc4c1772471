/*
 * Binds a LinearLayout root holding a Space, a WebView and a FrameLayout that wraps an included
 * progress layout, mapping them into five slots for WebPageBinding. The included TextOnlyBinding
 * in slot 2 is tied to this binding, so its pending state and changes are seen here. onFieldChange
 * sets bit 0x1 when the include reports field 0, and invalidateAll resets both bindings and sets
 * bit 0x2. executeBindings clears the bits and then runs the include's own pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

public final class BillingWebBindingImpl extends WebPageBinding {

  public static final IncludedLayouts includedLayouts = new IncludedLayouts(5);

  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    String[] layouts = new String[1];
    layouts[0] = "layout_billing_progress";
    // Registers layout_billing_progress with slots 1 and 2. The constructor reads slot 2 as the
    // TextOnlyBinding and slot 1 as the FrameLayout, and 5 matches the array size passed
    // below.
    includedLayouts.setIncludes(1, new int[] {2}, new int[] {R.layout.layout_billing_progress}, layouts);
    viewIds.put(R.id.head_view, 3);
    // The id-mapped views take slots 3 and 4, after the root (0) and the include's parent and
    // binding (1 and 2).
    viewIds.put(R.id.web_view, 4);
  }

  public long dirtyFlags = -1;

  public BillingWebBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
  }

  // the views are mapped once and then handed to the base binding
  private BillingWebBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (Space) bindings[3], (TextOnlyBinding) bindings[2], (FrameLayout) bindings[1], (WebView) bindings[4]);
    ((LinearLayout) bindings[0]).setTag(null);
    // the included binding keeps a reference to the binding that contains it
    ViewDataBinding binding = this.include;
    if (binding != null) {
      binding.mContainingBinding = this;
    }
    this.progressContainer.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int index, int fieldId, Object localFieldObject) {
    switch (index) {
      case 0:
        return onChangeInclude((TextOnlyBinding) localFieldObject, fieldId);
    }
    return false;
  }
  /**
   * Sets bit 0x1 and reports a change only for field id 0; other field ids leave the flags alone.
   * After invalidateAll (0x2), such a change gives 0x3.
   */
  private boolean onChangeInclude(TextOnlyBinding includeInclude, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // Runs the included binding's pass on every call, whatever the flags held.
    include.executeBindingsInternal();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // A pending pass in the include also counts as pending here.
    if (include.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    // The include is reset too, before requestRebind runs.
    include.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

}
