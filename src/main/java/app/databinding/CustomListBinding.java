/*
 * Concrete binding for a list layout with no variables. The constructor maps the view tree once,
 * passes the logo, recycler and root layout to CustomRecyclerBinding, stores itself on the root
 * and marks itself dirty. The only state is mDirtyFlags, used under the instance lock:
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it without
 * writing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.ui.widgets.onerecycler.CustomOneRecyclerViewFixed;

import net.garrimex.R;


public final class CustomListBinding extends CustomRecyclerBinding {
  /**
   * Gives each layout id its slot in the bindings array. Slot 0 is not in this map and is cast to
   * the root layout type.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1, so the binding counts as pending even before the constructor's invalidateAll
   * sets it to 1.
   */
  public long mDirtyFlags = -1;

  static {
    // As the imports show, the content id comes from the net.garrimex R class, and the other two
    // come from the app's R class.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content, 1);
    sViewsWithIds.put(com.fenrotor.video.live.chat.R.id.default_logo, 2);
    sViewsWithIds.put(com.fenrotor.video.live.chat.R.id.orv, 3);
  }

  public CustomListBinding(View root_, DataBindingComponent bindingComponent) {
    // The size of 4 covers the root plus the three ids mapped to slots 1 to 3. The null argument
    // means there are no included layouts.
    this(root_, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root_, 4, null, sViewsWithIds));
  }

  private CustomListBinding(View root_, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root_, (ImageView) bindings[2]
        , (CustomOneRecyclerViewFixed) bindings[3]
        , (ConstraintLayout) bindings[0]
    );
    // the cast only checks the view type
    ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
    this.divider.setTag(null);
    root_.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    switch (variableId) {
      default:
        // No variables exist, so every id falls to default, which returns true and stores nothing.
        return true;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Only clears the flag. There is nothing to write to the views.
      mDirtyFlags = 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    // The flag is set before the rebind is requested, so hasPendingBindings reports true until
    // executeBindings runs.
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
        default:
            // No observable fields are tracked, so this never marks the binding dirty.
            return false;
    }
  }
}
