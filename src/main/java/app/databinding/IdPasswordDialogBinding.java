/*
 * Binds a frame layout holding an image view and seven text views, all found by id and exposed
 * through the base binding. The constructor maps nine slots, passes slots 1 to 8 to the base in
 * its parameter order, clears the root frame's tag and registers itself on the root. No variables
 * or observed fields exist: invalidateAll sets bit 1 and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.garrimex.R;

public final class IdPasswordDialogBinding extends UserCardBinding3 {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    public final FrameLayout rootFrame;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Slot 1 is looked up in a different R class from slots 2 to 8; all eight are located by
        // id, and slot 0 is the root frame.
        sparseIntArray.put(R.id.title, 1);
        viewIdMap.put(com.fenrotor.video.live.chat.R.id.iv_close, 2);
        viewIdMap.put(com.fenrotor.video.live.chat.R.id.user_id_des, 3);
        viewIdMap.put(com.fenrotor.video.live.chat.R.id.user_id, 4);
        viewIdMap.put(com.fenrotor.video.live.chat.R.id.view_copy_id, 5);
        viewIdMap.put(com.fenrotor.video.live.chat.R.id.user_password_des, 6);
        viewIdMap.put(com.fenrotor.video.live.chat.R.id.user_password, 7);
        viewIdMap.put(com.fenrotor.video.live.chat.R.id.view_copy_password, 8);
    }

    public IdPasswordDialogBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    private IdPasswordDialogBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The ImageView from slot 2 comes first, followed by the text views from slots 1, 4, 3, 7,
        // 6, 5, 8 in the order the base constructor takes them.
        super(bindingComponent, root, (ImageView) bindings[2], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[8]);
        // Starts fully dirty; the invalidateAll call below replaces it with 1.
        this.dirtyFlags = -1L;
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag((Object) null);
        // Registers this binding on the root so it can be looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and value without storing it.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
