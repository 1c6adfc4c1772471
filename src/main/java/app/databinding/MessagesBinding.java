/*
 * Binds a messages panel layout and attaches itself to the root view. Nine view ids are mapped to
 * slots, and eight of those views go to MessagePanelBinding: the header space, tab layout, view
 * pager, history background, history text and three image views. No data is bound, so the only
 * state is the dirty-flag word. invalidateAll sets it to 2 and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.messages.MessagesFragment;
import com.fenrotor.video.live.chat.module.messages.YooMessagesViewPager;
import com.fenrotor.video.live.chat.ui.widgets.customtab.SlidingTabLayout;


public final class MessagesBinding extends MessagePanelBinding {
    /**
     * Gives each view id its slot; slot 0 is the root ConstraintLayout, so the ids start at 1.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * All bits set until the constructor's invalidateAll sets it to 2.
     */
    public long mDirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.header_space, 1);
        VIEW_IDS.put(R.id.sliding_tab_layout, 2);
        VIEW_IDS.put(R.id.message_vp, 3);
        VIEW_IDS.put(R.id.bg_video_history, 4);
        VIEW_IDS.put(R.id.icon_video_history, 5);
        VIEW_IDS.put(R.id.tv_history, 6);
        VIEW_IDS.put(R.id.image1, 7);
        VIEW_IDS.put(R.id.image2, 8);
        VIEW_IDS.put(R.id.image3, 9);
    }

    public MessagesBinding(View view, DataBindingComponent bindingComponent) {
        // Ten slots: the root plus the nine mapped ids.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, VIEW_IDS));
    }

    private MessagesBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments are taken by slot in the order 4, 1, 7, 8, 9, 3, 2, 6; slot 5
        // (icon_video_history) is mapped but not passed.
        super(bindingComponent, view, (View) bindings[4], (View) bindings[1], (ImageFilterView) bindings[7], (ImageFilterView) bindings[8], (ImageFilterView) bindings[9], (YooMessagesViewPager) bindings[3], (SlidingTabLayout) bindings[2], (TextView) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores the binding on its root so it can be fetched from the view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only id 16 is accepted. The cast lets null through but throws ClassCastException for
        // another type, and any other id returns false.
        if (16 == variableId) {
            // the value is only type-checked, the layout binds nothing to it
            MessagesFragment fragment = (MessagesFragment) value;
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flags; no view is written.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, int rowVisibility, Object value) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all flags with 2, then requestRebind schedules executeBindings.
            mDirtyFlags = 2;
        }
        requestRebind();
    }
}
