/*
 * Binds a maintenance screen whose one dynamic part is a click listener, held as a variable and
 * attached to a text view. setClickHandler, called directly or through setVariable with id 40,
 * stores the listener, sets dirty bit 1 and asks for a rebind. executeBindings takes and clears
 * the flags under the lock and puts the listener on that view when bit 1 or the full-invalidate
 * bit 2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

public final class MaintenanceBinding extends ButtonBarBinding {

    /**
     * Holds slots 2 to 4 only; slot 1 is not listed, so mapBindings fills it from the view's
     * binding tag, and slot 0 is the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public MaintenanceBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIds));
    }

    private MaintenanceBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Argument order is the view, then slots 1, 4 (desc) and 3 (tv_title), then the component;
        // slot 1 becomes firstText.
        super(view, (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[3], bindingComponent);
    
        // only type-checked; the base binding does not keep this view
        ImageView maintenanceIcon = (ImageView) bindings[2];
        firstText.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        // The static initializer runs at class load, so the map is filled before any constructor.
        viewIds.put(R.id.iv_maintanance, 2);
        viewIds.put(R.id.tv_title, 3);
        viewIds.put(R.id.desc, 4);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // Copy and clear in one locked step, so a setter call during the pass leaves its bit
            // for the next one.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener clickHandler = this.clickHandler;
        // Mask 3: after construction flags are 2, so the first pass attaches the current listener,
        // or null if none was set; after that, only bit 1 from setClickHandler triggers it.
        if ((dirtyFlags2 & 3L) != 0L) {
            firstText.setOnClickListener(clickHandler);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 40 is accepted; a value that is not a View.OnClickListener throws
        // ClassCastException at the cast.
        if (40 != variableId) {
            return false;
        }
        setClickHandler((View.OnClickListener) variable);
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * The root FrameLayout from slot 0, set in the constructor.
     */
    public final FrameLayout rootLayout;

    public long dirtyFlags = -1L;

    @Override
    public final void setClickHandler(View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Announces property 40 on this binding before scheduling the pass.
        notifyPropertyChanged(40);
        requestRebind();
    }
}
