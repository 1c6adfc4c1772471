/*
 * Binds a message card layout to two strings and writes them into the parent's nameText and
 * descText views. Each setter stores its value, sets one dirty bit under the instance lock and
 * requests a rebind. executeBindings later takes and clears the bits and updates only the text
 * views those bits gate, while invalidateAll sets a separate full bit so the first pass writes
 * both views. setTitle's value is stored in the subtitle field and so reaches nameText, while
 * setSubtitle's value is stored in title and so reaches descText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CardMessageItemBinding extends UserInfoBinding {

    /**
     * Maps layout ids to binding slots: root_layout fills slot 3 and iv_message slot 4, while
     * slots 0 to 2 come from the layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 1 marks the field filled by setSubtitle, bit 2 the field filled by setTitle and bit 4 a
     * full rebind; every read and write happens under synchronized (this).
     */
    public long dirtyFlags;

    public CardMessageItemBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    private CardMessageItemBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view, (ImageView) bindings[4], (ConstraintLayout) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        // Any nonzero value counts as pending; invalidateAll below replaces it with the full bit 4
        // before the first binding runs.
        this.dirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        this.descText.setTag(null);
        // Registers this binding on the root view so DataBindingUtil.getBinding can find it from
        // that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setTitle(String title) {
        this.subtitle = title;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Uses the same id that setVariable routes to setTitle.
        notifyPropertyChanged(33);
        requestRebind();
    }

    @Override
    public final void setSubtitle(String subtitle) {
        this.title = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long j = this.dirtyFlags;
            return j != 0;
        }
    }

    @Override
    public final void executeBindings() {
        String name;
        long flags;
        String desc;
        synchronized (this) {
            flags = this.dirtyFlags;
            // The flags are read and cleared in one locked step, so a setter called during binding
            // sets a fresh bit and schedules another pass instead of being lost.
            this.dirtyFlags = 0L;
        }
        String title = this.title;
        String subtitle = this.subtitle;
        // Mask 6 (bit 2 or full) updates nameText and mask 5 (bit 1 or full) updates descText.
        // After invalidateAll, flags = 4, so both update.
        long descDirty = 5 & flags;
        long nameDirty = 6 & flags;
        // The null defaults are never written to a view, since each setText call below sits behind
        // the same mask that chose the value.
        if (nameDirty != 0) {
            name = subtitle;
        } else {
            name = null;
        }
        if (descDirty != 0) {
            desc = title;
        } else {
            desc = null;
        }
        if (nameDirty != 0) {
            TextViewBindingAdapter.setText(this.nameText, name);
        }
        if (descDirty != 0) {
            TextViewBindingAdapter.setText(this.descText, desc);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled;
        // Unknown ids return false so the caller knows the variable is not part of this layout; a
        // non-String value fails the cast, while null is stored and later handed to the text view.
        if (54 == variableId) {
            handled = true;
            setSubtitle((String) value);
        } else if (33 != variableId) {
            handled = false;
        } else {
            handled = true;
            setTitle((String) value);
        }
        return handled;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.root_layout, 3);
        sViewsWithIds.put(R.id.iv_message, 4);
    }
}
