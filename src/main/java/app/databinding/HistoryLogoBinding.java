/*
 * Binds a history entry layout rooted in a FrameLayout, passing the lc_icon ConstraintLayout and
 * the tv_history TextView to BaseHistoryLogoBinding and keeping the root in frameRoot.
 * Construction maps seven slots, tags the root with this binding and sets dirty bit 2. setVariable
 * accepts a Contact under id 8 but keeps it nowhere, and executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.contact.Contact;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.ui.widgets.animtebtn.BasicButtonLayout;
import com.fenrotor.video.live.chat.ui.widgets.drawable.RoundedImageView;

public final class HistoryLogoBinding
extends BaseHistoryLogoBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final FrameLayout frameRoot;
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.content_view, 1);
        viewIds.put(R.id.lc_icon, 2);
        viewIds.put(R.id.tv_history, 3);
        viewIds.put(R.id.iv_history_logo_top, 4);
        viewIds.put(R.id.iv_history_logo_middle, 5);
        viewIds.put(R.id.iv_history_logo_bottom, 6);
    }

    public HistoryLogoBinding(View view, DataBindingComponent bindingComponent) {
        // Seven slots: the root at index 0 plus the six ids registered in viewIds, at 1 to 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIds));
    }

    private HistoryLogoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout)bindings[2], (TextView)bindings[3]);
        // Slots 1 and 4 to 6 are cast to their widget types here, so a layout holding another view
        // type at those ids fails with ClassCastException.
        BasicButtonLayout basicButtonLayout = (BasicButtonLayout)bindings[1];
        RoundedImageView roundedImageView = (RoundedImageView)bindings[6];
        RoundedImageView roundedImageView2 = (RoundedImageView)bindings[5];
        RoundedImageView roundedImageView3 = (RoundedImageView)bindings[4];
        this.frameRoot = (FrameLayout)bindings[0];
        this.frameRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 8 is accepted. setVariable(8, contact) returns true after the cast, and
        // setVariable(7, x) returns false. A non-Contact value under 8 throws ClassCastException.
        boolean bl = 8 == variableId;
        if (bl) {
            Contact contact = (Contact)variable;
        } else {
            bl = false;
        }
        return bl;
    }

    @Override
    public final boolean hasPendingBindings() {
        HistoryLogoBinding historyLogoBinding = this;
        synchronized (historyLogoBinding) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        HistoryLogoBinding historyLogoBinding = this;
        synchronized (historyLogoBinding) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        HistoryLogoBinding historyLogoBinding = this;
        synchronized (historyLogoBinding) {
            // Uses bit value 2 where the sibling bindings use 1. After construction dirtyFlags is
            // 2, so hasPendingBindings stays true until executeBindings resets it to 0.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
