/*
 * Binds one filter list item. Five views are mapped from the root. Six inputs (favorite, playing,
 * first item, last item, playable and a material) each set their own dirty bit and then request a
 * rebind. executeBindings takes the collected bits under the lock and recomputes only the values
 * whose inputs changed. It then writes them: the background for favorite, thumbnail alpha and
 * lock/progress visibility for playing and first item, the vip icon image and visibility for
 * playable and last item, and the thumbnail URL from the material. Each of the masks 0x41, 0x42,
 * 0x46, 0x48, 0x50 and 0x68 contains 0x40, which invalidateAll sets, so that bit forces a full
 * bind.
 */
package app.databinding;


import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.support.mvvm.bindingadapter.ImageViewBindingAdapter;
import com.fenrotor.video.live.chat.support.mvvm.utility.ImageHelper;
import com.fenrotor.video.live.chat.support.mvvm.utility.ImageSize;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public final class FilterItemBinding extends MaterialItemBaseBinding  {

    public final FrameLayout rootLayout;
    public final AppCompatImageView thumbView;
    public final AppCompatImageView lockView;
    public final AppCompatImageView vipIcon;
    public final ProgressBar progressBar;
    public FilterItemBinding(View root, DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
        // No id map is given, so mapBindings fills slots 0 to 4 only from tagged layout views.
        // Each slot is then cast to the type of the field it fills.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null);
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the view tag once the view has been mapped. Each mapped view below gets the same
        // step.
        this.rootLayout.setTag(null);
        this.thumbView = (AppCompatImageView) bindings[1];
        this.thumbView.setTag(null);
        this.lockView = (AppCompatImageView) bindings[2];
        this.lockView.setTag(null);
        this.vipIcon = (AppCompatImageView) bindings[3];
        this.vipIcon.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        // Stores this binding on the root under the data-binding tag key, so the binding can be
        // looked up from the root view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first full bind. The field initializer has already run by now, so its
        // all-ones value is replaced with 0x40 here.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits instead of adding to them. This loses nothing, because
                // 0x40 lies inside every input mask used in executeBindings.
                mDirtyFlags = 0x40L;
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
        // Passes each variable id to its setter and returns false for unknown ids. The setters
        // take a primitive boolean, so a null Boolean throws NullPointerException when it is
        // unboxed.
        boolean variableSet = true;
        if (23 == variableId) {
            setFavorite((Boolean) variable);
        }
        else if (20 == variableId) {
            setPlaying((Boolean) variable);
        }
        else if (32 == variableId) {
            // The material has no setter. The field is assigned directly, bit 0x10 is set and id
            // 32 is notified, in the same order the setters use.
            this.material = (VCProto.Material) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(32);
            requestRebind();
        }
        else if (17 == variableId) {
            setFirstItem((Boolean) variable);
        }
        else if (18 == variableId) {
            setLastItem((Boolean) variable);
        }
        else if (39 == variableId) {
            setPlayable((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, OR its own bit under the lock, notify
     * its property id, then request a rebind. The bits are first 0x4, last 0x20, playing 0x2,
     * favorite 0x1 and playable 0x8.
     */
    @Override
    public final void setFirstItem(boolean firstItem) {
        this.isFirstItem = firstItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public final void setLastItem(boolean lastItem) {
        this.isLastItem = lastItem;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public final void setPlaying(boolean playing) {
        this.isPlaying = playing;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public final void setFavorite(boolean favorite) {
        this.isFavorite = favorite;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public final void setPlayable(boolean playable) {
        this.isPlayable = playable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Returns false for any field change, so changes reported here never mark anything dirty.
        return false;
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A setter that runs during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads every input once into locals. These are the inherited fields that the setters
        // write.
        boolean selected = isFavorite;
        boolean playing = isPlaying;
        boolean firstItem = isFirstItem;
        boolean playable = isPlayable;
        VCProto.Material material = this.material;
        boolean lastItem = isLastItem;
        Drawable backgroundDrawable = null;
        float thumbAlpha = 0f;
        int vipIconRes = 0;
        String thumbUrl = null;
        int lockVisibilityIfNotFirst = 0;
        int progressVisibilityIfNotFirst = 0;
        int vipIconVisibility = 0;
        int lockViewVisibility = 0;
        int progressBarVisibility = 0;

        // The higher flag bits record which branch each expression took.
        if ((dirtyFlags & 0x41L) != 0) {
            if ((dirtyFlags & 0x41L) != 0) {
                if (selected) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // Example: setFavorite(true) sets bit 0x1, which matches 0x41, so the selected
            // background is chosen. With false the transparent background is used.
            backgroundDrawable = AppCompatResources.getDrawable(rootLayout.getContext(), selected ? R.drawable.filter_item_selected_bg : R.drawable.transparent_bg);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            if ((dirtyFlags & 0x42L) != 0) {
                if (playing) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                if (playing) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x200000L) != 0) {
                if (playing) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            // A playing item's thumbnail is drawn at half opacity.
            thumbAlpha = playing ? 0.5f : 1.0f;
        }
        if ((dirtyFlags & 0x46L) != 0) {
            if ((dirtyFlags & 0x46L) != 0) {
                // Only items that are not first get bits 0x8000 and 0x200000. Those bits gate the
                // lock and progress values below.
                if (firstItem) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        if ((dirtyFlags & 0x48L) != 0) {
            if ((dirtyFlags & 0x800L) != 0) {
                if (playable) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x48L) != 0) {
                if (playable) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // Playable selects ic_sticker_vip, otherwise lable_sound. The image is only written
            // when bit 0x8 or 0x40 is dirty.
            vipIconRes = (playable) ? (R.drawable.ic_sticker_vip) : (R.drawable.lable_sound) ;
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // A null material leaves thumbUrl null. That null is still passed to loadImage
            // together with the placeholder.
            if (material != null) {
                thumbUrl = material.thumbUrl;
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            if ((dirtyFlags & 0x68L) != 0) {
                // Bit 0x800 marks an item that is not last. That is the only case where playable
                // decides whether the vip icon is visible.
                if (lastItem) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // Runs only for an item that is not first. Example: playing true gives lock GONE and
        // progress VISIBLE, while playing false gives lock VISIBLE and progress GONE.
        if ((dirtyFlags & 0x208000L) != 0) {
            if ((dirtyFlags & 0x42L) != 0) {
                if (playing) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                if (playing) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x200000L) != 0) {
                if (playing) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            lockVisibilityIfNotFirst = ((dirtyFlags & 0x8000L) != 0 && playing) ? View.GONE : View.VISIBLE;
            progressVisibilityIfNotFirst = ((dirtyFlags & 0x200000L) != 0 && !playing) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x800L) != 0) {
            if ((dirtyFlags & 0x800L) != 0) {
                if (playable) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x48L) != 0) {
                if (playable) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // For an item that is not last, the vip icon shows only when it is playable.
            vipIconVisibility = playable ? View.VISIBLE : View.GONE;
        }
        // The vip icon stays visible on the last item.
        if ((dirtyFlags & 0x68L) == 0 || lastItem) {
            vipIconVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x46L) != 0) {
            // The first item hides both the lock and the progress bar, whatever the playing state
            // is.
            progressBarVisibility = firstItem ? View.GONE : progressVisibilityIfNotFirst;
            lockViewVisibility = firstItem ? View.GONE : lockVisibilityIfNotFirst;
        }

        // Each view is written only when one of its input bits is dirty. Example:
        // setPlaying(false) alone sets 0x2, so only the alpha, lock and progress are written. The
        // background and the vip icon keep their earlier values.
        if ((dirtyFlags & 0x41L) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, backgroundDrawable);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // setAlpha is only called on Honeycomb or later. On older versions the thumbnail keeps
            // its previous alpha.
            if (ViewDataBinding.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                this.thumbView.setAlpha(thumbAlpha);
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Loads the thumbnail with a placeholder drawable and a minimum size taken from
            // ImageHelper.getFilterItemSize(). The remaining arguments are null.
            ImageViewBindingAdapter.loadImage(this.thumbView, thumbUrl, AppCompatResources.getDrawable(this.thumbView.getContext(), R.drawable.ic_sticker_placeholder), null, ImageSize.createAtLeastSize(ImageHelper.getFilterItemSize()), null, null, null, null);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            this.lockView.setVisibility(lockViewVisibility);
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.vipIcon.setVisibility(vipIconVisibility);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            ImageViewBindingAdapter.setIamge(this.vipIcon, vipIconRes);
        }
    }
    /**
     * Bits are 0x1 favorite, 0x2 playing, 0x4 first, 0x8 playable, 0x10 material, 0x20 last and
     * 0x40 full rebind. The all-ones start value is replaced with 0x40 in the constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

}
