/*
 * Shows the tip string of a TipMessage in one text view. The message arrives as variable id 34:
 * setVariable stores it and sets bit 0x1, and invalidateAll sets 0x2. executeBindings copies
 * message.tip into titleText whenever either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chat.message2.TipMessage;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ProductInfoBinding extends ContainerBaseBinding {

    public long dirtyFlags = -1L;

    public ProductInfoBinding(View root, DataBindingComponent component) {
        // Two slots and no id map: slot 0 is the LinearLayout and slot 1 is the TextView.
        this(root, component, ViewDataBinding.mapBindings(component, root, 2, null, null));
    }

    private ProductInfoBinding(View root, DataBindingComponent component, Object[] views) {
        super(component, root, (LinearLayout) views[0], (TextView) views[1]);

        this.container.setTag(null);
        this.titleText.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * Only id 34 is handled. The value must be a TipMessage or null; any other type makes the cast
     * throw.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = false;
        if (34 == variableId) {
            this.mViewModel = (TipMessage) value;
            synchronized (this) {
                this.dirtyFlags |= 0x01L;
            }
            this.notifyPropertyChanged(34);
            this.requestRebind();
            handled = true;
        }
        return handled;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        TipMessage message;
        String tipText = null;

        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        message = this.mViewModel;
        // With no message, tipText stays null, so the text view is cleared rather than keeping an
        // earlier tip.
        if ((flags & 0x0000000000000003L) != 0L && message != null) {
            tipText = message.tip;
        }

        // The mask is tested again because tipText is computed only inside the first check. For
        // example, flags 0x2 after invalidateAll give 2 & 3 = 2, so the current tip is applied on
        // the first pass.
        if ((flags & 0x0000000000000003L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, tipText);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x02L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, int fieldId, Object target) {
        return false;
    }
}
