/*
 * Builds the home screen binding from a ConstraintLayout root. Five ids fill slots 1 to 5: four
 * become HomeBinding fields, and the countdown view in slot 3 is only type-checked. No data is
 * bound; dirtyFlags is 1 after invalidateAll and 0 after executeBindings, and that is all
 * hasPendingBindings reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.legacy.widget.Space;
import androidx.viewpager2.widget.ViewPager2;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.ui.widgets.CountDownView;
import com.fenrotor.video.live.chat.ui.widgets.HomeBottomBar;


public final class HomeBindingImpl extends HomeBinding  {

    /**
     * Six slots in total: slot 0 for the root plus one for each id here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pager,1);
        sViewsWithIds.put(R.id.home_bar,2);
        sViewsWithIds.put(R.id.cdv,3);
        sViewsWithIds.put(R.id.status_bar,4);
        sViewsWithIds.put(R.id.user_avatar,5);
    }

    public long dirtyFlags = -1;

    public HomeBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent,view,mapBindings(bindingComponent,view,6,null,sViewsWithIds));
    }

    private HomeBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        // The slots map as home_bar 2, pager 1, status_bar 4 and user_avatar 5, matching the order
        // of the superclass parameters.
        super(bindingComponent,view,(HomeBottomBar) views[2],
                (ViewPager2) views[1],
                (Space) views[4],
                (ImageFilterView) views[5]);
        // the countdown view has no field; the cast only checks its type
        CountDownView countDownView = (CountDownView) views[3];
        ((ConstraintLayout) views[0]).setTag(null);
        // Registers this binding on the root view so it can be looked up from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableID, Object object) {
        // Every variable id is accepted without storing anything.
        return true;
    }

    @Override
    public final boolean onFieldChange(int index, int variableID, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

}
