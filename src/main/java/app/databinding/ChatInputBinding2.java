/*
 * Binds a chat input bar made of a message editor, send, translate, voice, sticker and gift
 * controls, and an add-friend row, with no bound variables. It locates thirteen child views by id
 * and passes nine of them to the superclass. Beyond that it keeps only the dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.ui.widgets.EditTextWorkAround;


public final class ChatInputBinding2 extends InputBarBinding {
    /**
     * Id-to-slot map for the fourteen-slot array that mapBindings fills; slot 0 is the root
     * ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Every bit is set until the constructor's invalidateAll leaves just 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.message_control, 1);
        sViewsWithIds.put(R.id.card_edit, 2);
        sViewsWithIds.put(R.id.edit_text, 3);
        sViewsWithIds.put(R.id.send, 4);
        sViewsWithIds.put(R.id.translate_switch, 5);
        sViewsWithIds.put(R.id.voice, 6);
        sViewsWithIds.put(R.id.sticker, 7);
        sViewsWithIds.put(R.id.gift, 8);
        sViewsWithIds.put(R.id.gift_click_block, 9);
        sViewsWithIds.put(R.id.cl_add_friend, 10);
        sViewsWithIds.put(R.id.iv_add_friend, 11);
        sViewsWithIds.put(R.id.tv_add_chat, 12);
        sViewsWithIds.put(R.id.lottie, 13);
    }

   public ChatInputBinding2(View _root, DataBindingComponent bindingComponent) {
        this(_root, bindingComponent, mapBindings(bindingComponent, _root, 14, null, sViewsWithIds));
    }

    private ChatInputBinding2(View _root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 2, 8, 11 and 13 (card edit, gift, add-friend icon and animation) are located but
        // not passed on, so no field refers to them.
        super(bindingComponent, _root, (ConstraintLayout) bindings[10], (EditTextWorkAround) bindings[3],
                (View) bindings[9], (ConstraintLayout) bindings[1], (ImageView) bindings[4],
                (ImageView) bindings[7], (ImageView) bindings[5], (TextView) bindings[12],
                (ImageView) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Accepts any variable id and keeps nothing, since nothing in this binding reads a variable.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // There are no expressions to evaluate; the bind only clears the pending flag, so
        // hasPendingBindings turns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
