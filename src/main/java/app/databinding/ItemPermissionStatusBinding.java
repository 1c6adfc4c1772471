/*
 * Concrete binding for a permission row: it shows two icons and a title taken from a
 * PermissionItem, and attaches a click listener to the whole row. Setters store their variable, OR
 * a bit into dirtyFlags and request a rebind. executeBindings then takes a snapshot of the flags
 * and clears them under the lock, and updates only the views whose bits are set. Bit 0x1 means the
 * item changed, 0x2 means the listener changed, and 0x4 is a full invalidate.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.permission.PermissionItem;


import com.fenrotor.video.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;

public final class ItemPermissionStatusBinding extends ItemBaseBinding {

    /**
     * -1 sets every bit, so every check sees pending work until the constructor's invalidateAll
     * replaces the value with 4.
     */
    public long dirtyFlags = -1L;

    public ItemPermissionStatusBinding(
            View container, DataBindingComponent bindingComponent) {
        // Four slots and no view-id map, so every view is located by its binding tag.
        this(container, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, container, 4, null, null));
    }

    private ItemPermissionStatusBinding(View container, DataBindingComponent bindingComponent, Object[] values) {
        super(container, ((ImageView) values[3]), (ImageView) values[1], ((TextView) values[2]), ((ConstraintLayout) values[0]), bindingComponent);
        
        ConstraintLayout base = (ConstraintLayout) values[0];
        ImageView iconView = (ImageView) values[3];
        TextView titleText = (TextView) values[2];
        // Clears each mapped view's binding tag once it is held by a field.
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        this.imageView2.setTag(null);
        container.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public final void executeBindings() {
        // This is a snapshot of the dirty bits for this pass; the shared field is reset inside the
        // lock so that later changes start a new pass.
        long localF = 0;

        synchronized(this) {
            localF = dirtyFlags;
            dirtyFlags = 0;
        }
        // The variables are read after the lock is released; a setter called meanwhile sets a
        // fresh bit and requests another rebind.
        PermissionItem viewModelHandler = mItem;
        View.OnClickListener clickListenerHandler = mClick;
        int androidxDatabindingViewDataBindingSafeUnboxViewViewModelIconRes = 0;
        int viewModelTitleRes = 0;
        int viewModelIconRes = 0;

        // 0x5 matches an item change or a full invalidate; when the item is null, all three
        // resource ids stay 0.
        if ((localF & 0x5L) != 0) {
            if(viewModelHandler != null) {
                // read viewModel.titleRes
                viewModelTitleRes = viewModelHandler.getTitleRes();
                // read viewModel.grantedIconRes
                androidxDatabindingViewDataBindingSafeUnboxViewViewModelIconRes = viewModelHandler.getGrantedIconRes();
                // read viewModel.iconRes
                viewModelIconRes = viewModelHandler.getIconRes();
            }
        }
        // For example, after only setClickListener the flags are 0x2: 0x2 & 0x6 re-attaches the
        // listener, while 0x2 & 0x5 is 0, so the icons and the title are left alone.
        if ((localF & 0x6L) != 0) {
            this.rootLayout.setOnClickListener((clickListenerHandler));
        }
        if ((localF & 0x5L) != 0) {
            // The granted-state icon goes to imageView and the plain icon to imageView2, both
            // through the project's image adapter.
            ImageBindingAdapter.setImageViewResource(this.imageView, androidxDatabindingViewDataBindingSafeUnboxViewViewModelIconRes);
            this.titleText.setText(viewModelTitleRes);
            ImageBindingAdapter.setImageViewResource(this.imageView2, viewModelIconRes);
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes both the 0x5 and the 0x6 tests, so the next pass refreshes
                // every view.
                dirtyFlags = 4;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Id 42 carries the PermissionItem and id 40 the click listener; any other id returns
            // false.
            if (42 == variableId) {
            this.mItem = (PermissionItem) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            // Observers of this binding are notified before the rebind is scheduled.
            notifyPropertyChanged(42);
            requestRebind();
        }
            else if (40 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

        /**
         * Stores the listener and sets bit 0x2, so the next pass rebinds only the row's click
         * listener.
         */
        public final void setClickListener(View.OnClickListener ClickListener) {
            this.mClick = ClickListener;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(40);
            super.requestRebind();
        }
}
