/*
 * Binds a layout whose outer FrameLayout holds two image views, iv_album and iv_cover. The public
 * constructor walks the view tree once through mapBindings. The private one passes the two images
 * to the superclass, keeps the frame in frameView and marks the binding dirty. The flags are
 * shared under the instance lock: invalidateAll sets them, hasPendingBindings reads them and
 * executeBindings clears them without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

public final class AlbumCoverBinding extends DualImageBinding  {

    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 is not listed and holds
     * the outer FrameLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Field initializers run after the super constructor returns, and the constructor's
     * invalidateAll then replaces -1 with 0x1.
     */
    public long dirtyFlags = -1L;

    public final FrameLayout frameView;

    static {
        sViewsWithIds.put(R.id.iv_album, 1);
        sViewsWithIds.put(R.id.iv_cover, 2);
    }

    public AlbumCoverBinding(View root, DataBindingComponent bindingComponent) {
        // The slot count is 3: the outer layout plus the two ids above.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Views are mapped once and handed to the super constructor.
    private AlbumCoverBinding(View root, DataBindingComponent bindingComponent, Object[] views) {
        super(bindingComponent, root
                , ((ImageView) views[1])
                , ((ImageView) views[2]));
        this.frameView = ((FrameLayout) views[0]);
        this.frameView.setTag(null);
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
                // The only flag bit. executeBindings resets it.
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
