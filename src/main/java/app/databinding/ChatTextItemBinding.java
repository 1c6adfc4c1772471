/*
 * Binds a chat text row whose one bound value is the message id shown in timeView. setVariable
 * accepts variable id 34 as a ChatMessage, sets dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings reads and clears the flags under the object's lock,
 * then copies chatMessage.messageId into timeView if either bit was set. A flag raised while a
 * pass is running stays set for the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.chat.message2.ChatMessage;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.chat.content.adapter.SendStateView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ChatTextItemBinding extends ChatMessageBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public ChatTextItemBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
        // Five slots: sViewsWithIds lists slots 2 to 4, and slots 0 and 1 are not in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    /**
     * Slot 0 becomes rootLayout, 4 the tip text, 3 the send state, 1 timeView and 2 the avatar, in
     * the base class's parameter order.
     */
    private ChatTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[4]
                , (SendStateView) bindings[3]
                , (TextView) bindings[1]
                , (ImageFilterView) bindings[2]
        );
        this.rootLayout.setTag(null);
        this.timeView.setTag(null);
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
        // Any other id returns false and leaves chatMessage and the flags unchanged. A value that
        // is not a ChatMessage throws ClassCastException at the cast.
        if (34 == variableId) {
            chatMessage = (ChatMessage) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(34);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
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
        app.chat.message2.ChatMessage chatMessage = this.chatMessage;
        java.lang.String messageItemMessageId = null;

        // Bit 0x1 (new message) or bit 0x2 (full invalidate) requires a refresh. For example,
        // right after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so setText runs even
        // while chatMessage is still null.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null message the id stays null, and that null is what gets passed to
                // setText.
                if (chatMessage != null) {
                    // read chatMessage.messageId
                    messageItemMessageId = chatMessage.messageId;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.timeView, messageItemMessageId);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_avatar, 2);
        sViewsWithIds.put(R.id.send_state, 3);
        sViewsWithIds.put(R.id.sen_tip, 4);
    }
}
