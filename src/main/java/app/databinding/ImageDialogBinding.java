/*
 * Binds an image dialog. The root FrameLayout is kept in contentLayout, and the close ImageView is
 * passed to ImageBindingBase. The three slots hold the root, the content LinearLayout and
 * iv_close. imageDialogDirtyFlags, under the instance lock, is the only state: invalidateAll sets
 * it to 1, executeBindings clears it, and nothing else is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.garrimex.R;

public final class ImageDialogBinding extends ImageBindingBase {
    public static final SparseIntArray imageDialogIdMap = new SparseIntArray();
    /**
     * Holds the root view from slot 0, not the view with id content, which is a LinearLayout in
     * slot 1.
     */
    public final FrameLayout contentLayout;
    public long imageDialogDirtyFlags = -1;

    static {
        // content comes from net.garrimex.R and iv_close from the app's R. The lookup uses only the
        // int values.
        imageDialogIdMap.put(R.id.content, 1);
        imageDialogIdMap.put(com.fenrotor.video.live.chat.R.id.iv_close, 2);
    }

    public ImageDialogBinding(View rootView, DataBindingComponent bindingComponent) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, null, imageDialogIdMap));
    }

    // The views are mapped once and handed over here.
    private ImageDialogBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, (ImageView) bindings[2]);
        // Cast only to check its type; it is not stored.
        LinearLayout innerContent = (LinearLayout) bindings[1];
        this.contentLayout = (FrameLayout) bindings[0];
        this.contentLayout.setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flags to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.imageDialogDirtyFlags = 0;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // -1 before the first invalidateAll, then 1, both report pending; only 0 after
            // executeBindings does not.
            if (this.imageDialogDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.imageDialogDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, int field, Object value) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Every variable id is accepted without reading the value.
        return true;
    }
}
