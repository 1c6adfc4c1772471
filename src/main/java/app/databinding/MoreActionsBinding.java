/*
 * Binds an action list layout: four text views and the root LinearLayout are located once and
 * handed to TextRowBaseBinding, and no variable changes them afterwards. The constructor maps five
 * slots, clears the container's tag and registers the binding on the root. invalidateAll then sets
 * a pending flag that executeBindings only clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;


public final class MoreActionsBinding extends TextRowBaseBinding
{
    /**
     * The ids take slots 1 to 4 and the root takes slot 0, so mapBindings gets 5. The super call
     * passes the slots in the base's order: 2, 4, 1, 3, then 0.
     */
    public static final SparseIntArray idToViewMap;
    /**
     * The constructor's invalidateAll overwrites this all-ones start value with 1.
     */
    public long dirtyFlags = -1L;

    static {
        idToViewMap = new SparseIntArray();
        idToViewMap.put(R.id.btn_report, 1);
        idToViewMap.put(R.id.btn_copy, 2);
        idToViewMap.put(R.id.btn_save, 3);
        idToViewMap.put(R.id.btn_delete, 4);
    }

    public MoreActionsBinding(final View view, final DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, MoreActionsBinding.idToViewMap));
    }

    private MoreActionsBinding(final View view, final DataBindingComponent bindingComponent, final Object[] mapBindings) {
        super(bindingComponent, view, (TextView)mapBindings[2], (TextView)mapBindings[4], (TextView)mapBindings[1],
                (TextView)mapBindings[3], (LinearLayout)mapBindings[0]);
        super.container.setTag(null);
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
