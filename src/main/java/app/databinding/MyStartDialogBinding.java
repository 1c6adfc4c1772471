/*
 * Binds a dialog layout with a rounded avatar, a close area, several text views and a swipe
 * animation view to typed references. The static table gives each id a slot in an eleven-slot
 * array filled by mapBindings. The constructor passes seven of these slots to
 * RoundedAvatarBaseBinding, casts three more without keeping them, then tags the root and calls
 * invalidateAll. No variables are bound, so dirtyFlags only records whether invalidateAll has run
 * since the last executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.ui.widgets.CustomShapeLottieView;
import com.fenrotor.video.live.chat.ui.widgets.drawable.RoundedImageView;

public final class MyStartDialogBinding extends RoundedAvatarBaseBinding {
    public long dirtyFlags;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // ids come from two R classes. The content id is taken from net.garrimex.R and lands in slot
        // 2
        viewIdMap.put(R.id.close_bg, 1);
        viewIdMap.put(net.garrimex.R.id.content, 2);
        viewIdMap.put(R.id.tv_unlock, 3);
        viewIdMap.put(R.id.lottie_swipe, 4);
        viewIdMap.put(R.id.my_start, 5);
        viewIdMap.put(R.id.my_start_img, 6);
        viewIdMap.put(R.id.my_start_count, 7);
        viewIdMap.put(R.id.pay_desc, 8);
        viewIdMap.put(R.id.pay_title, 9);
        viewIdMap.put(R.id.anchor, 10);
    }

    public MyStartDialogBinding(View view, DataBindingComponent component) {
        // The count 11 is one more than the highest slot (10) so every mapped view fits.
        this(view, component, ViewDataBinding.mapBindings(component, view, 11, null, viewIdMap));
    }

    private MyStartDialogBinding(View view, DataBindingComponent component, Object[] bindings) {
        // Argument order differs from slot order: the avatar from slot 10 goes first and the close
        // view from slot 1 second, so changes to viewIdMap must be mirrored here.
        super(component, view, (RoundedImageView) bindings[10], (View) bindings[1], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[3]);
        // type checks for mapped views that have no field
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[2];
        // These locals are never read after the cast, so a mismatch between the layout and these
        // types shows up at construction.
        CustomShapeLottieView swipeView = (CustomShapeLottieView) bindings[4];
        ImageView startImage = (ImageView) bindings[6];
        // All bits are set before invalidateAll narrows them to a single pending bit.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding under the library's dataBinding key so it can be found from the root
        // view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variables to apply, so only the pending state is cleared.
            this.dirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            // Sets a pending bit and asks the library to schedule executeBindings.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted and stores nothing.
        return true;
    }
}
