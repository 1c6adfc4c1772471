/*
 * Binds a LinearLayout row with an icon, a right-side image and two text views, and passes all
 * four to the superclass. The constructor maps the tree once, clears the outer layout's tag,
 * stores the binding on the root and marks it dirty. The flags live under the instance lock, and
 * executeBindings clears them without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

public final class IconPairBinding extends ImageTextBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Slots are not in listing order: iv_right takes slot 4, after tv_left (2) and tv_new (3).
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.iv_right, 4);
        sViewsWithIds.put(R.id.tv_left, 2);
        sViewsWithIds.put(R.id.tv_new, 3);
    }

    public IconPairBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Views are mapped once and handed to the super constructor.
    private IconPairBinding(View root, DataBindingComponent bindingComponent, Object[] views) {
        // Arguments follow the superclass order of icon, right image, left text and new text, so
        // the slots read 1, 4, 2, 3.
        super(bindingComponent, root
                , ((ImageView) views[1])
                , ((ImageView) views[4])
                , ((TextView) views[2])
                , ((TextView) views[3]));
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
                // The only flag bit. hasPendingBindings reports true from here until executeBindings resets it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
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
        // Returns true for any id and keeps nothing.
        return true;
    }

}
