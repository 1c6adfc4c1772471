/*
 * Concrete binding for the match screen layout, with no bound variables. The static id map tells
 * mapBindings which views to find by id. The constructor passes the animation view and the sex
 * text to the CommonLayoutBinding base, clears the root tag and registers itself on the root. Its
 * rebind only resets the dirty flags, so any change to the views has to be made outside this
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.ui.widgets.AppearLottieAnimationView;
import com.fenrotor.video.live.chat.ui.widgets.ShimmerFrameLayout;

public final class MatchFragmentBinding extends CommonLayoutBinding {

    /**
     * Maps each layout view id to its slot in the array that mapBindings returns. Slot 0 is not in
     * the map and holds the layout root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.match_filter, 1);
        viewIdMap.put(R.id.match_sex, 2);
        viewIdMap.put(R.id.iv_match_parent, 3);
        viewIdMap.put(R.id.iv_match, 4);
        viewIdMap.put(R.id.shimmer, 5);
    }

    public MatchFragmentBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Six slots: the root at 0 and the five mapped views at 1 to 5.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private MatchFragmentBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] os) {
        super(bindingComponent, root, ((AppearLottieAnimationView) os[4]), ((TextView) os[2]));
        
        // matchParent, matchFilter and shimmer are only type-checked; the base binding does not keep them
        AppearLottieAnimationView matchAnimation = (AppearLottieAnimationView) os[4];
        ConstraintLayout matchParent = (ConstraintLayout) os[3];
        LinearLayout matchFilter = (LinearLayout) os[1];
        TextView matchSex = (TextView) os[2];
        ShimmerFrameLayout shimmer = (ShimmerFrameLayout) os[5];
        // Set to all bits here, but replaced by 1 in invalidateAll, which also schedules the first
        // rebind.
        dirtyFlags = -1L;
        ((ConstraintLayout) os[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object o) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
            else
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i1, Object o) {
        return false;
    }
}
