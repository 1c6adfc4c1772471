/*
 * Binds a screen laid out in a ConstraintLayout with seven child views registered by id. The
 * public constructor maps the tree once. The private one passes only the outer layout and
 * video_loading_layout to the superclass, clears a tag through rootView, stores the binding on the
 * root and marks it dirty. executeBindings only clears the flag and writes to no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

public final class VideoLayoutBinding extends ContentBindingBase  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.guide_h30, 2);
        sViewsWithIds.put(R.id.guide_video_bottom, 3);
        sViewsWithIds.put(R.id.video_layout, 4);
        sViewsWithIds.put(R.id.video_loading_layout, 5);
        sViewsWithIds.put(R.id.video_bg, 6);
        sViewsWithIds.put(R.id.view_top, 7);
    }

    public VideoLayoutBinding(View root, DataBindingComponent bindingComponent) {
        // 8 slots: the outer layout in slot 0 plus the seven ids above.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // Views are mapped once and handed to the super constructor.
    private VideoLayoutBinding(View root, DataBindingComponent bindingComponent, Object[] views) {
        // Only slots 0 and 5 (video_loading_layout) go upward. iv_bg, guide_h30,
        // guide_video_bottom, video_layout, video_bg and view_top are mapped but kept nowhere.
        super(bindingComponent, root
                , ((ConstraintLayout) views[0])
                , ((FrameLayout) views[5]));
        ((ConstraintLayout) rootView)
                .setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // A set bit means a pass is still pending; the check runs under the lock that
            // executeBindings uses.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // The only flag bit. hasPendingBindings reports true until executeBindings clears it.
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
        // Returns true for any id without storing the value.
        return true;
    }

}
