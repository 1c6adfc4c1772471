/*
 * Binds a ConstraintLayout panel with an edit field, send views and further child views registered
 * by id. The public constructor maps nine ids once. The private one passes six of them to the
 * superclass, clears the outer layout's tag, registers the binding on the root view and marks it
 * dirty. No variable or field change reaches a view: setVariable stores nothing and
 * executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.ui.widgets.EditTextWorkAround;

public final class PropPanelBinding extends ChatInputBaseBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // R.id.root is a child view in slot 1. The outer ConstraintLayout is slot 0, which is cast
        // and untagged below rather than passed upward.
        sViewsWithIds.put(R.id.root, 1);
        sViewsWithIds.put(R.id.background, 2);
        sViewsWithIds.put(R.id.send, 3);
        sViewsWithIds.put(R.id.send_disable, 4);
        sViewsWithIds.put(R.id.prop_content, 5);
        sViewsWithIds.put(R.id.delete, 6);
        sViewsWithIds.put(R.id.recent_props, 7);
        sViewsWithIds.put(R.id.recycle_view, 8);
        sViewsWithIds.put(R.id.space, 9);
    }

    public PropPanelBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // Views are mapped once and handed to the super constructor.
    private PropPanelBinding(View root, DataBindingComponent bindingComponent, Object[] views) {
        // Passes background (2), prop_content (5), root (1), send (3), send_disable (4) and space
        // (9). delete, recent_props and recycle_view in slots 6 to 8 are mapped but kept nowhere.
        super(bindingComponent, root
                , ((View) views[2])
                , ((EditTextWorkAround) views[5])
                , ((View) views[1])
                , ((TextView) views[3])
                , ((TextView) views[4])
                , ((View) views[9]));
        ((ConstraintLayout) views[0])
                .setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // The only flag bit. It stays set until executeBindings runs.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
