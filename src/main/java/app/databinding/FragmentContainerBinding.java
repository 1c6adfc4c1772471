/*
 * Binds a LinearLayout root that includes a toolbar layout and holds a fragment container, a
 * spacer and a loading bar. The included toolbar binding sits in slot 1 and is tied into this
 * binding's cycle: invalidateAll, hasPendingBindings and executeBindings each pass through to it.
 * A change reported by the toolbar with field id 0 sets bit 0x1 of dirtyFlags, and bit 0x2 marks
 * this binding's own invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

public final class FragmentContainerBinding extends FragmentContainerBindingBase {
  /**
   * The 5 matches the slot count passed to mapBindings below.
   */
  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);

  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Slot 0, the root, includes one layout, which goes into slot 1 under the tag name toolbar;
    // this is why the constructor reads a ProfileHeaderBinding from bindings[1].
    includes.setIncludes(0, new int[] {1}, new int[] {R.layout.toolbar}, new String[] {"toolbar"});
    viewIdMap.put(R.id.space, 2);
    viewIdMap.put(R.id.fragment_container, 3);
    viewIdMap.put(R.id.pb_loading, 4);
  }

  public long dirtyFlags = -1;

  public FragmentContainerBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    private FragmentContainerBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, ((android.widget.FrameLayout) bindings[3]), (ProfileHeaderBinding) bindings[1]);
    
    final android.widget.FrameLayout fragmentContainer = (android.widget.FrameLayout) bindings[3];
    final android.widget.ProgressBar pbLoading = (android.widget.ProgressBar) bindings[4];
    final android.widget.Space space = (android.widget.Space) bindings[2];
    final android.widget.LinearLayout oldroot = (android.widget.LinearLayout) bindings[0];
    oldroot.setTag(null);
    // Makes this binding the container of the included toolbar binding.
    ViewDataBinding binding = toolbar;
    // The link is skipped when slot 1 held no included binding.
    if (binding != null) {
      binding.mContainingBinding = this;
    }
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
    // Pending work in the included toolbar counts as pending here, even when this binding's own
    // flags are 0.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    // The toolbar's pass runs inside this one, so a single pass on this binding refreshes both.
    toolbar.executeBindingsInternal();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Sets only this binding's bit, 0x2. For example, flags are 2 after this call, a toolbar
      // change with field id 0 ORs in 1 to make 3, and executeBindings resets both bits to 0.
      dirtyFlags = 2;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int index, Object object) {
    switch (localFieldId) {
      case 0 :
        // Local field id 0 is the only id routed; any other id returns false and requests no
        // rebind.
        return onChangeToolbar((ProfileHeaderBinding) object, index);
    }
    return false;
  }

  private boolean onChangeToolbar(ProfileHeaderBinding Toolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1;
      }
      return true;
    }
    return false;
  }
}
