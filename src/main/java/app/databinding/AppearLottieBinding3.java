/*
 * Binds a layout that holds one animation view and declares no variables, so the work is only
 * dirty-flag bookkeeping. The constructor maps the root, clears its tag, registers itself and
 * calls invalidateAll, which sets one flag and schedules a rebind. executeBindings then clears
 * that flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.ui.widgets.AppearLottieAnimationView;

public final class AppearLottieBinding3 extends AppearLottieBinding2 {
    public long dirtyFlags = 0xffffffffffffffffL;

    public AppearLottieBinding3(View root, DataBindingComponent component) {
        // With a count of 1 and no id map, mapBindings returns a one-slot array whose slot 0 is
        // the tagged root, cast here to the animation view.
        super(component, root, (AppearLottieAnimationView) ViewDataBinding.mapBindings(component, root, 1, null, null)[0]);
        animationView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Overwrites the all-ones start value from the field initializer with 0x1.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(
            int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        boolean variableSet = true;
        return variableSet;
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
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
