/*
 * Binds a ConstraintLayout holding a rounded screenshot image and a support text. The public
 * constructor maps the tree once. The private one passes the outer layout, the image and the text
 * to the superclass, clears a tag through primaryView, registers the binding on the root and marks
 * it dirty. The instance lock guards the flags, which executeBindings clears without writing to
 * any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.ui.widgets.drawable.RoundedImageView;

public final class ScreenShotBinding extends ViewBaseBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv_screen_shot, 1);
        sViewsWithIds.put(R.id.tv_support, 2);
    }

    public ScreenShotBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Views are mapped once and handed to the super constructor.
    private ScreenShotBinding(View root, DataBindingComponent bindingComponent, Object[] views) {
        // Unlike most bindings here, slot 0, the outer ConstraintLayout, goes to the superclass
        // too. The cast in the tag-clearing step needs primaryView to be a ConstraintLayout.
        super(bindingComponent, root
                , ((ConstraintLayout) views[0])
                , ((RoundedImageView) views[1])
                , ((TextView) views[2]));
        ((ConstraintLayout) primaryView)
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
                // The only flag bit. executeBindings resets it without touching any view.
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
        // Reports every variable as accepted without keeping it.
        return true;
    }

}
