/*
 * Binds a cancelable popup whose label and a second view both call a CancelListener when clicked.
 * setData or setVariable(11) stores the listener, sets bit 1 and requests a rebind; invalidateAll
 * sets bit 2. executeBindings takes and clears the flags under the lock. It then wraps the current
 * listener in one reused CancelClickListener and attaches it to both views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.dialog.CancelListener;
import com.fenrotor.video.live.chat.R;

public final class CancelableDialogBinding extends PopupBaseBinding {
    public static final SparseIntArray viewIdMap;
    /**
     * Reused across rebinds, so the views keep one click listener object whose callback is
     * swapped.
     */
    public CancelClickListener cancelClickListener;
    public long dirtyFlags;
    public final TextView labelText;
    public final FrameLayout rootFrame;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Only the container is found by id, in slot 3; slots 0 to 2 come from tagged views.
        sparseIntArray.put(R.id.ll_container, 3);
    }

    public CancelableDialogBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    private CancelableDialogBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 3 (the container) and slot 1 go to the base binding.
        super(bindingComponent, root, (LinearLayout) bindings[3], (View) bindings[1]);
        this.cancelClickListener = null;
        this.dirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootFrame = frameLayout;
        // Each captured view's tag is cleared once the view is held in a field.
        frameLayout.setTag((Object) null);
        TextView textView = (TextView) bindings[2];
        this.labelText = textView;
        textView.setTag((Object) null);
        this.divider.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setData(CancelListener data) {
        this.data = data;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies observers of property id 11, the same id setVariable accepts.
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        CancelClickListener cancelClickListenerCancelClickListener = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CancelListener cancelListener = this.data;
        // A wrapper is set up only when something is dirty and data is non-null; with null data
        // the views get a null listener, which removes click handling.
        if (!((dirtyFlags & 3) == 0 || cancelListener == null)) {
            CancelClickListener value = this.cancelClickListener;
            if (value == null) {
                value = new CancelClickListener();
                this.cancelClickListener = value;
            }
            // Example: after setData(a), a rebind, then setData(b) and another rebind, the same
            // wrapper object now calls b.
            value.callback = cancelListener;
            cancelClickListenerCancelClickListener = value;
        }
        // Bit 1 (setData) and bit 2 (invalidateAll) both rebind the listeners; for example flags 2
        // & 3 = 2, so the first pass updates the views.
        if ((dirtyFlags & 3) != 0) {
            this.labelText.setOnClickListener(cancelClickListenerCancelClickListener);
            this.divider.setOnClickListener(cancelClickListenerCancelClickListener);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 11 is handled; other ids return false and leave the data untouched.
        if (11 != variableId) {
            return false;
        }
        setData((CancelListener) variable);
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public static final class CancelClickListener implements View.OnClickListener {
        public CancelListener callback;

        @Override
        public void onClick(View arg0) {
            // callback is assigned before this wrapper is attached to a view, so it is non-null
            // when clicked through this binding.
            this.callback.onCancel();
        }
    }
}
