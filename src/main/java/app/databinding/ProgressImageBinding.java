/*
 * Binds a frame holding an image button to three values, imageRes, loading and progress, so that
 * each change updates only what depends on it. setVariable and the two setters store a value, set
 * its dirty bit, notify observers and ask for a rebind. executeBindings then takes and clears all
 * bits under the lock and updates each view whose inputs changed. invalidateAll sets only the
 * invalidate-all bit, which every mask in executeBindings includes, so all three updates run.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.support.mvvm.bindingadapter.ImageViewBindingAdapter;
import com.fenrotor.video.live.chat.support.mvvm.bindingadapter.ViewBindingAdapter;

public final class ProgressImageBinding extends FrameProgressBaseBinding {

    /**
     * Assigned from slot 1 in the private constructor after super(), since the base class only
     * takes the container.
     */
    public final AppCompatImageButton imageButton;

    public ProgressImageBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // With no id table, both slots are filled from the views' binding tags: slot 0 is the
        // container and slot 1 the image button.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // the views are mapped once and handed to the super constructor from here
    private ProgressImageBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
                (FrameLayout) bindings[0]
        );
        this.container.setTag(null);
        this.imageButton = (AppCompatImageButton) bindings[1];
        this.imageButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets bit 0x8, so the first executeBindings applies the loading height, the progress size
        // and the image together.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 49 carries the image resource; the value is cast to Integer and unboxed, so null
        // throws NullPointerException.
        if (49 == variableId) {
            this.imageRes = (Integer) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(49);
            requestRebind();
        } else if (24 == variableId) {
            // A cast to boolean from Object unboxes a Boolean, so null or another type throws
            // here; id 48 behaves the same way through int.
            setLoading((boolean) variable);
        } else if (48 == variableId) {
            setProgress((int) variable);
        } else {
            // Unknown ids return false and leave the dirty bits unchanged.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLoading(boolean Loading) {
        this.loading = Loading;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public final void setProgress(int Progress) {
        this.progress = Progress;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under one lock means a setter that runs during binding
            // sets fresh bits and triggers its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int imageRes = this.imageRes;
        boolean loading = this.loading;
        int constraintSetId = 0;
        int progress = this.progress;

        // Mask 0xa is loading (0x2) or invalidate all (0x8). loading true selects WRAP_CONTENT
        // (-2) as the container height, and false selects MATCH_PARENT (-1).
        if ((dirtyFlags & 0xaL) != 0) {
            if (loading) {
                if ((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= 0x20L;
                }
                constraintSetId = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                constraintSetId = ViewGroup.LayoutParams.MATCH_PARENT;
                if ((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindingAdapter.setLayoutHeight(this.container, constraintSetId);
        }
        // Mask 0xc is progress or invalidate all. For example, after setProgress(48) alone the
        // bits are 0x4, so only this block runs and both button dimensions are set from 48.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapter.setLayoutHeight(this.imageButton, progress);
            ViewBindingAdapter.setLayoutWidth(this.imageButton, progress);
        }
        // Mask 0x9 is imageRes or invalidate all; before any id-49 call, imageRes still holds its
        // default 0.
        if ((dirtyFlags & 0x9L) != 0) {
            ImageViewBindingAdapter.setIamge(this.imageButton, imageRes);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): imageRes
        flag 1 (0x2L): loading
        flag 2 (0x4L): progress
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): loading is false
        flag 5 (0x20L): loading is true
    flag mapping end*/
}
