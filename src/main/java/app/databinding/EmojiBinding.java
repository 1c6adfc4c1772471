/*
 * Binds a LinearLayout row holding one image view, iv_emoji, which it passes to the superclass.
 * The public constructor maps the tree once. The private one clears the outer layout's tag,
 * registers the binding on the root and marks it dirty. setVariable accepts one variable id but
 * binds it nowhere, and executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

public final class EmojiBinding extends SingleImageBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv_emoji, 1);
    }

    public EmojiBinding(View root, DataBindingComponent bindingComponent) {
        // Slot 0 is the outer LinearLayout and slot 1 is iv_emoji, hence the count 2.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // Views are mapped once and handed to the super constructor.
    private EmojiBinding(View root, DataBindingComponent bindingComponent, Object[] views) {
        super(bindingComponent, root
                , ((ImageView) views[1]));
        ((LinearLayout) views[0])
                .setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // The pending bit here is 0x2. setVariable sets no bit, so after executeBindings the flags stay zero.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Returns false, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any other id returns false. A null passes the cast, while a non-null value that is not a
        // String throws ClassCastException.
        if (37 == variableId) {
            // The item is accepted but not bound to any view.
            String item = (String) variable;
            return true;
        }
        return false;
    }

}
