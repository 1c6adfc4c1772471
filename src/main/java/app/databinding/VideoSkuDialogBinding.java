/*
 * Binds a dialog that pairs a video view and its mask with a SKU title, price, description, title,
 * background and close button. The public constructor maps eleven ids into a twelve-slot array.
 * The private constructor hands eight of those views to VideoPlayerBinding3, clears the tag of
 * slot 0, registers this binding on the root and schedules the first rebind. A one-bit dirty flag,
 * set by invalidateAll and cleared by executeBindings, is all the state kept.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.ui.widgets.video.ExoVideoView;

/**
 * Binding for the video SKU dialog layout. The views live in fields of VideoPlayerBinding3, and
 * this class only maps them and tracks a single dirty flag.
 */
public final class VideoSkuDialogBinding extends VideoPlayerBinding3  {

    /**
     * The content and title ids come from a different R class than the rest; the slots run 1 to
     * 11, and slot 0 is not listed.
     */
    public static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(net.garrimex.R.id.content, 1);
        VIEWS_WITH_IDS.put(com.fenrotor.video.live.chat.R.id.video_view, 2);
        VIEWS_WITH_IDS.put(com.fenrotor.video.live.chat.R.id.video_mask, 3);
        VIEWS_WITH_IDS.put(com.fenrotor.video.live.chat.R.id.iv_close, 4);
        VIEWS_WITH_IDS.put(net.garrimex.R.id.title, 5);
        VIEWS_WITH_IDS.put(com.fenrotor.video.live.chat.R.id.desc, 6);
        VIEWS_WITH_IDS.put(com.fenrotor.video.live.chat.R.id.background, 7);
        VIEWS_WITH_IDS.put(com.fenrotor.video.live.chat.R.id.diamond, 8);
        VIEWS_WITH_IDS.put(com.fenrotor.video.live.chat.R.id.lottie, 9);
        VIEWS_WITH_IDS.put(com.fenrotor.video.live.chat.R.id.sku_title, 10);
        VIEWS_WITH_IDS.put(com.fenrotor.video.live.chat.R.id.price, 11);
    }

    public VideoSkuDialogBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Twelve slots, one more than the highest mapped slot, 11.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, VIEWS_WITH_IDS));
    }

    // the views are mapped once and handed to the super constructor from here
    private VideoSkuDialogBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Views follow the superclass parameter order: background (7), desc (6), iv_close (4),
        // price (11), sku_title (10), title (5), video_mask (3), video_view (2). A wrong slot only
        // fails when its cast type differs, so the four TextViews could be swapped without any
        // error.
        super(bindingComponent, root,
            (ConstraintLayout) bindings[7]
    ,(TextView) bindings[6]
    ,(ImageView) bindings[4]
    ,(TextView) bindings[11]
    ,(TextView) bindings[10]
    ,(TextView) bindings[5]
    ,(ImageView) bindings[3]
    ,(ExoVideoView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding key, where
        // DataBindingUtil.getBinding looks for it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones value from the field initializer with the single bit 0x1.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the bit is the whole rebind, after which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
