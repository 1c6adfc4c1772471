/*
 * Binds the confirm dialog layout. The public constructor maps the view tree into seven slots by
 * id. The private constructor passes the dialog views to ConfirmDialogBaseBinding, registers this
 * binding on the root and schedules the first rebind. A one-bit dirty flag, set by invalidateAll
 * and cleared by executeBindings, is all the state kept.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ConfirmDialogBinding7 extends ConfirmDialogBaseBinding  {

    /**
     * The title id is read from a different R class than the other ids; slot 0 is not listed and
     * holds the root ConstraintLayout.
     */
    public static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(com.fenrotor.video.live.chat.R.id.btn_parent, 1);
        VIEWS_WITH_IDS.put(com.fenrotor.video.live.chat.R.id.confirm, 2);
        VIEWS_WITH_IDS.put(com.fenrotor.video.live.chat.R.id.middle_line, 3);
        VIEWS_WITH_IDS.put(com.fenrotor.video.live.chat.R.id.cancel, 4);
        VIEWS_WITH_IDS.put(net.garrimex.R.id.title, 5);
        VIEWS_WITH_IDS.put(com.fenrotor.video.live.chat.R.id.top_line, 6);
    }

    public ConfirmDialogBinding7(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEWS_WITH_IDS));
    }

    // the views are mapped once and handed to the super constructor from here
    private ConfirmDialogBinding7(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots go in the base parameter order, so cancel (4) comes before confirm (2). Swapping
        // the two would compile and put each button in the other's field.
        super(bindingComponent, root,
            (TextView) bindings[4]
    ,(TextView) bindings[2]
    ,(View) bindings[3]
    ,(TextView) bindings[5]
    ,(View) bindings[6]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the field initializer has set every bit, and replaces that value with the
        // single bit 0x1.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole rebind, since no view here depends on a variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
