/*
 * Binds a translated message row to a ChatMessage. The constructor maps eighteen view slots,
 * passes seventeen of them to TranslatedMessageBinding, and clears the binding tags on the root
 * and both translate texts. setVariable stores the message and sets dirty bit 1, and invalidateAll
 * sets bit 2. executeBindings reads and clears the bits under this object's lock, then writes the
 * message's senderId into translateText and translateTextEx.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.chat.message2.ChatMessage;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.chat.content.adapter.TranslationStateView;
import androidx.databinding.adapters.TextViewBindingAdapter;


public final class TranslatedMessageBindingImpl extends TranslatedMessageBinding {
    /**
     * Places the id-found views in slots 3 to 17, and three of the ids come from a different R
     * class. Slots 0 to 2 (the root, translateText and translateTextEx) are found through binding
     * tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.ll_content, 4);
        sViewsWithIds.put(R.id.user_avatar, 3);
        sViewsWithIds.put(net.garrimex.R.id.normal, 5);
        sViewsWithIds.put(net.garrimex.R.id.content, 6);
        sViewsWithIds.put(R.id.receiver_text, 7);
        sViewsWithIds.put(R.id.receiver_translate_divider, 8);
        sViewsWithIds.put(R.id.question_icon, 9);
        sViewsWithIds.put(R.id.extended, 10);
        sViewsWithIds.put(net.garrimex.R.id.image, 11);
        sViewsWithIds.put(R.id.content_ex, 12);
        sViewsWithIds.put(R.id.receiver_title, 13);
        sViewsWithIds.put(R.id.receiver_text_ex, 14);
        sViewsWithIds.put(R.id.receiver_translate_divider_ex, 15);
        sViewsWithIds.put(R.id.translate_status, 16);
        sViewsWithIds.put(R.id.story_tip, 17);
    }

    public TranslatedMessageBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 18, null,
            sViewsWithIds));
    }

    private TranslatedMessageBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Slot numbers do not follow parameter order. For example, slot 6 (content) becomes
        // contentLayout and slot 4 (ll_content) becomes contentContainer, so any new slot must be
        // placed by its parameter position.
        super(bindingComponent, root, (LinearLayout) bindings[6], (LinearLayout) bindings[12]
            , (ConstraintLayout) bindings[10], (ImageFilterView) bindings[11],
            (LinearLayout) bindings[4], (ConstraintLayout) bindings[5], (ImageView) bindings[9],
            (TextView) bindings[7], (TextView) bindings[14], (TextView) bindings[13],
            (View) bindings[8], (View) bindings[15], (TextView) bindings[1],
            (TextView) bindings[2], (TextView) bindings[17],
            (TranslationStateView) bindings[16], (ImageFilterView) bindings[3]);
        // Assigned after super returns and replaced with 2 right away by invalidateAll, so the
        // first pass always runs.
        mDirtyFlags = -1L;
        ConstraintLayout ConstraintLayout0 = (ConstraintLayout) bindings[0];
        ConstraintLayout0.setTag(null);
        this.translateText.setTag(null);
        this.translateTextEx.setTag(null);
        // Registers this binding on the root view so the library can find it from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are watched, so edits inside the ChatMessage are not shown until
        // setVariable or invalidateAll runs again.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 34 is the id of the bound message variable
        if (34 == variableId) {
            this.mViewModel = (ChatMessage) variable;
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 1L;
            }
            notifyPropertyChanged(34);
            super.requestRebind();
            return true;
        }
        // Other ids are rejected so the caller learns this layout does not use them.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock keeps a setVariable that arrives after the clear
        // pending for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ChatMessage viewModel = this.mViewModel;
        String viewModelSenderId = null;
        // After setVariable the flags are 3, and 3 & 3 is 3, so both texts are set. A second
        // executeBindings then sees 0 and writes nothing.
        long viewModelDirtyFlags = dirtyFlags & 3;
        if (viewModelDirtyFlags != 0) {
            // A null message writes null into both translate texts.
            if (viewModel != null) {
                viewModelSenderId = viewModel.senderId;
            }

            TextViewBindingAdapter.setText(this.translateText, viewModelSenderId);
            TextViewBindingAdapter.setText(this.translateTextEx, viewModelSenderId);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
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
