/*
 * Binds a chat bubble layout to a ChatMessage by writing the message's messageId into contentView.
 * The constructor maps the inflated views into slots and hands them to ChatBubbleBinding.
 * setVariable stores the message and sets dirty bit 1, while invalidateAll sets bit 2 to force a
 * full pass. executeBindings reads and clears those bits under this object's lock, then updates
 * the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;

import app.chat.message2.ChatMessage;

import com.fenrotor.video.live.chat.R;
import androidx.databinding.adapters.TextViewBindingAdapter;


public final class ChatActionBindingImpl extends ChatBubbleBinding {

    public final FrameLayout rootLayout;
    /**
     * Places the listed views in slots 2 to 4 of the bindings array; slots 0 and 1 are not listed
     * and are filled from the views the layout tags for binding.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 2, so the first
     * executeBindings always writes the text.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.user_avatar, 2);
        sViewsWithIds.put(R.id.ll_content, 3);
        sViewsWithIds.put(R.id.btn_chat, 4);
    }

    public ChatActionBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null,
            sViewsWithIds));
    }

    private ChatActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[4], (LinearLayout) bindings[3],
            (TextView) bindings[1], (ImageFilterView) bindings[2]);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        // Clears the binding tag that was used to locate the text view while mapping.
        this.contentView.setTag(null);
        // Registers this binding on the root view so the library can look it up from the view
        // later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are watched, so only setVariable and invalidateAll start a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 34 is the id of the bound message variable
        if (34 == variableId) {
            this.model = (ChatMessage) variable;
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 1L;
            }
            notifyPropertyChanged(34);
            super.requestRebind();
            return true;
        }
        // Other ids are rejected so the caller learns this layout does not use that variable.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset share one lock, so a setVariable that runs after the reset
        // stays pending for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ChatMessage model = this.model;
        String modelMessageId = null;
        // The mask 3 covers both bits: flags 2 after construction or 3 after setVariable both
        // pass, while 0 after a finished pass skips the write.
        long modelDirtyFlags = dirtyFlags & 3;
        if (modelDirtyFlags != 0) {
            // With no message bound, null text is written.
            if (model != null) {
                modelMessageId = model.messageId;
            }

            TextViewBindingAdapter.setText(this.contentView, modelMessageId);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) return true;
        }
        return false;
    }
}
