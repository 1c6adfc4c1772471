/*
 * Links an inflated layout to one click listener and applies it to titleView and subtitleView. The
 * constructor collects the views, tags the root with this binding and calls invalidateAll.
 * setClickListener and invalidateAll then set bits in dirtyFlags and request a rebind.
 * executeBindings takes those bits, clears them and attaches the listener. Bit 0x1 marks a new
 * listener and bit 0x2 a full refresh. Every read and write of dirtyFlags happens inside
 * synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.garrimex.R;

public final class ActionTextBinding2 extends ClickableLayoutBinding2 {

    /**
     * Maps two layout ids to slots 3 and 4 of the five-slot array that mapBindings returns; the
     * remaining slots are filled from the layout's binding tags.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.content, 3);
        viewIds.put(com.fenrotor.video.live.chat.R.id.root, 4);
    }

    /**
     * Starts with every bit set, so the binding counts as pending from the moment it exists; the
     * constructor's invalidateAll then narrows the value to 0x2.
     */
    public long dirtyFlags = -1L;

    public ActionTextBinding2(final View root, final DataBindingComponent bindingContext) {
        this(bindingContext, root, ViewDataBinding.mapBindings(bindingContext, root, 5, null, viewIds));
    }

    private ActionTextBinding2(final DataBindingComponent bindingContext,
                               final View root, final Object[] bindings) {
        super(bindingContext, root
                , (TextView)bindings[1], (TextView)bindings[2]
                , (ConstraintLayout)bindings[3], (ConstraintLayout)bindings[4]);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the data binding library's tag key, so the
        // binding can later be looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {

        // Only id 40 is applied; any other id returns false, which tells the caller the variable
        // was not accepted.
        boolean handled = false;
        // 40 is the variable id of the click listener
        if (40 == variableId) {
            handled = true;
            setClickListener((android.view.View.OnClickListener) value);
        }
        return handled;
    }

    @Override
    public final void setClickListener(final android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        // Setting the bit under the lock keeps it from being lost while executeBindings is taking
        // and clearing the flags.
        synchronized(this) {
                            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy of the flags and clears them in one locked step, so a change that
            // arrives during binding sets a fresh bit and leads to another pass.
            dirtyFlags = this.dirtyFlags;
                    this.dirtyFlags = 0;
        }
        final android.view.View.OnClickListener clickListener = this.clickListener;
        // Mask 0x3 covers both the listener bit and the refresh bit; after construction dirtyFlags
        // is 0x2, so the first pass attaches whatever listener is currently stored.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleView.setOnClickListener(clickListener);
            this.subtitleView.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int i,
                                 final Object variable) {
        return false;
    }
}
