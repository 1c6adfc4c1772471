/*
 * Binds a profile card layout of twelve views to its fields. The constructor finds each view once
 * by resource id, passes the views to the superclass and registers this object on the root view.
 * No data is bound. invalidateAll marks the binding dirty and schedules a rebind, and
 * executeBindings clears the mark without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;


public final class AnchorItemBinding extends ProfileDetailBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root view itself, so the
     * ids start at 1.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces it with 1, the
     * single rebind-all bit.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.anchor_img, 1);
        viewIds.put(R.id.avatar, 2);
        viewIds.put(R.id.report, 3);
        viewIds.put(R.id.place_holder, 4);
        viewIds.put(R.id.ic_video_call, 5);
        viewIds.put(R.id.ic_mes, 6);
        viewIds.put(R.id.anchor_status, 7);
        viewIds.put(R.id.anchor_status_flag, 8);
        viewIds.put(R.id.anchor_status_des, 9);
        viewIds.put(R.id.anchor_name, 10);
        viewIds.put(R.id.anchor_country, 11);
        viewIds.put(R.id.location_value, 12);
    }

    public AnchorItemBinding(View rootView, DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree once and fills a 13-slot array: one slot per mapped id
        // plus the root at index 0.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 13, null, viewIds));
    }

    // The views are looked up once and then handed to the superclass.
    private AnchorItemBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, rootView,
                (TextView) bindings[11],
                (ImageFilterView) bindings[1],
                (TextView) bindings[10],
                (LinearLayout) bindings[7],
                (TextView) bindings[9],
                (View) bindings[8],
                (ImageFilterView) bindings[2],
                (ImageView) bindings[6],
                (ImageView) bindings[5],
                (TextView) bindings[12],
                (ImageFilterView) bindings[4],
                (ImageView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registering under the dataBinding tag lets the library get this binding back from the
        // root view later.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                // Stays true from invalidateAll until the next executeBindings resets the flag to
                // 0.
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Stores nothing and reports any variable id as accepted.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
