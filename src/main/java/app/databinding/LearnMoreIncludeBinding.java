/*
 * Binds a frame layout that includes a learn_more_content layout, and keeps that child
 * SingleTextBinding in step with this one. includeMap tells mapBindings to build the child binding
 * into slot 2, and the constructor links the child back to this binding. invalidateAll,
 * executeBindings and hasPendingBindings each also act on the child, so both are invalidated, run
 * and checked together.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

public final class LearnMoreIncludeBinding extends LearnMoreHostBinding {
    public long dirtyFlags;

    public final FrameLayout frameRoot;

    /**
     * Describes the included layouts for a three-slot bindings array: root, the linear layout, and
     * the child binding.
     */
    public static final ViewDataBinding.IncludedLayouts includeMap = new ViewDataBinding.IncludedLayouts(3);

    static {
        // The include sits inside the view in slot 1, and its binding from learn_more_content is
        // placed in slot 2.
        includeMap.setIncludes(1, new int[]{2}, new int[]{R.layout.learn_more_content}, new String[]{"learn_more_content"});
    }

    public LearnMoreIncludeBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 3, includeMap, null));
    }

    private LearnMoreIncludeBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (SingleTextBinding) bindings[2]);
        this.dirtyFlags = -1;
        ViewDataBinding binding = this.contentBinding;
        if (binding != null) {
            // Records this as the child's containing binding, which the library uses to route the
            // child's rebind requests through this parent.
            binding.mContainingBinding = this;
        }
        this.frameRoot = ((FrameLayout) bindings[0]);
        this.frameRoot.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        // Clears the layout tag on the inner linear layout once mapping is done.
        linearLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the child's bindings right after clearing this one's flags, so a single
        // executeBindings call updates both.
        this.contentBinding.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here even when this binding's own flags are
        // clear.
        if (this.contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses bit 2, apart from bit 1 set in onFieldChange; the child is invalidated before
            // the rebind is requested so both run together.
            this.dirtyFlags = 2;
        }
        this.contentBinding.invalidateAll();
        requestRebind();
    }

    // a change of the whole included content binding marks this binding dirty
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Only local field 0, the content binding, is observed; any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        SingleTextBinding content = (SingleTextBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted and stores nothing.
        return true;
    }
}
