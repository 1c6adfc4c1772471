/*
 * Concrete binding for a video call chat item that binds no variables. mapBindings finds six views
 * through the id table, and the constructor hands four of them to FilterItemBinding2. The dirty
 * flag marks a pending rebind until executeBindings clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenrotor.video.live.chat.R;

public final class VideoCallItemBinding extends FilterItemBinding2 {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public VideoCallItemBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
        // Six slots, matching the largest index, 5, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private VideoCallItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 5 are passed first, then slots 1 and 2. Slot 3 is mapped by id but not
        // passed on, and slot 0, the ConstraintLayout root, only has its tag cleared.
        super(bindingComponent, root
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (ImageFilterView) bindings[1]
                , (LinearLayout) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag; any nonzero value keeps hasPendingBindings true.
            mDirtyFlags = 0x1L;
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
        // With no variables, any id is reported as accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_avatar, 1);
        sViewsWithIds.put(R.id.video_call_content, 2);
        sViewsWithIds.put(R.id.video, 3);
        sViewsWithIds.put(R.id.send_text, 4);
        sViewsWithIds.put(R.id.tips, 5);
    }
}
