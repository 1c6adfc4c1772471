/*
 * Binds a list screen with an image, a button, a description and a RecyclerView, where one
 * click-listener variable is attached to both the image and the button. setVariable stores the
 * listener and sets dirty bit 0x1, while invalidateAll sets 0x2. executeBindings clears the bits
 * and reattaches the listener when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.video.live.chat.R;


public final class ListDescBinding extends ListActionBinding {
    /**
     * The root FrameLayout from slot 0, kept in this class rather than in the superclass.
     */
    public final FrameLayout container;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Only slots 3 and 4 come from ids; slots 1 and 2 (the image and the button) are bound
        // views, which is why the constructor clears their tags.
        sViewsWithIds.put(R.id.tv_desc, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
    }

    public ListDescBinding(View _root, DataBindingComponent bindingComponent) {
        this(_root, bindingComponent, mapBindings(bindingComponent, _root, 5, null, sViewsWithIds));
    }

    private ListDescBinding(View _root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, _root, (ImageView) bindings[1], (Button) bindings[2],
                (RecyclerView) bindings[4], (TextView) bindings[3]);
        this.imageView.setTag(null);
        this.button.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        if (40 == variableId) {
            // The cast throws ClassCastException for a value that is not a listener; null is
            // allowed and later clears both views' listeners.
            this.clickListener = (View.OnClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(40);
            requestRebind();
        } else {
            // Any other id is refused with false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Mask 0x3 means a listener change or a full rebind. For example, after setVariable(40, l)
        // the flags are 0x1, and 0x1 & 0x3 is 1, so the image and the button both receive l.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageView.setOnClickListener(clickListener);
            this.button.setOnClickListener(clickListener);
        }
    }
}
