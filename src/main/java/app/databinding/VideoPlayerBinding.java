/*
 * Binds a video player layout rooted at a RelativeLayout. Five ids fill slots 1–5, and the mask
 * image, layer frame, progress bar and ExoVideoView go to VideoPlayerBindingBase. The HUD
 * TableLayout is only type-checked. dirtyFlags, guarded by the instance lock, is the only state;
 * invalidateAll sets it and executeBindings clears it, since nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.ui.widgets.video.ExoVideoView;

public final class VideoPlayerBinding extends VideoPlayerBindingBase {
    public static final SparseIntArray videoViewIdMap = new SparseIntArray();
    /**
     * -1 at construction, 1 after invalidateAll and 0 after executeBindings.
     */
    public long dirtyFlags = -1;

    static {
        videoViewIdMap.put(R.id.video_view, 1);
        videoViewIdMap.put(R.id.iv_mask, 2);
        videoViewIdMap.put(R.id.layer, 3);
        videoViewIdMap.put(R.id.progress_bar, 4);
        videoViewIdMap.put(R.id.hud_view, 5);
    }

    public VideoPlayerBinding(View rootView, DataBindingComponent bindingComponent) {
        // Six slots: the root at 0 plus five ids.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 6, null, videoViewIdMap));
    }

    // The views are mapped once and handed over here.
    private VideoPlayerBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Slot 2 mask, 3 layer, 4 progress bar and 1 video view, matching the base constructor's
        // order.
        super(bindingComponent, rootView, (ImageView) bindings[2], (FrameLayout) bindings[3], (ProgressBar) bindings[4], (ExoVideoView) bindings[1]);
        // Cast only to check its type; a layout with a different view there throws
        // ClassCastException.
        TableLayout hudView = (TableLayout) bindings[5];
        ((RelativeLayout) bindings[0]).setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flags to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, int field, Object value) {
        // No observable fields are tracked, so every change is ignored.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
