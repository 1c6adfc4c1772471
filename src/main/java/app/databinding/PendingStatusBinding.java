/*
 * Binds a payment dialog layout (a success section, two pending stages, close and ok buttons, and
 * status text) to the ten references ChoiceDialogBase takes. Here the bare R import is the second
 * R class, and app ids are written out in full. mapBindings fills a fourteen-slot array from the
 * table; the constructor passes ten slots, casts three more without keeping them, tags the root
 * and invalidates. No variables are bound, so executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.garrimex.R;

public final class PendingStatusBinding extends ChoiceDialogBase {
    public long dirtyFlags;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // the title and icon ids come from net.garrimex.R and the rest from the app's R; a clash of
        // values between the two would map both to one slot
        viewIdMap.put(R.id.title, 1);
        viewIdMap.put(com.fenrotor.video.live.chat.R.id.iv_close, 2);
        viewIdMap.put(com.fenrotor.video.live.chat.R.id.status_success, 3);
        viewIdMap.put(R.id.icon, 4);
        viewIdMap.put(com.fenrotor.video.live.chat.R.id.btn_ok, 5);
        viewIdMap.put(com.fenrotor.video.live.chat.R.id.status_pending_stage1, 6);
        viewIdMap.put(com.fenrotor.video.live.chat.R.id.progress, 7);
        viewIdMap.put(com.fenrotor.video.live.chat.R.id.tv_wait, 8);
        viewIdMap.put(com.fenrotor.video.live.chat.R.id.status_pending_stage2, 9);
        viewIdMap.put(com.fenrotor.video.live.chat.R.id.progress2, 10);
        viewIdMap.put(com.fenrotor.video.live.chat.R.id.tv_wait_2, 11);
        viewIdMap.put(com.fenrotor.video.live.chat.R.id.tv_desc, 12);
        viewIdMap.put(com.fenrotor.video.live.chat.R.id.btn_close, 13);
    }

    public PendingStatusBinding(View view, DataBindingComponent component) {
        // The count 14 is one more than the highest slot (13).
        this(view, component, ViewDataBinding.mapBindings(component, view, 14, null, viewIdMap));
    }

    private PendingStatusBinding(View view, DataBindingComponent component, Object[] bindings) {
        // Argument order differs from slot order: the close button from slot 13 comes before the
        // ok button from slot 5, and the three stage layouts come from slots 6, 9 and 3.
        super(component, view, (Button) bindings[13], (Button) bindings[5], (ImageView) bindings[2], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[3], (TextView) bindings[1], (TextView) bindings[12], (TextView) bindings[8], (TextView) bindings[11]);
        // type checks for mapped views that have no field
        ImageView iconView = (ImageView) bindings[4];
        ProgressBar progressBar = (ProgressBar) bindings[7];
        // These locals are never read after the cast, so the check only fires at construction.
        ProgressBar secondProgressBar = (ProgressBar) bindings[10];
        // All bits are set before invalidateAll narrows them to a single pending bit.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding under the library's dataBinding key on the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            // Sets a pending bit and asks the library to schedule executeBindings.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted and stores nothing.
        return true;
    }
}
