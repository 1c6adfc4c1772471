/*
 * Binds a chat input bar layout and attaches itself to the root view. Nine view ids are mapped to
 * slots, and the edit text, dividers, sticker and gift views, the parent and the root are handed
 * to InputBinding. The action view is assigned separately. No data is bound, so invalidateAll only
 * sets the dirty flag to 1, executeBindings clears it, and hasPendingBindings reports whether it
 * is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.ui.widgets.EditTextWorkAround;


public final class ChatInputBinding extends InputBinding {
    /**
     * Slot per view id; slot 0 is the root ConstraintLayout, so the ids start at 1.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * All bits set until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.parent, 1);
        VIEW_IDS.put(R.id.input_default_space, 2);
        VIEW_IDS.put(R.id.edit_text, 3);
        VIEW_IDS.put(R.id.iv_send_mes, 4);
        VIEW_IDS.put(R.id.divider1, 5);
        VIEW_IDS.put(R.id.iv_sticker, 6);
        VIEW_IDS.put(R.id.divider2, 7);
        VIEW_IDS.put(R.id.cl_action, 8);
        VIEW_IDS.put(R.id.gift, 9);
    }

    public ChatInputBinding(View view, DataBindingComponent bindingComponent) {
        // Ten slots: the root plus the nine mapped ids.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, VIEW_IDS));
    }

    private ChatInputBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments are taken by slot in the order 5, 7, 3, 9, 6, 1, 0; slots 2, 4 and 8 are not
        // passed here.
        super(bindingComponent, view, (View) bindings[5], (View) bindings[7], (EditTextWorkAround) bindings[3], (LottieAnimationView) bindings[9], (ImageView) bindings[6], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[0]);
        // Slot 8 (cl_action) is assigned after the super call rather than through it.
        this.emojiView = (View) bindings[8];
        // Clears the tag on the inherited bottomLayout field before the binding tag is set on the
        // root.
        this.bottomLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Reports success for any variable id and ignores the value.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, int rowVisibility, Object value) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty, then requestRebind schedules executeBindings, which only
            // resets the flag.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
