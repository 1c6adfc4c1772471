/*
 * Binds a web page screen that nests two included layouts inside a LinearLayout that also holds a
 * Space and a WebView. mapBindings fills six slots, taking slots 2 and 3 from includedLayouts and
 * slots 4 and 5 from sViewIds, and the constructor links each include back to this binding.
 * invalidateAll, hasPendingBindings and executeBindings each handle this binding's dirtyFlags
 * first and then pass the call to the progress and info includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

public final class BillingWebBinding extends WebViewBinding {
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  public static final SparseIntArray sViewIds;
  static {
    includedLayouts = new ViewDataBinding.IncludedLayouts(6);
    // These two entries put the toolbar layout's binding in slot 2 and the billing progress
    // layout's binding in slot 3, matching the casts in the private constructor.
    includedLayouts.setIncludes(0, new int[] {2},    new int[] {R.layout.toolbar},    new String[] {"toolbar"});
    includedLayouts.setIncludes(1, new int[] {3},    new int[] {R.layout.layout_billing_progress},    new String[] {"layout_billing_progress"});
    sViewIds = new SparseIntArray();
    sViewIds.put(R.id.space, 4);
    sViewIds.put(R.id.wv_content, 5);
  }

  @NonNull
  public final FrameLayout loadingOverlay;

  public long dirtyFlags = -1L;

  public BillingWebBinding(@NonNull final View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, sViewIds));
  }

  private BillingWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextOnlyBinding) bindings[3], (Space) bindings[4],
        (ProfileHeaderBinding) bindings[2], (LinearLayout) bindings[0], (WebView) bindings[5]);
    this.loadingOverlay = (FrameLayout) bindings[1];
    this.loadingOverlay.setTag(null);
    // Link the included layouts back to this binding
    ViewDataBinding infoBinding = this.infoInclude;
    if (infoBinding != null) {
      // Setting mContainingBinding makes a rebind requested inside the include go to this outer
      // binding.
      infoBinding.mContainingBinding = this;
    }
    ViewDataBinding progressBinding = this.progressInclude;
    if (progressBinding != null) {
      progressBinding.mContainingBinding = this;
    }
    this.contentLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object value) {
    return true;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (progressInclude.hasPendingBindings()) {
      return true;
    }
    if (infoInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
    // The includes run after this binding's flags are cleared, and each runs only its own pending
    // work.
    progressInclude.executeBindingsInternal();
    infoInclude.executeBindingsInternal();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 4 is the full-invalidate bit; bits 1 and 2 are set only through onFieldChange.
      dirtyFlags = 4L;
    }
    this.progressInclude.invalidateAll();
    this.infoInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int index, int bindingIndex, Object obj) {
    switch (index) {
      case 0:
        if (bindingIndex == 0) {
          synchronized(this) {
            dirtyFlags |= 1L;
          }
          return true;
        }
        return false;
      case 1:
        // For example, after invalidateAll sets dirtyFlags to 4, onFieldChange(1, 0, x) reaches
        // markLoading, which leaves the flags at 4 | 2 = 6 and returns true.
        return markLoading(bindingIndex);
      default:
        return false;
    }
  }
  public final boolean markLoading(int bindingIndex) {
    if (bindingIndex == 0) {
      synchronized(this) {
        dirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }
}
