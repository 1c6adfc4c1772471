/*
 * Binds the error-and-retry layout. The public constructor maps the tree into four slots. The
 * private constructor hands the description, retry view and root layout to ErrorRetryBaseBinding,
 * registers this binding on the root and schedules a rebind. One dirty bit records pending work
 * and is cleared by executeBindings without touching any view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ErrorRetryBinding extends ErrorRetryBaseBinding  {

    public static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(com.fenrotor.video.live.chat.R.id.image_view, 1);
        VIEWS_WITH_IDS.put(com.fenrotor.video.live.chat.R.id.description, 2);
        VIEWS_WITH_IDS.put(com.fenrotor.video.live.chat.R.id.error_retry_view, 3);
    }

    public ErrorRetryBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Four slots: slot 0 for the root layout and slots 1 to 3 from VIEWS_WITH_IDS.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
    }

    // the views are mapped once and handed to the super constructor from here
    private ErrorRetryBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
            (TextView) bindings[2]
    ,(TextView) bindings[3]
    ,(ConstraintLayout) bindings[0]
        );
        // this.root is the inherited ConstraintLayout field, whose tag is cleared; the next line
        // uses the constructor parameter root, the View passed in. The two names refer to
        // different objects here.
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets one bit so hasPendingBindings reports true until executeBindings runs.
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
        // Clearing the flag is the whole rebind; the shown code writes nothing to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
