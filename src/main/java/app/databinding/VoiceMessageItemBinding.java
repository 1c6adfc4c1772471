/*
 * Concrete voice message binding. mapBindings fills seven slots from the id table, and the
 * constructor passes slots 4, 5, 3, 1, 2 and 6 to VoiceMessageBinding in its parameter order. Slot
 * 0, the LinearLayout root, only has its tag cleared. setVariable recognises variable id 34, and
 * the flag set by invalidateAll marks a rebind as pending until executeBindings clears it without
 * writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;

import app.chat.message2.SeenMessage;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.chat.content.adapter.SendStateView;
import com.fenrotor.video.live.chat.ui.widgets.AppearLottieAnimationView;
import com.fenrotor.video.live.chat.ui.widgets.recorder.ProgressLinearLayout;

public final class VoiceMessageItemBinding extends VoiceMessageBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public VoiceMessageItemBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
        // Seven slots hold indices 0 to 6, and sViewsWithIds lists every slot from 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private VoiceMessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (View) bindings[4]
                , (AppearLottieAnimationView) bindings[5]
                , (ProgressLinearLayout) bindings[3]
                , (SendStateView) bindings[1]
                , (TextView) bindings[2]
                , (ImageFilterView) bindings[6]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // setVariable sets no flag, so after construction only invalidateAll makes
            // hasPendingBindings return true.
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
        // A value of another type throws ClassCastException at the cast, while null passes it.
        if (34 == variableId) {
            // the value is only type-checked, it is not stored or bound
            SeenMessage seenMessage = (SeenMessage) variable;
        } else {
            // Returning false tells the caller that this binding does not know the variable.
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.send_state, 1);
        sViewsWithIds.put(R.id.send_text, 2);
        sViewsWithIds.put(R.id.message_content, 3);
        sViewsWithIds.put(R.id.bg_voice, 4);
        sViewsWithIds.put(R.id.lottie_player, 5);
        sViewsWithIds.put(R.id.user_avatar, 6);
    }
}
