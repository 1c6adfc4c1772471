/*
 * Binds a frame layout that includes the billing progress layout and a shadow view. The
 * constructor maps three view slots from the root. It passes slot 1 as the included binding and
 * slot 2 as the shadow, then links the child, registers itself on the root and invalidates. Dirty
 * state lives in dirtyFlags: invalidateAll sets it to 2 and also invalidates the child, and
 * executeBindings clears it and runs the child's bindings, so one pass covers both levels.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

/**
 * Hosts an included TextOnlyBinding and a shadow view. It forwards invalidation and
 * pending-binding checks to the included binding.
 */
public final class BillingProgressHostBinding extends BillingProgressBaseBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    public final FrameLayout rootFrame;

    static {
        // Three slots: 0 is the root frame, 1 the included layout, 2 the shadow view; slot 0
        // includes the progress layout into slot 1.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts = layouts;
        String[] strArr = {"layout_billing_progress"};
        layouts.setIncludes(0, new int[]{1}, new int[]{R.layout.layout_billing_progress}, strArr);
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // The shadow view is located by id and placed in slot 2.
        sparseIntArray.put(R.id.shadow, 2);
    }

    public BillingProgressHostBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private BillingProgressHostBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TextOnlyBinding) bindings[1], (View) bindings[2]);
        // Starts fully dirty; the invalidateAll call at the end of the constructor replaces this
        // with 2.
        this.dirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootFrame = frameLayout;
        frameLayout.setTag((Object) null);
        // Links the included layout's binding back to this containing binding.
        ViewDataBinding binding = this.billingProgress;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        // Registers this binding on the root under the library's dataBinding tag id so it can be
        // looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Only local field 0 is tracked; any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        TextOnlyBinding value = (TextOnlyBinding) object;
        // Field id 0 sets bit 1; for example flags 0 become 1 and hasPendingBindings turns true.
        // Other field ids leave the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding is clean, a pending change inside the included layout still
        // counts.
        if (this.billingProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the included binding inside this pass rather than waiting for its own scheduled
        // rebind.
        this.billingProgress.executeBindingsInternal();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // Invalidating the child as well means the next executeBindings refreshes both layouts.
        this.billingProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and value without storing it.
        return true;
    }
}
