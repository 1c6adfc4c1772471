/*
 * Binds the card report layout. A static table maps view ids to slots, and the public constructor
 * walks the view tree once into an eight-slot array. The private constructor hands those slots to
 * CardPanelBaseBinding and registers this binding on the root. One dirty bit is the only binding
 * state: invalidateAll sets it, executeBindings clears it without writing to any view, and
 * hasPendingBindings reports it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.module.card.CardDiscoverFragment;
import com.fenrotor.video.live.chat.module.card.cover.CardCoverLayout;
import com.fenrotor.video.live.chat.module.card.view.newcard.CardPanelLayout;

public final class CardReportBinding extends CardPanelBaseBinding {

    /**
     * Gives each view id its slot in the bindings array; slot 0 is not listed and holds the
     * container FrameLayout.
     */
    public static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(com.fenrotor.video.live.chat.R.id.cover, 1);
        VIEWS_WITH_IDS.put(com.fenrotor.video.live.chat.R.id.match_result_layout, 2);
        VIEWS_WITH_IDS.put(com.fenrotor.video.live.chat.R.id.swipe_view, 3);
        VIEWS_WITH_IDS.put(com.fenrotor.video.live.chat.R.id.ll_report, 4);
        VIEWS_WITH_IDS.put(com.fenrotor.video.live.chat.R.id.report, 5);
        VIEWS_WITH_IDS.put(com.fenrotor.video.live.chat.R.id.block, 6);
        VIEWS_WITH_IDS.put(com.fenrotor.video.live.chat.R.id.v_cancel_report, 7);
    }

    public CardReportBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The size 8 must be larger than the highest slot in VIEWS_WITH_IDS (7), so every mapped
        // view has a place in the array.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEWS_WITH_IDS));
    }

    // the views are mapped once and handed to the super constructor from here
    private CardReportBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots are passed in the base parameter order, not slot order, so block (6) comes first
        // and container (0) sixth.
        super(bindingComponent, root,
                (TextView) bindings[6]
                , (CardCoverLayout) bindings[1]
                , (LinearLayout) bindings[4]
                , (ConstraintLayout) bindings[2]
                , (TextView) bindings[5]
                , (FrameLayout) bindings[0]
                , (CardPanelLayout) bindings[3]
                , (View) bindings[7]
        );
        // Clears the container's tag so it is not mapped again as a layout root.
        this.container.setTag(null);
        // Stores this binding on the root under the dataBinding key, where
        // DataBindingUtil.getBinding looks for it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The field initializer has already run after super() and set mDirtyFlags to all ones;
        // this call narrows it to 0x2 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller learns the variable is not part of this
        // layout. A null for id 15 passes the cast.
        if (15 == variableId) {
            // the value is only type-checked, nothing is bound from it
            CardDiscoverFragment fragment = (CardDiscoverFragment) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void applyCardData() {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the bits is all a rebind does here, after which hasPendingBindings turns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
