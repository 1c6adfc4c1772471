/*
 * Concrete binding for the profile screen, with no bound variables. Six view ids are mapped
 * through the static map and the views found are passed to the ProfileActionBinding base. The root
 * at slot 0 has its tag cleared and is tagged with this binding. Rebinding only clears the dirty
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.fenrotor.video.live.chat.R;

public final class ProfileActivityBinding extends ProfileActionBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.iv_back, 1);
        viewIdMap.put(R.id.iv_edit, 2);
        viewIdMap.put(R.id.iv_avatar, 3);
        viewIdMap.put(R.id.tv_name, 4);
        viewIdMap.put(R.id.country, 5);
        viewIdMap.put(R.id.sign_in, 6);
    }

    public ProfileActivityBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Seven slots: the root at 0 and ids 1 to 6 from the map.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private ProfileActivityBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] os) {
        // The base arguments follow the base's order, not slot order: country text (5), avatar
        // (3), back and edit buttons (1, 2), sign-in text (6), then name text (4).
        super(bindingComponent, root, (TextView) os[5], (ShapeableImageView) os[3], (ImageButton) os[1], (ImageButton) os[2],
                (TextView) os[6], (TextView) os[4]);
        
        dirtyFlags = -1L;
        ((ConstraintLayout) os[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object o) {
        // Returns true for any id and stores nothing, since this layout binds no variables.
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
