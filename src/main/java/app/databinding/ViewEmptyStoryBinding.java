/*
 * Concrete binding for a frame root that holds a linear layout with an image and a text view, and
 * a second frame with its own text view. Five of the six mapped views go to
 * ViewEmptyStoryBindingBase; the image is only cast into a local variable. The layout binds no
 * variables, so executeBindings clears dirtyFlags and setVariable reports success for any id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.fenrotor.video.live.chat.R;

public final class ViewEmptyStoryBinding extends ViewEmptyStoryBindingBase {

    /**
     * Slots 1 to 5 in the array that mapBindings fills; slot 0 is the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.ly_prompt, 1);
        viewIds.put(R.id.failed_icon, 2);
        viewIds.put(R.id.result_desc, 3);
        viewIds.put(R.id.ly_retry, 4);
        viewIds.put(R.id.tv_retry, 5);
    }

    /**
     * Every bit starts set; the constructor's invalidateAll sets the value to 1.
     */
    public long dirtyFlags = -1L;

    public ViewEmptyStoryBinding(
            View container, DataBindingComponent bindingComponent) {
        // Six slots: the root plus the five views in viewIds.
        this(container, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, container, 6, null, viewIds));
    }

    private ViewEmptyStoryBinding(View container, DataBindingComponent bindingComponent, Object[] values) {
        // The base takes these views in this order: the linear layout, the retry frame, the root
        // frame, the description text and the retry text.
        super(bindingComponent, container, (LinearLayout) values[1], (FrameLayout) values[4],
                (FrameLayout) values[0], (TextView) values[3], (TextView) values[5]);
        
        ImageView failedIcon = (ImageView) values[2];
        // Clears the root's binding tag after mapping.
        rootLayout.setTag(null);
        // Registers this binding on the root so it can be found from the view.
        container.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so only the pending state is reset.
            dirtyFlags = 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for any id without storing a value.
        return variableSet;
    }


}
