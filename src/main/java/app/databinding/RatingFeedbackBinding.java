/*
 * Binds a rating and feedback layout with an edit field, a close button, five star images, a thumb
 * and a hand image, and four texts. The constructor maps the tree into fifteen slots using viewIds
 * and passes thirteen views to the base binding in that constructor's own order. The root layout
 * and the guideline are read but not stored. It then tags the view with this instance and calls
 * invalidateAll. dirtyFlags is the only shared state, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.ui.widgets.EditTextWorkAround;

public final class RatingFeedbackBinding extends EditActivityBinding{

    // Child view ids and their index in the mapped bindings
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Star ids are not numbered in star order: star1 is slot 11, star2 slot 9, star3 slot 8,
        // star4 slot 10 and star5 slot 12. The size 15 given to mapBindings must exceed the
        // highest index, 14.
        viewIds.put(R.id.iv_close, 1);
        viewIds.put(R.id.guide, 2);
        viewIds.put(R.id.et, 3);
        viewIds.put(R.id.tv_email, 4);
        viewIds.put(R.id.tv_submit, 5);
        viewIds.put(R.id.iv_thumb, 6);
        viewIds.put(R.id.tv_title, 7);
        viewIds.put(R.id.iv_star3, 8);
        viewIds.put(R.id.iv_star2, 9);
        viewIds.put(R.id.iv_star4, 10);
        viewIds.put(R.id.iv_star1, 11);
        viewIds.put(R.id.iv_star5, 12);
        viewIds.put(R.id.tv_tap, 13);
        viewIds.put(R.id.iv_hand, 14);
    }
    // Non-zero while a rebind is pending
    public long dirtyFlags = 0xffffffffffffffffL;

    public RatingFeedbackBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, viewIds));
    }

    private RatingFeedbackBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Stars are passed as slots 11, 9, 8, 10 and 12, which puts them in star1 to star5 order.
        // Since all are ImageViews, a wrong index here would still compile.
        super(bindingComponent, view,
                (EditTextWorkAround) bindings[3],
                (ImageView) bindings[1],
                (ImageView) bindings[14],
                (ImageView) bindings[11],
                (ImageView) bindings[9],
                (ImageView) bindings[8],
                (ImageView) bindings[10],
                (ImageView) bindings[12],
                (ImageView) bindings[6],
                (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[13]
                , (TextView) bindings[7]
        );
        // Mapped view the base binding does not keep
        Guideline guideline = (Guideline) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets a lookup by view return this binding.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets dirtyFlags to 0x1 and requests the first rebind once every view is assigned.
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag, including the initial 0x1, counts as pending until
            // executeBindings runs.
            if(this.dirtyFlags == 0) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so a rebind only resets the pending state.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int variable, Object childBinding) {
        // With no observed fields, every change notification is declined.
        switch(localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
