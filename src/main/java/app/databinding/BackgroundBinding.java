/*
 * Binds a clickable item layout whose text colour follows a flag on a ListFlags handler and whose
 * container forwards clicks to a listener. Setters record which input changed as a bit in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits, then
 * updates only the views tied to the bits that were set. invalidateAll runs at the end of
 * construction and sets the bit that makes the first pass update every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.anchor.list.ListFlags;

import com.fenrotor.video.live.chat.R;
import androidx.databinding.adapters.TextViewBindingAdapter;


public final class BackgroundBinding extends ClickableItemBinding2 {
    /**
     * Maps the background view's id to slot 2 of the array that mapBindings fills; slots 0 and 1
     * are filled from the layout's bound views rather than from this map.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it. Bit 0x1 means
     * the handler changed, 0x2 the click listener changed, and 0x4 a full rebind.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.bg, 2);
    }

    public BackgroundBinding(View _root, DataBindingComponent bindingComponent) {
        // Three slots: the root layout, the text view and the background view.
        this(_root, bindingComponent, mapBindings(bindingComponent, _root, 3, null, sViewsWithIds));
    }

    private BackgroundBinding(View _root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, _root, (View) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        // Clears the tags by which these bound views were found.
        this.layout.setTag(null);
        this.textView.setTag(null);
        // Stores this binding on the root view so the library can get it back from the view.
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone already matches both masks tested in
            // executeBindings.
            mDirtyFlags = 0x4L;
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
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 28 is the handler; the cast throws ClassCastException for a value that is not a
        // ListFlags.
        if (28 == variableId) {
            this.clickHandler = (ListFlags) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(28);
            requestRebind();
        }
        else if (40 == variableId) {
            // Id 40 goes through setClickListener, so both ways of setting the listener mark the
            // same bit.
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        // False tells the caller that this binding has no variable with that id.
        return variableSet;
    }

    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and the clear happen under one lock, so a setter that runs during the
            // bind sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean handlerFlag = false;
        int colorInt = 0;
        ListFlags handler = clickHandler;
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Mask 0x5 means a handler change or a full rebind. For example, after only
        // setClickListener the flags are 0x2, and 0x2 & 0x5 is 0, so the colour and text are left
        // as they were.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null handler leaves the flag false, so the text takes the non-white colour.
            if (handler != null) {
                handlerFlag = handler.flag;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (handlerFlag) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            // text is white while the handler's flag is set
            colorInt = ViewDataBinding.getColorFromResource(handlerFlag ? R.color.white : R.color.color_997e30da, this.textView);
        }
        // Mask 0x6 means a listener change or a full rebind; a null listener is passed through as
        // it is.
        if ((dirtyFlags & 0x6L) != 0) {
            this.layout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.textView, null);
            this.textView.setTextColor(colorInt);
        }
    }
}
