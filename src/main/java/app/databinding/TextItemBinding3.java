/*
 * Binds a frame that wraps a single text view. The text view is given to the parent, and the frame
 * is kept in mboundView0. The id table puts the text in slot 1 and the root takes slot 0, so two
 * slots are mapped. The constructor untags the frame, tags the root with this binding so it can be
 * retrieved from the view, then calls invalidateAll to set the dirty bit and request a rebind.
 * With nothing bound, executeBindings just clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

public final class TextItemBinding3 extends SingleTextBinding4 {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final FrameLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only one id is listed; the frame is found through its root tag rather than this table.
        sparseIntArray.put(R.id.tv, 1);
    }

    public TextItemBinding3(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, sViewsWithIds));
    }

    // Takes the views found by mapBindings so they can be handed to the super constructor.
    private TextItemBinding3(View view, DataBindingComponent dataBindingComponent, Object[] mapBindings) {
        super(dataBindingComponent, view, (TextView)mapBindings[1]);
        this.mDirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout)mapBindings[0];
        this.mboundView0 = frameLayout;
        // Removes the lookup tag now that the frame is held in mboundView0.
        frameLayout.setTag(null);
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
        // Every id is accepted and the value is discarded.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }
}
