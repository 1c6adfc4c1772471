/*
 * Binds a fixed anchor-info layout whose views are located once and handed to
 * ChatInputBaseBinding; no variable ever feeds those views. The public constructor runs
 * ViewDataBinding.mapBindings over nine slots, and the private one casts each slot to its view
 * type and registers the binding on the root. After that, invalidateAll only sets a dirty bit that
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;


public final class AnchorInfoBinding extends ChatInputBaseBinding
{
    /**
     * Maps each layout view id to its slot in the array that mapBindings fills. Slot 0 is the
     * root, so the ids take slots 1 to 8 and the array needs 9 entries.
     */
    public static final SparseIntArray idToViewMap;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 1 before
     * the binding is used.
     */
    public long dirtyFlags = -1L;

    static {
        idToViewMap = new SparseIntArray();
        idToViewMap.put(R.id.tv_name, 1);
        idToViewMap.put(R.id.tv_age, 2);
        idToViewMap.put(R.id.tv_country, 3);
        idToViewMap.put(R.id.anchor_status, 4);
        idToViewMap.put(R.id.anchor_status_flag, 5);
        idToViewMap.put(R.id.anchor_status_des, 6);
        idToViewMap.put(R.id.iv_video_chat, 7);
        idToViewMap.put(R.id.iv_text_chat, 8);
    }

    public AnchorInfoBinding(final View view, final DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, AnchorInfoBinding.idToViewMap));
    }

    private AnchorInfoBinding(final View view, final DataBindingComponent bindingComponent, final Object[] mapBindings) {
        super(bindingComponent, view, (TextView)mapBindings[6], (View)mapBindings[5], (ConstraintLayout)mapBindings[0],
                (TextView)mapBindings[8], (TextView)mapBindings[7], (TextView)mapBindings[2], (TextView)mapBindings[3],
                (TextView)mapBindings[1]);
        // The base binding keeps no field for this view; cast only to check its type.
        final ConstraintLayout anchorStatus = (ConstraintLayout)mapBindings[4];
        ((ConstraintLayout)super.inputLayout).setTag(null);
        // Stores the binding on the root under the data binding id, so the library can find it
        // again from the view.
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
