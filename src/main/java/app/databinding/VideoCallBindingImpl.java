/*
 * Maps a video call row's views and passes three of them to VideoCallBinding3, but binds no data.
 * setVariable accepts any id without storing anything, and executeBindings only clears the dirty
 * flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;

import com.fenrotor.video.live.chat.R;


public final class VideoCallBindingImpl extends VideoCallBinding3 {

    /**
     * Slots 1 to 4 are found by id; slot 0, the root LinearLayout, comes from its binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.user_avatar, 1);
        sViewsWithIds.put(R.id.video_call_content, 2);
        sViewsWithIds.put(R.id.video, 3);
        sViewsWithIds.put(R.id.receiver_text, 4);
    }

    public VideoCallBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null,
            sViewsWithIds));
    }

    private VideoCallBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[4], (ImageFilterView) bindings[1],
            (LinearLayout) bindings[2]);
        // The video icon view is only type-checked, not kept
        AppCompatImageView videoImage = (AppCompatImageView) bindings[3];
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        // Registers this binding on the root view for later lookup from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields exist here, so no field change ever leads to a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, so callers see any variable as accepted even though nothing
        // is stored or rebound.
        return true;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole pass, and hasPendingBindings reports false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit is enough here because the layout has no bound variable.
            mDirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }
}
