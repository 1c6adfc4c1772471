/*
 * Binds a layout whose FrameLayout root wraps one TabLayout; the TabLayout goes to
 * TabLayoutBinding and the root is kept in frameRoot. The public constructor maps two slots
 * through viewIds. The private one clears the root's tag, registers this binding on the root and
 * marks it dirty. Variables are ignored and executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.fenrotor.video.live.chat.R;

public final class TabFrameBinding
extends TabLayoutBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Same view object as bindings[0], the root found by mapBindings; the constructor clears its
     * tag.
     */
    public final FrameLayout frameRoot;
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.tab, 1);
    }

    public TabFrameBinding(View view, DataBindingComponent bindingComponent) {
        // Two slots: index 0 for the root, index 1 for the tab id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIds));
    }

    private TabFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TabLayout)bindings[1]);
        this.frameRoot = (FrameLayout)bindings[0];
        this.frameRoot.setTag(null);
        // Stored under the library's dataBinding tag id so the binding can be looked up from the
        // root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        TabFrameBinding tabFrameBinding = this;
        synchronized (tabFrameBinding) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        TabFrameBinding tabFrameBinding = this;
        synchronized (tabFrameBinding) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        TabFrameBinding tabFrameBinding = this;
        synchronized (tabFrameBinding) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
