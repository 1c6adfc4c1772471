/*
 * Concrete binding for a media picker card. The FrameLayout root is kept as rootLayout, and a
 * title, a close icon and album and camera LinearLayouts are passed to the superclass. Views are
 * found through the id map. There are no variables, so each binding pass only clears the pending
 * bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import net.garrimex.R;

public final class MediaPickerBinding extends CardBaseBinding  {

    /**
     * Maps view ids to binding slots 1 to 4; slot 0 is the root layout. The title id comes from
     * the net.garrimex resource class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.fenrotor.video.live.chat.R.id.iv_close, 2);
        sViewsWithIds.put(com.fenrotor.video.live.chat.R.id.ll_album, 3);
        sViewsWithIds.put(com.fenrotor.video.live.chat.R.id.ll_camera, 4);
    }

    public final FrameLayout rootLayout;
    public MediaPickerBinding(View root, DataBindingComponent bindingComponent) {
        // Asks for five slots: one for the root plus the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private MediaPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: close 2, album 3,
        // camera 4, then title 1. Swapping slots makes a cast fail or binds the wrong view.
        super(bindingComponent, root, (ImageView) bindings[2], (LinearLayout) bindings[3], (LinearLayout) bindings[4], (TextView) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets, rather than adds, the single bit that executeBindings clears.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Reports any variable id as accepted, though nothing is stored.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
