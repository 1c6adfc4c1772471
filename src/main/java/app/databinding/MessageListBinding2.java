/*
 * Binds a chat message list layout that declares no variables. The constructor resolves the back
 * button, message RecyclerView, space, title text, animation view and root FrameLayout and passes
 * them to ChatMessageListBinding; after one full invalidation each executeBindings pass only
 * clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.chat.content.MessageChatRecycleView;

public final class MessageListBinding2 extends ChatMessageListBinding {

    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    public MessageListBinding2(View view, DataBindingComponent dataBindingComponent) {
        // Seven slots: 0 is the root, and 1 to 6 come from sViewsWithIds.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
    }

    private MessageListBinding2(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slots are taken out of id order, so swapping an index hands the wrong view to a cast and
        // fails with ClassCastException.
        super(dataBindingComponent, view, (AppCompatImageView) bindings[3], (MessageChatRecycleView) bindings[5], (FrameLayout) bindings[0], (Space) bindings[2], (TextView) bindings[4], (ImageView) bindings[6]);
        this.dirtyFlags = -1L;
        // Clears the binding tag on the parent's delete view so the binding does not process it
        // again.
        this.delete.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long j = this.dirtyFlags;
            return j != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A nonzero flag makes hasPendingBindings true until the first pass clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true for every id without storing the value.
        return true;
    }

    static {
        // Static, so the id map exists before the first constructor calls mapBindings.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.root_content, 1);
        sViewsWithIds.put(R.id.space, 2);
        sViewsWithIds.put(R.id.back_btn, 3);
        // This id is taken from net.garrimex.R while the others use the app's R, and it must match a
        // view in this layout to fill slot 4.
        sViewsWithIds.put(net.garrimex.R.id.title, 4);
        sViewsWithIds.put(R.id.recycle_view, 5);
        sViewsWithIds.put(R.id.webp_anim_view, 6);
    }
}
