/*
 * Binds an emoji category tab: an image loaded from a URL string variable plus a lock icon, inside
 * a root FrameLayout. Setting the URL, directly or through setVariable with id 55, records a dirty
 * bit and requests a rebind. The next executeBindings takes and clears the flags under the lock
 * and calls the image adapter for the tab image.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;

public final class EmojiCategoryBinding extends ImageUrlBinding2 {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Only the lock icon is id-mapped; the tab image in slot 1 comes from its binding tag, and
        // slot 0 is the root.
        viewIds.put(R.id.iv_tab_lock, 2);
    }

    public EmojiCategoryBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIds));
    }

    private EmojiCategoryBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 is the tab image the URL is loaded into; slot 2 is the lock icon.
        super(bindingComponent, view, (ImageView) bindings[1], (ImageView) bindings[2]);
        firstImage.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared in one locked step, so a setter call during the pass
            // marks a fresh bit instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String url = this.imageUrl;
        // Mask 3 covers bit 1 (URL set) and bit 2 (invalidateAll). After construction flags are 2,
        // a setImageUrl makes them 3, and one pass loads the image once; a null url is passed on
        // as is.
        if ((dirtyFlags & 3L) != 0L) {
            ImageBindingAdapter.loadEmojiCategoryIcon(this.firstImage, url);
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
    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Notifies listeners on this binding that property 55 changed, then schedules the pass
        // that applies it.
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 55 is handled; a value that is not a String throws ClassCastException at the
        // cast.
        if (55 != variableId) {
            variableSet = false;
        } else {
            setImageUrl((String) variable);
        }
        return variableSet;
    }

    /**
     * All bits set until the constructor's invalidateAll sets 2.
     */
    public long dirtyFlags = -1L;

    /**
     * The root FrameLayout from slot 0, assigned in the constructor after super returns.
     */
    public final FrameLayout rootLayout;

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
