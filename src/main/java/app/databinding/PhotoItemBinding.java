/*
 * Binds a frame that holds a photo image view with a play icon. Both image views are passed to the
 * parent binding, and the frame itself is kept in mboundView0. The id table puts the photo in slot
 * 1 and the icon in slot 2, and the root takes slot 0, so three slots are mapped. The constructor
 * clears the frame's lookup tag, tags the root with this binding, and ends with invalidateAll so a
 * first pass is scheduled. With no variables or fields, the dirty flag only records whether that
 * pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

public final class PhotoItemBinding extends ViewPairBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final FrameLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot numbers here must agree with the indexes read in the private constructor.
        sparseIntArray.put(R.id.iv_photo, 1);
        sViewsWithIds.put(R.id.iv_play, 2);
    }

    public PhotoItemBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    // Takes the views found by mapBindings so they can be handed to the super constructor.
    private PhotoItemBinding(View view, DataBindingComponent dataBindingComponent, Object[] mapBindings) {
        super(dataBindingComponent, view, (ImageView)mapBindings[1], (ImageView)mapBindings[2]);
        this.mDirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout)mapBindings[0];
        this.mboundView0 = frameLayout;
        // Untags the frame after mapBindings has used the tag to find it.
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
            // Nothing is bound to the views, so the pass only marks the binding clean.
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
        // Any id is reported as handled; the value is dropped.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }
}
