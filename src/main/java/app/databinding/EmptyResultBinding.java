/*
 * Binds a frame layout holding an empty-result panel, an icon and a description text, and hands
 * the frame and the text to the parent binding. The static id table tells mapBindings which array
 * slot each view lands in. The constructor maps the views, tags the root with this binding, then
 * calls invalidateAll to schedule a first pass. The layout has no variables or observed fields, so
 * the dirty flag is the only state and executeBindings just clears it.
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

import com.fenrotor.video.live.chat.R;

public final class EmptyResultBinding extends FrameTextBinding {
    /**
     * Puts the three view ids in slots 1 to 3 of the array mapBindings fills; slot 0 holds the
     * root frame, so the size passed is 4.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.no_data, 1);
        sViewsWithIds.put(R.id.failed_icon, 2);
        sViewsWithIds.put(R.id.result_desc, 3);
    }

    public EmptyResultBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    // Takes the views found by mapBindings so they can be handed to the super constructor.
    private EmptyResultBinding(View view, DataBindingComponent dataBindingComponent, Object[] mapBindings) {
        super(dataBindingComponent, view, (FrameLayout)mapBindings[0], (TextView)mapBindings[3]);
        // All bits set until invalidateAll below replaces the value with 1.
        this.mDirtyFlags = -1L;
        ImageView failedIcon = (ImageView)mapBindings[2];
        LinearLayout noDataLayout = (LinearLayout)mapBindings[1];
        this.rootLayout.setTag(null);
        // Lets the binding be looked up again from its root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is the whole pass.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Reports every id as handled without storing the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }
}
