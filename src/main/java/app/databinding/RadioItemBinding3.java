/*
 * Concrete binding for a radio list row. It keeps a FrameLayout in rootLayout and passes a name
 * text and a radio button to the RadioItemBinding2 base. No variables are bound, so setVariable
 * ignores its input and a rebind only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

public final class RadioItemBinding3 extends RadioItemBinding2 {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public final FrameLayout rootLayout;
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.tv_name, 1);
        // This id comes from a second R class, not the app's own. Both ids must exist in the
        // inflated layout for their slots to be filled.
        viewIdMap.put(net.garrimex.R.id.radio, 2);
    }

    public RadioItemBinding3(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private RadioItemBinding3(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] os) {
        super(bindingComponent, root, (RadioButton) os[2], (TextView) os[1]);
        // Three slots: 0 for rootLayout plus the two mapped ids.
        // Overwritten at once by invalidateAll below.
        dirtyFlags = -1L;
        this.rootLayout = (FrameLayout) os[0];
        // Clears the layout tag on the FrameLayout at slot 0. The root is then tagged with this
        // binding so that the library can look the binding up from the view.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object o) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
            else
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i1, Object o) {
        return false;
    }
}
