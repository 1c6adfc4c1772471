/*
 * Binds a loading layout made of a ConstraintLayout root with a text view and a progress bar; only
 * the TextView goes to SingleTextBinding3. Construction maps three slots, tags the root with this
 * binding and marks it dirty through invalidateAll, which asks the library for a rebind.
 * executeBindings then just clears the flag, as no variables are kept.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.garrimex.R;

public final class LoadingBinding
extends SingleTextBinding3 {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at -1, with all bits set. The constructor's invalidateAll then replaces it with 1,
     * and executeBindings with 0, the only value hasPendingBindings reads as clean.
     */
    public long dirtyFlags = -1;

    static {
        // text's id comes from net.garrimex.R and progress from the app's R.
        viewIds.put(R.id.text, 1);
        viewIds.put(com.fenrotor.video.live.chat.R.id.progress, 2);
    }

    public LoadingBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIds));
    }

    private LoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView)bindings[1]);
        ProgressBar progressBar = (ProgressBar)bindings[2];
        ((ConstraintLayout)bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        LoadingBinding loadingBinding = this;
        synchronized (loadingBinding) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        LoadingBinding loadingBinding = this;
        synchronized (loadingBinding) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        LoadingBinding loadingBinding = this;
        synchronized (loadingBinding) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
