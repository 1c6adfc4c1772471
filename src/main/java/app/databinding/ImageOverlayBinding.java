/*
 * Binds a frame that holds an image view and a play icon, and passes both to the parent as a pair.
 * The id table places the image at slot 1 and the icon at slot 2. The root frame fills slot 0, so
 * mapBindings is asked for three slots. After mapping, the constructor untags the frame, tags the
 * root with this binding for later lookup, and calls invalidateAll, which sets the single dirty
 * bit and requests a rebind. There are no variables, so executeBindings only clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

public final class ImageOverlayBinding extends ViewPairBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final FrameLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.iv_play, 2);
    }

    public ImageOverlayBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    // Takes the views found by mapBindings so they can be handed to the super constructor.
    private ImageOverlayBinding(View view, DataBindingComponent dataBindingComponent, Object[] mapBindings) {
        // Each cast must match the view class in the layout; otherwise construction fails here
        // with ClassCastException.
        super(dataBindingComponent, view, (ImageFilterView)mapBindings[1], (ImageView)mapBindings[2]);
        this.mDirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout)mapBindings[0];
        this.mboundView0 = frameLayout;
        // Clears the tag that mapBindings used to find the frame.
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
        // Reports any id as handled, though nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }
}
