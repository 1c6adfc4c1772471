/*
 * Binds one boolean, isLoading, to the visibility of two views. setVariable routes variable id 21
 * to setLoading, which stores the value, sets dirty bit 0x1 and requests a rebind. invalidateAll
 * sets bit 0x2 so that the next pass applies the current value. executeBindings shows titleView
 * and hides imageView while loading, and does the reverse otherwise.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.ui.widgets.MultiLayerImageView;

public final class ReceiverPictureBinding extends MultiLayerImageBinding2 {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout root;

    public ReceiverPictureBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
        // Four slots, of which only slot 3 is listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ReceiverPictureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ImageView) bindings[2]
                , (MultiLayerImageView) bindings[3]
                , (TextView) bindings[1]
        );
        // imageView, root and titleView have their tags cleared here; the layered image view in
        // slot 3 keeps its tag.
        this.imageView.setTag(null);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (21 == variableId) {
            // The cast unboxes the argument, so null throws NullPointerException and a non-Boolean
            // value throws ClassCastException.
            setLoading((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLoading(boolean Loading) {
        // The value is stored before the flag is raised, so the rebind that the flag triggers
        // reads the new value.
        this.isLoading = Loading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = isLoading;
        int viewVisibleViewGone = 0;
        int viewGoneViewVisible = 0;

        // Either bit means the visibilities must be recomputed. For example, after construction
        // the flags are 0x2; if loading is false, imageView becomes VISIBLE and titleView GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                if (loading) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }

            // The two values are always opposites, so exactly one of the two views is visible
            // after each pass.
            viewVisibleViewGone = loading ? View.VISIBLE : View.GONE;
            viewGoneViewVisible = loading ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageView.setVisibility(viewGoneViewVisible);
            this.titleView.setVisibility(viewVisibleViewGone);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.receiver_picture, 3);
    }
}
