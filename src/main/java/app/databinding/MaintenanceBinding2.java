/*
 * Binds a maintenance screen and keeps one click handler variable in sync with the leftText view's
 * click listener. setClickHandler stores the handler, sets bit 0x1 and schedules a rebind, and
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock, then
 * reapplies the listener when either bit is set. The root FrameLayout is kept in rootFrame, and
 * three views go to the base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

public final class MaintenanceBinding2 extends ClickableTextBinding {
    public long dirtyFlags;
    @NonNull
    public final FrameLayout rootFrame;
    /**
     * Starts at slot 2. Slot 1 has no id entry, so mapBindings fills it from the view's binding
     * tag instead.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_maintanance, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.desc, 4);
    }
    public MaintenanceBinding2(View rootView, DataBindingComponent bindingComponent) {
        // Five slots: the root, the tag-found slot 1, and the three ids above.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 5, null, sViewsWithIds));
    }
    // Takes the views mapped once from the layout
    private MaintenanceBinding2(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Slot 1 is passed first, then 4 (desc) and 3 (tv_title). Unlike the other bindings, this
        // base constructor takes the root view first and the component last.
        super(rootView, (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[3], bindingComponent);
        // invalidateAll resets the flags to exactly 0x2 at the end of the constructor.
        dirtyFlags = -1L;
        leftText.setTag(null);
        rootFrame = (FrameLayout) bindings[0];
        rootFrame.setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets 0x2, so the first pass applies the current handler, which is null until
        // setClickHandler is called.
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than 40, so a caller can tell that the variable was not
        // taken.
        boolean validated = true;
        // 40 is the binding id of the click handler variable
        if (40 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        } else {
            validated = false;
        }
        return validated;
    }
    @Override
    public void setClickHandler(@Nullable View.OnClickListener clickHandler) {
        // The field is written outside the lock. The dirty bit set next makes sure the following
        // pass reads it.
        this.clickHandler = clickHandler;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        // Tells property-change callbacks that variable 40 changed.
        notifyPropertyChanged(40);
        // Schedules executeBindings through the base class instead of binding immediately.
        requestRebind();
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
        long localDirtyFlags;
        View.OnClickListener clickHandlerJavaLangObjectNull = null;
        synchronized (this) {
            // The flags are copied and cleared together, so a handler set during this pass sets a
            // fresh bit and gets its own rebind.
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        View.OnClickListener clickHandler = this.clickHandler;
        // 0x3 covers both sources. After setClickHandler the flags are 0x1, and after
        // invalidateAll they are 0x2; both pass this test.
        if ((localDirtyFlags & 0x3) != 0) {
            clickHandlerJavaLangObjectNull = clickHandler;
        }
        if ((localDirtyFlags & 0x3) != 0) {
            // A null handler removes any click listener from leftText.
            leftText.setOnClickListener(clickHandlerJavaLangObjectNull);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the flags rather than OR-ing them, which can drop a pending 0x1. That
            // is harmless because 0x2 also passes the 0x3 test.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, @Nullable Object object) {
        // No observable fields are watched, so field changes never trigger a pass.
        return false;
    }
}
