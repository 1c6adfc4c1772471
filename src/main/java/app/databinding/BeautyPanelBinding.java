/*
 * Binds the beauty panel: a CallPhase value set through setVariable decides whether the title
 * label shows, and a full invalidation also gives the list a horizontal layout manager.
 * setVariable and invalidateAll mark bits in dirtyFlags and ask for a rebind. executeBindings
 * takes and clears those bits under the lock, then applies only the view updates that the taken
 * bits call for.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.support.mvvm.bindingadapter.RecyclerViewBindingAdapter;
import com.fenrotor.video.live.chat.ui.widgets.BeautyView;

import app.handler.CallPhase;

public final class BeautyPanelBinding extends BeautyPanelBaseBinding
{
    /**
     * Slots 3 to 5 come from view ids here. Slots 1 and 2, passed on as the title and the list,
     * are not in this map, so mapBindings fills them from the views' binding tags.
     */
    public static final SparseIntArray idToViewMap;
    public final FrameLayout rootLayout;
    /**
     * Bit 1 marks a new phase from setVariable and bit 2 marks a full invalidation. The
     * constructor's invalidateAll replaces the initial all-ones value with 2.
     */
    public long dirtyFlags = -1L;

    static {
        idToViewMap = new SparseIntArray();
        idToViewMap.put(R.id.beauty_retract, 3);
        idToViewMap.put(R.id.tv_guide_effects, 4);
        idToViewMap.put(R.id.bv_sticker, 5);
    }

    public BeautyPanelBinding(final View view, final DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, BeautyPanelBinding.idToViewMap));
    }

    private BeautyPanelBinding(final View view, final DataBindingComponent bindingComponent, final Object[] mapBindings) {
        super(bindingComponent, view, (TextView)mapBindings[1], (ImageView)mapBindings[3], (RecyclerView)mapBindings[2],
                (BeautyView)mapBindings[5], (TextView)mapBindings[4]);
        // Clears the tags that mapBindings matched on, now that the views are held in fields.
        this.titleText.setTag(null);
        this.listView.setTag(null);
        (this.rootLayout = (FrameLayout)mapBindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read after the lock is released. A null phase compares unequal to NORMAL and so hides
        // the label.
        final CallPhase phase = this.viewModel;
        // Either bit means the label must be recomputed. For example, after invalidateAll l is 2,
        // so 2 & 3 is nonzero, and any phase other than NORMAL, null included, gives GONE.
        final long phaseDirty = l & 3L;
        int visibility;
        if (phaseDirty != 0L) {
            final boolean isNormal = phase == CallPhase.NORMAL;
            if (phaseDirty != 0L) {
                l |= isNormal ? 8L : 4L;
            }
            // The label is shown only in the normal phase.
            if (!isNormal) {
                visibility = View.GONE;
            } else {
                visibility = View.VISIBLE;
            }
        } else {
            // This value goes unused when neither bit is set, because the visibility call below is
            // skipped as well.
            visibility = View.VISIBLE;
        }
        if ((3L & l) != 0L) {
            this.titleText.setVisibility(visibility);
        }
        // Only a full invalidation sets bit 2, so a phase change alone (l equal to 1) leaves the
        // list's layout manager untouched.
        if ((l & 2L) != 0L) {
            RecyclerViewBindingAdapter.setAdapter(this.listView, new LinearLayoutManager(this.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        boolean handled;
        // Id 7 carries the CallPhase. The cast throws ClassCastException for any other type before
        // anything is stored. Every other id is left unhandled and returns false.
        if (7 == variableId) {
            this.viewModel = (CallPhase)value;
            synchronized (this) {
                // Sets only bit 1, so the next executeBindings updates the label but keeps the
                // existing layout manager.
                this.dirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(7);
            this.requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
