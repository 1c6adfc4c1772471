/*
 * Concrete binding for a story chat item that has no bound variables. mapBindings fills a
 * seven-slot array using sViewsWithIds, the private constructor passes slots 1 to 6 to the base
 * class and keeps slot 0 as root, and executeBindings only clears the pending flag that
 * invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenrotor.video.live.chat.ui.widgets.drawable.RoundedImageView;

import net.garrimex.R;

public final class ChatStoryItemBinding extends ChatStoryItemBindingBase {

    /**
     * Maps each layout id to its slot in the bindings array; the static block at the end fills it,
     * and slot 0 is not listed.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout root;

    public ChatStoryItemBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
        // The array size of 7 must exceed the highest slot in sViewsWithIds, which is 6, or that
        // view would have no place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ChatStoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (View) bindings[6]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (RoundedImageView) bindings[4]
                , (AppCompatImageView) bindings[5]
        );
        // Slot 0 becomes root; setRootTag then attaches this binding to the root view passed in.
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag used here; any nonzero value makes hasPendingBindings return
            // true until executeBindings resets it.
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
        boolean variableSet = true;
        // There are no variables, so every id is reported as accepted and nothing is stored.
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
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(com.fenrotor.video.live.chat.R.id.send_you_tv, 2);
        sViewsWithIds.put(com.fenrotor.video.live.chat.R.id.story_content, 3);
        sViewsWithIds.put(com.fenrotor.video.live.chat.R.id.story_image, 4);
        sViewsWithIds.put(com.fenrotor.video.live.chat.R.id.story_video_play_btn, 5);
        sViewsWithIds.put(com.fenrotor.video.live.chat.R.id.bg, 6);
    }
}
