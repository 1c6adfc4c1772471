/*
 * Binds a request prompt layout made of a button and three text views inside a LinearLayout root,
 * with those four views located by resource id in slots 1 to 4. It binds no values, so setVariable
 * keeps nothing and the flag methods only track whether a full invalidation is still waiting to be
 * executed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;


public final class RequestPromptBinding extends LayoutBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_tip, 1);
        sViewsWithIds.put(com.fenrotor.video.live.chat.R.id.tv_desc1, 2);
        sViewsWithIds.put(com.fenrotor.video.live.chat.R.id.tv_desc2, 3);
        sViewsWithIds.put(R.id.btn_request, 4);
    }

    public long mDirtyFlags = -1L;

    public RequestPromptBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private RequestPromptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag in use; it remains set, and hasPendingBindings returns
                // true, until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Every id is reported as accepted, and nothing is stored or rebound.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // With nothing bound, clearing the flag under the lock is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
