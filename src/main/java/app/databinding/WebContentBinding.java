/*
 * Data binding for a layout holding a web view, its window container and an included billing
 * progress layout. The constructor maps the four views into slots, links the included binding back
 * to this one, tags the root and triggers a full rebind. A change reported by the included binding
 * sets a dirty bit. executeBindings clears every bit and hands the binding work to the included
 * layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

public final class WebContentBinding extends DataBindingBase {

    /**
     * Room for four bound views: root 0, included progress 1, web view 2, window container 3.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds;

    static {
        // The included layout sits under the root (slot 0) and fills slot 1, which the constructor
        // casts to TextOnlyBinding.
        String[] includedLayouts = {"layout_billing_progress"};
        sIncludes.setIncludes(0,
            new int[] {1},
            new int[] {R.layout.layout_billing_progress},
            includedLayouts);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wv_content, 2);
        sViewsWithIds.put(R.id.wv_window_container, 3);
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): billingProgress
    flag mapping end*/
    public long dirtyFlags = 0xffffffffffffffffL;

    public WebContentBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the root view and fills a four-element array using the include and id
        // tables above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private WebContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextOnlyBinding) bindings[1]
            , (FrameLayout) bindings[0]
            , (WebView) bindings[2]
            , (FrameLayout) bindings[3]
            );
        // Setting the containing binding routes rebind requests from the included binding through
        // this one.
        ViewDataBinding progressBinding = this.billingProgress;
        if (progressBinding != null) {
            progressBinding.mContainingBinding = this;
        }
        this.container.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, outside the mapped billingProgress flag, so hasPendingBindings
                // reports true until executeBindings clears it.
                dirtyFlags = 0x2L;
        }
        billingProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (billingProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Reports success for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeBillingProgress((TextOnlyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBillingProgress(TextOnlyBinding progress, int fieldId) {
        // Field id 0 is the all-properties id; any other id leaves the flags unchanged and returns
        // false.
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
            dirtyFlags = 0x0L;
        }
        // executeBindingsInternal on the included binding runs that binding's own pending work.
        billingProgress.executeBindingsInternal();
    }
}
