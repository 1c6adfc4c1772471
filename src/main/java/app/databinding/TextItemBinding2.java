/*
 * Binds one text row: a TextHolder set as variable 26 supplies the string shown in the frame's
 * single text view. setVariable stores the holder and sets bit 1, invalidateAll sets bit 2, and
 * both request a rebind. executeBindings snapshots and clears the bits under the lock, then
 * rewrites the text only when either bit was set.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chat.download.TextHolder;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextItemBinding2 extends ViewPairBinding
{
    public final FrameLayout rootLayout;
    /**
     * Bit 1 marks a new item and bit 2 a full invalidation; the constructor's invalidateAll sets
     * this to 2.
     */
    public long dirtyFlags = -1L;

    public TextItemBinding2(final View view, final DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private TextItemBinding2(final View view, final DataBindingComponent bindingComponent, final Object[] mapBindings) {
        super(bindingComponent, view, (TextView)mapBindings[1]);
        ((TextView)this.primaryView).setTag(null);
        (this.rootLayout = (FrameLayout)mapBindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final TextHolder item = (TextHolder)this.secondaryView;
        final long itemDirty = dirtyFlags & 3L;
        // A null holder gives null text. For example, after setVariable(26, holder) the flags are
        // 1, so 1 & 3 is nonzero and holder.getText() is read and applied.
        final String text = itemDirty != 0L && item != null ? item.getText() : null;
        if (itemDirty != 0L) {
            TextViewBindingAdapter.setText((TextView)this.primaryView, text);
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
        // Any value other than a TextHolder or null throws ClassCastException before the field
        // changes. Other ids return false.
        if (26 == variableId) {
            this.secondaryView = (TextHolder)value;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(26);
            this.requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
