/*
 * Binds a store panel: the root ConstraintLayout and the coin and store TextViews go to the base
 * binding, while the star image and swipe Lottie view are only cast. The public constructor maps
 * five slots once and the private one consumes them. No values are bound; the methods only manage
 * a one-bit dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.ui.widgets.CustomShapeLottieView;

public final class StoreBinding extends ContentPanelBinding {

    /**
     * Slot numbers 1 to 4 for the four ids; slot 0 is the tagged root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_star, 1);
        sViewsWithIds.put(R.id.tv_store, 2);
        sViewsWithIds.put(R.id.tv_coin_res, 3);
        sViewsWithIds.put(R.id.lottie_swipe, 4);
    }

    public long dirtyFlags = -1L;

    public StoreBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private StoreBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 3 (tv_coin_res) is passed before slot 2 (tv_store), so the base parameters receive
        // them in that order.
        super(bindingComponent, root,
                (ConstraintLayout) bindings[0],
                (TextView) bindings[3],
                (TextView) bindings[2]);
        // Type checks of views that are not kept.
        ImageView starImage = (ImageView) bindings[1];
        CustomShapeLottieView swipeLottie = (CustomShapeLottieView) bindings[4];
        container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to 1 and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int variableId, Object object) {
        // No fields are observed, so this never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

}
