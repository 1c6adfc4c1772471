/*
 * Binds an upload-retry layout rooted at a ConstraintLayout. Four ids fill slots 1–4, and all four
 * TextViews go to QuadTextBinding2. uploadRetryDirtyFlags, under the instance lock, is the only
 * state; invalidateAll sets it to 1 and executeBindings resets it, since nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.garrimex.R;

public final class UploadRetryBinding extends QuadTextBinding2 {
    public static final SparseIntArray uploadRetryIdMap = new SparseIntArray();
    /**
     * -1 at construction, so the binding counts as pending before any invalidation.
     */
    public long uploadRetryDirtyFlags = -1;

    static {
        // title comes from net.garrimex.R and the others from the app's R.
        uploadRetryIdMap.put(R.id.title, 1);
        uploadRetryIdMap.put(com.fenrotor.video.live.chat.R.id.description, 2);
        uploadRetryIdMap.put(com.fenrotor.video.live.chat.R.id.tv_upload_again, 3);
        uploadRetryIdMap.put(com.fenrotor.video.live.chat.R.id.close, 4);
    }

    public UploadRetryBinding(View rootView, DataBindingComponent bindingComponent) {
        // Five slots: the root at 0 plus four ids.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 5, null, uploadRetryIdMap));
    }

    // The views are mapped once and handed over here.
    private UploadRetryBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // The TextViews are passed in the order close (slot 4), description (2), title (1), upload
        // again (3).
        super(bindingComponent, rootView, (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding as pending and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.uploadRetryDirtyFlags = 0;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, -1 or 1, means a rebind is still due.
            if (this.uploadRetryDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.uploadRetryDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, int field, Object value) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Accepts every variable id and value.
        return true;
    }
}
