/*
 * Binds a constraint layout with four text views and attaches one shared click listener to two of
 * them. setClickListener or setVariable(40) stores the listener in the base field, sets bit 1 and
 * requests a rebind. executeBindings then sets it on firstText and thirdText whenever bit 1 or 2
 * is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

public final class ClickableLayoutBinding extends ConstraintBaseBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Slots 3, 4 and 5 are located by id; slots 0 to 2 come from tagged views.
        sparseIntArray.put(R.id.tv_title, 3);
        viewIdMap.put(R.id.tv_content, 4);
        viewIdMap.put(R.id.cl_layout, 5);
    }

    public ClickableLayoutBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    private ClickableLayoutBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot order differs from parameter order: slot 4 (tv_content) becomes secondText and slot
        // 3 (tv_title) becomes fourthText.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
        // The inner layout is only type-checked; the base binding does not keep it.
        ConstraintLayout innerLayout = (ConstraintLayout) bindings[5];
        // Starts fully dirty; the invalidateAll call below replaces this with 2.
        this.dirtyFlags = -1;
        // Only the views that were located by tag get their tags cleared.
        this.rootLayout.setTag((Object) null);
        this.firstText.setTag((Object) null);
        this.thirdText.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read outside the lock; a null listener removes click handling from both views.
        View.OnClickListener onClickListener = this.clickListener;
        // invalidateAll sets 2 and setClickListener sets 1; either bit rebinds the listener, for
        // example 2 & 3 = 2.
        if ((dirtyFlags & 3) != 0) {
            this.firstText.setOnClickListener(onClickListener);
            this.thirdText.setOnClickListener(onClickListener);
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
        // Only id 40 is handled; other ids return false without touching the listener.
        if (40 != variableId) {
            return false;
        }
        setClickListener((View.OnClickListener) variable);
        return true;
    }

    @Override // app.databinding.ConstraintBaseBinding
    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies property id 40, the same id setVariable accepts.
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
