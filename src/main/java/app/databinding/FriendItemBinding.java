/*
 * Binds a friend list row: the logo, online-state dot, country and nickname go to the base class,
 * while two layout groups are only mapped. No variables exist, so the flags just record that a
 * pass is due. invalidateAll sets bit 1, and executeBindings clears it without touching views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.ui.widgets.drawable.RoundedImageView;

public final class FriendItemBinding extends AvatarItemBinding2 {

    /**
     * Ids fill slots 1 to 6; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.iv_friend_logo, 1);
        viewIds.put(R.id.ll_detail, 2);
        viewIds.put(R.id.ll_name_age, 3);
        viewIds.put(R.id.tv_nickname, 4);
        viewIds.put(R.id.tv_country, 5);
        viewIds.put(R.id.online_state_round, 6);
    }

    /**
     * All bits set until the constructor's invalidateAll lowers it to 1; the initializer itself
     * runs only after super returns.
     */
    public long dirtyFlags = -1L;

    public FriendItemBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Seven slots: the root plus the six ids.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIds));
    }

    private FriendItemBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // The base class takes slot 1 (logo), 6 (online state), 5 (country) and 4 (nickname), in
        // that order.
        super(bindingComponent, view, (ImageFilterView) bindings[1], (RoundedImageView) bindings[6], (TextView) bindings[5], (TextView) bindings[4]);
    
        // only type-checked; the base binding does not keep these views
        LinearLayout detailLayout = (LinearLayout) bindings[2];
        LinearLayout nameAgeLayout = (LinearLayout) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
    // Links this binding to the root view for later lookup.
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules the pass; with nothing to bind, that pass only resets the flag.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports true for every id and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
