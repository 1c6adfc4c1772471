/*
 * Binds a video item with a FrameLayout root, a rounded image and a play icon. The root is stored
 * in rootFrame, and the two images go to the base class. The public constructor maps the view tree
 * into three slots, and the private one casts them and registers the binding on the root. No
 * variables or watched fields exist, so the dirty flag alone tracks whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.ui.widgets.drawable.RoundedImageView;

public final class VideoItemBinding extends ViewPairBinding {
    public long dirtyFlags;
    @NonNull
    public final FrameLayout rootFrame;
    /**
     * Slot 1 is the image and slot 2 the play icon; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.iv_play, 2);
    }
    public VideoItemBinding(View rootView, DataBindingComponent bindingComponent) {
        // Three slots: the root plus two ids, with no included layouts.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, null, sViewsWithIds));
    }
    // Takes the views mapped once from the layout
    private VideoItemBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Passed as 1 (image_view, cast to the rounded image class) and 2 (iv_play).
        super(bindingComponent, rootView, (RoundedImageView) bindings[1], (ImageView) bindings[2]);
        // invalidateAll resets this to 1 before the constructor ends.
        dirtyFlags = -1L;
        rootFrame = (FrameLayout) bindings[0];
        rootFrame.setTag(null);
        // Registers the binding under the library's dataBinding tag key on the root view.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so any id is accepted and ignored.
        return true;
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view values are set.
            dirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, @Nullable Object object) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }
}
