/*
 * Binds a recorder panel. mapBindings fills four slots: the root ConstraintLayout at 0, and the
 * recorder, iv_recorder and record_cancel views at 1 to 3. The private constructor passes all four
 * to the base binding in a different order. No variables exist, so rebinding only clears a one-bit
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.ui.widgets.drawable.RoundedImageView;
import com.fenrotor.video.live.chat.ui.widgets.recorder.RecordWaveView;

public final class RecorderBinding2 extends RecordPanelBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recorder, 1);
        sViewsWithIds.put(R.id.iv_recorder, 2);
        sViewsWithIds.put(R.id.record_cancel, 3);
    }

    /**
     * Non-zero means a rebind is pending; invalidateAll sets it to 1 and executeBindings sets it
     * to 0.
     */
    public long dirtyFlags = -1L;

    public RecorderBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private RecorderBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Argument order is slot 2 (RecordWaveView), slot 3 (RoundedImageView), slot 0 (root),
        // then slot 1 (inner ConstraintLayout); the base constructor's parameter order, not slot
        // order, decides it.
        super(bindingComponent, root,
                (RecordWaveView) bindings[2],
                (RoundedImageView) bindings[3],
                (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[1]);
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int variableId, Object object) {
        // Nothing observable is registered, so this always reports no change.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

}
