/*
 * Concrete binding for a frame root that holds a content-loading progress bar and an image view,
 * and binds no variables. The progress bar goes to LoadingBarBinding, the root is kept in
 * frameView, and the image is only cast into a local variable. dirtyFlags records whether a rebind
 * is pending: invalidateAll sets it to 1 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.fenrotor.video.live.chat.R;

public final class ViewTranslationStateBinding extends LoadingBarBinding {

    /**
     * Slots 1 and 2 in the array that mapBindings fills; slot 0 is the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.sending, 1);
        viewIds.put(R.id.send_failed, 2);
    }

    /**
     * All bits start set, so work is pending until the constructor's invalidateAll sets the value
     * to 1.
     */
    public long dirtyFlags = -1L;
    public final FrameLayout frameView;

    public ViewTranslationStateBinding(
            View container, DataBindingComponent bindingComponent) {
        // Three slots: the root plus the two views in viewIds.
        this(container, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, container, 3, null, viewIds));
    }

    private ViewTranslationStateBinding(View container, DataBindingComponent bindingComponent, Object[] values) {
        // Only the progress bar is handed to the base class.
        super(bindingComponent, container, (ContentLoadingProgressBar) values[1]);
        
        ImageView sendFailedIcon = (ImageView) values[2];
        this.frameView = (FrameLayout) values[0];
        // Clears the root's binding tag once it is held in frameView.
        this.frameView.setTag(null);
        // Stores this binding on the root so the library can look it up from the view.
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
        // Every id is reported as set, although this layout stores no variables.
        return variableSet;
    }


}
