/*
 * Binds the discover layout, rooted at a ConstraintLayout. Four ids fill slots 1–4, and only the
 * language TextView is kept, in DiscoverBindingBase. discoverDirtyFlags, guarded by the instance
 * lock, is the only state. invalidateAll sets it to 1 and executeBindings clears it, since nothing
 * is bound.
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

public final class DiscoverBinding extends DiscoverBindingBase {
    public static final SparseIntArray discoverIdMap = new SparseIntArray();
    public long discoverDirtyFlags = -1;

    static {
        discoverIdMap.put(R.id.discover_logo, 1);
        discoverIdMap.put(R.id.cl_language, 2);
        discoverIdMap.put(R.id.filter, 3);
        discoverIdMap.put(R.id.language, 4);
    }

    public DiscoverBinding(View rootView, DataBindingComponent bindingComponent) {
        // Five slots: the root at 0 plus four ids.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 5, null, discoverIdMap));
    }

    // The views are mapped once and handed over here.
    private DiscoverBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(rootView, (TextView) bindings[4], bindingComponent);
        // These casts only check view types; a layout with other types throws ClassCastException
        // during construction.
        ConstraintLayout languageLayout = (ConstraintLayout) bindings[2];
        ImageView logoView = (ImageView) bindings[1];
        ImageView filterView = (ImageView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding as pending and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.discoverDirtyFlags = 0;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Both -1 from construction and 1 after invalidateAll count as pending.
            if (this.discoverDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.discoverDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, int field, Object value) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Accepts any variable id and value.
        return true;
    }
}
