/*
 * Binds a ConstraintLayout call screen by mapping 25 view ids into a 26-slot array and passing
 * seven of those views to the base class. The two constructors split the work: the public one maps
 * the view tree once, and the private one casts the slots and registers the binding on the root.
 * No variables or observed fields exist, so the dirty flag is the only state. invalidateAll sets
 * the flag, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

public final class CallingBinding extends FrameTextBinding2 {
    public long dirtyFlags;
    /**
     * Each id's value is its slot in the mapBindings array. Slot 0 is left for the root, so slots
     * 1 to 25 match the 25 entries below.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.iv_cover, 2);
        sViewsWithIds.put(R.id.guide_video_bottom, 3);
        sViewsWithIds.put(R.id.guide_center, 4);
        sViewsWithIds.put(R.id.guide_center_h, 5);
        sViewsWithIds.put(R.id.view_top, 6);
        sViewsWithIds.put(R.id.view_continue, 7);
        sViewsWithIds.put(R.id.video_layout, 8);
        sViewsWithIds.put(R.id.iv_title, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.iv_avatar_user, 11);
        sViewsWithIds.put(R.id.iv_avatar_anchor, 12);
        sViewsWithIds.put(R.id.iv_heart, 13);
        sViewsWithIds.put(R.id.view_call, 14);
        sViewsWithIds.put(R.id.view_message, 15);
        sViewsWithIds.put(R.id.group_call, 16);
        sViewsWithIds.put(R.id.view_reject, 17);
        sViewsWithIds.put(R.id.view_answer, 18);
        sViewsWithIds.put(R.id.view_shake, 19);
        sViewsWithIds.put(R.id.tv_calling, 20);
        sViewsWithIds.put(R.id.group_connect, 21);
        sViewsWithIds.put(R.id.view_connecting, 22);
        sViewsWithIds.put(R.id.calling_anim, 23);
        sViewsWithIds.put(R.id.view_cancel, 24);
        sViewsWithIds.put(R.id.match_boom, 25);
    }
    public CallingBinding(View rootView, DataBindingComponent bindingComponent) {
        // 26 slots cover the root plus the 25 mapped ids. There are no included layouts, hence the
        // null.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 26, null, sViewsWithIds));
    }
    // Takes the views mapped once from the layout
    private CallingBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // The base constructor takes views by slot in this order: 20 (tv_calling), 10 (tv_title),
        // 8 (video_layout), 14 (view_call), 22 (view_connecting), 15 (view_message), 6 (view_top).
        // The casts must match each view's real class, or the constructor throws
        // ClassCastException.
        super(bindingComponent, rootView, (TextView) bindings[20], (TextView) bindings[10], (FrameLayout) bindings[8], (FrameLayout) bindings[14], (TextView) bindings[22], (FrameLayout) bindings[15], (View) bindings[6]);
        // invalidateAll replaces this value with 1 two lines below.
        dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding under the library's dataBinding tag key, so lookups from the root
        // view find it.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so any id returns true and nothing is stored.
        return true;
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag under the lock is the whole pass; no view is updated.
            dirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Asks the base class to schedule executeBindings instead of running it on this thread.
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, @Nullable Object object) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }
}
