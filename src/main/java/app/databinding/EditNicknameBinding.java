/*
 * Binds a nickname-editing layout whose thirteen id-mapped views are located once; eleven go to
 * InputBarBaseBinding, two are only type-checked, and no variable updates any of them. The public
 * constructor sizes mapBindings at fourteen slots. The private one casts each slot, clears the
 * root's tag and registers the binding on the root. dirtyFlags only tracks whether executeBindings
 * has run since the last invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;


public final class EditNicknameBinding extends InputBarBaseBinding
{
    /**
     * Gives each of the thirteen view ids its own slot, from 1 to 13. Slot 0 is the root, so
     * mapBindings is asked for 14.
     */
    public static final SparseIntArray idToViewMap;
    public long dirtyFlags = -1L;

    static {
        idToViewMap = new SparseIntArray();
        idToViewMap.put(R.id.status_bar, 1);
        idToViewMap.put(R.id.close_button, 2);
        idToViewMap.put(R.id.iv, 3);
        idToViewMap.put(R.id.view_bottom, 4);
        idToViewMap.put(R.id.user_avatar, 5);
        idToViewMap.put(R.id.avatar_done, 6);
        idToViewMap.put(R.id.et_nickname, 7);
        idToViewMap.put(R.id.nickname_length_counter, 8);
        idToViewMap.put(R.id.illegal_nickname_tip, 9);
        idToViewMap.put(R.id.confirm_button, 10);
        idToViewMap.put(R.id.mask_loading, 11);
        idToViewMap.put(R.id.progress2, 12);
        idToViewMap.put(R.id.iv_loading_avatar, 13);
    }

    public EditNicknameBinding(final View view, final DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, EditNicknameBinding.idToViewMap));
    }

    private EditNicknameBinding(final View view, final DataBindingComponent bindingComponent, final Object[] mapBindings) {
        // The argument order follows InputBarBaseBinding's constructor, not slot order. Swapping
        // two views of the same type, such as the ImageViews from slots 6 and 2, would still
        // compile but would bind the wrong view.
        super(bindingComponent, view, (ImageView)mapBindings[6], (ImageView)mapBindings[2], (TextView)mapBindings[10],
                (EditText)mapBindings[7], (TextView)mapBindings[9], (ImageView)mapBindings[13],
                (ConstraintLayout)mapBindings[11], (TextView)mapBindings[8], (View)mapBindings[1],
                (ImageView)mapBindings[5], (View)mapBindings[4]);
        // Views the base binding keeps no field for; cast only to check their types.
        final ImageView headerImage = (ImageView)mapBindings[3];
        // A null slot, for an id absent from the layout, passes the cast; a view of another type
        // throws ClassCastException here.
        final ProgressBar progressBar = (ProgressBar)mapBindings[12];
        ((ConstraintLayout)mapBindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pending rebind, since executeBindings reads no individual
            // bits.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        return true;
    }
}
