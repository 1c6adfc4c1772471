/*
 * Binds a LinearLayout root that includes a toolbar layout and a billing-progress layout and holds
 * a FrameLayout container, then passes the container and the two included bindings to
 * FrameContainerBinding4. The included bindings reach this class as the inherited header and
 * footer fields. The constructor links them back here, and invalidateAll, hasPendingBindings and
 * executeBindings forward to both, so all three rebind together. onFieldChange records changes to
 * two observed fields in dirty bits 0x1 and 0x2.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class BillingFragmentBinding extends FrameContainerBinding4 {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized 5 to match the slot count given to mapBindings: the root (index 0) includes the
        // toolbar layout into slot 2, and the inner FrameLayout (index 1) includes the progress
        // layout into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
            , new int[] {2}
            , new int[] {com.fenrotor.video.live.chat.R.layout.toolbar}
            , new String[] {"toolbar"});
        sIncludes.setIncludes(1
            , new int[] {3}
            , new int[] {com.fenrotor.video.live.chat.R.layout.layout_billing_progress}
            , new String[] {"layout_billing_progress"});
        sViewsWithIds = new android.util.SparseIntArray();
        // The container has only an id and fills the last slot, 4.
        sViewsWithIds.put(com.fenrotor.video.live.chat.R.id.fragment_container, 4);
    }

    // views
    public final android.widget.FrameLayout mboundView1;

    public BillingFragmentBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BillingFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.FrameLayout) bindings[4]
                , (TextOnlyBinding) bindings[3]
                , (ProfileHeaderBinding) bindings[2]
                );
        final android.widget.LinearLayout rootBinding = (android.widget.LinearLayout) bindings[0];
        rootBinding.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // included layouts report to this binding
        if (header != null) {
            header.mContainingBinding = this;
        }
        if (footer != null) {
            footer.mContainingBinding = this;
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }



    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (footer.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-invalidate bit. Bits 0x1 and 0x2 are set only by field changes in
            // onFieldChange.
            mDirtyFlags = 0x4L;
        }
        // Invalidating both included bindings keeps them in step with this full rebind;
        // requestRebind then schedules the pass.
        footer.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only two cases record a change. Local field 0 with fieldId 0 sets 0x1, and local field 1
        // goes to onToolbarFieldChange, which sets 0x2 for fieldId 0. For example,
        // onFieldChange(1, 0, x) returns true with 0x2 set, while onFieldChange(0, 5, x) returns
        // false and leaves the flags alone.
        switch (localFieldId) {
            case 0 :
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            case 1 :
                return onToolbarFieldChange(fieldId);
        }
        return false;
    }
    public final boolean onToolbarFieldChange(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // This class sets no view values itself, so after clearing its flags it only runs the
            // pending bindings of the included layouts.
            mDirtyFlags = 0;
        }
        footer.executeBindingsInternal();
        header.executeBindingsInternal();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
