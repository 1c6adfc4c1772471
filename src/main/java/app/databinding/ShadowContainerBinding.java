/*
 * Binds a frame layout holding a shadow view and a container frame nested in a linear layout, and
 * has no variables or observed fields. The constructor maps four slots, hands the container and
 * shadow to the base binding and registers itself on the root. invalidateAll sets bit 1 and
 * executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

public final class ShadowContainerBinding extends BaseFrameBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    public final FrameLayout rootFrame;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // All three inner views are found by id: shadow in slot 1, container parent in 2,
        // container in 3; slot 0 is the root frame.
        sparseIntArray.put(R.id.shadow, 1);
        viewIdMap.put(R.id.container_parent, 2);
        viewIdMap.put(R.id.container, 3);
    }

    public ShadowContainerBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    private ShadowContainerBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 3 (the container) goes first, then slot 1 (the shadow).
        super(bindingComponent, root, (FrameLayout) bindings[3], (View) bindings[1]);
        // The container parent is only type-checked; the base binding does not keep it.
        LinearLayout containerParent = (LinearLayout) bindings[2];
        // Starts fully dirty; the invalidateAll call below sets it to 1.
        this.dirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootFrame = frameLayout;
        frameLayout.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and value without storing it.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
