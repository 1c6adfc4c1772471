/*
 * Binds one option row and styles it from a single position variable: position 0 gets the
 * highlighted look and every other position the default one. setVariable or setPosition stores the
 * position, sets dirty bit 1 and schedules a rebind. invalidateAll sets bit 2 instead.
 * executeBindings takes and clears the flags under the lock. If either bit was set, it derives a
 * background, two text colours and the icon visibility from the position and applies them.
 */
package app.databinding;


import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public final class MatchSexRandomBinding extends CountBaseBinding {
    public long dirtyFlags = 0xffffffffffffffffL;

    public MatchSexRandomBinding(View root, DataBindingComponent component) {
        // Five slots: 0 to 3 come from tagged views, and 4 comes from viewIdMap.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, viewIdMap));
    }

    private MatchSexRandomBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The base receives slot 0 (root layout), slots 2 and 3 (title and subtitle) and slot 1
        // (icon), in that order.
        super(component, root, (ConstraintLayout) bindings[0], (TextView) bindings[2],
                (TextView) bindings[3], (ImageView) bindings[1]);
        // The cast checks that slot 4 is an ImageView; no field keeps this view.
        ImageView randomIcon = (ImageView) bindings[4];
        // Clears the tags that located these four views during mapping.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.iconImage.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // 46 is the binding id of the position variable
            case 46:
                // The value must be a non-null Integer, because it is unboxed to int and a null
                // would throw.
                this.setPosition((Integer)variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void setPosition(int position) {
        // The position is stored before bit 1 is marked, so the next rebind reads the new value.
        this.position = position;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Notifies observers of this binding that property 46 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(46);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared together under the lock. A setPosition that arrives
            // during this pass therefore sets a fresh bit and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // The position is read once, so all four values come from the same number.
        int position = this.position;
        Drawable rootLayoutRootLayoutDrawable = null;
        int titleTextColorStrI = 0;
        int subtitleTextColorWhiteSubtitleTextColorRandomnormalColor = 0;
        int iconImageIconImageVISIBLEIconImageGONE = 0;
        // The mask 3 tests bits 1 and 2 together, so a position change and a full invalidation
        // recompute the same four values. For example, position 0 gives white title and subtitle,
        // match_sex_random_bg_1 and a VISIBLE icon. Position 3 gives black_alpha_80,
        // random_normal_color, match_sex_filter_default_bg and a GONE icon.
        if ((dirtyFlags & 3) != 0) {
            boolean isFirstPosition = position == 0;
            if (isFirstPosition) {
                dirtyFlags |= 8;
                dirtyFlags |= 32;
                dirtyFlags |= 128;
                dirtyFlags |= 512;
            } else {
                dirtyFlags |= 4;
                dirtyFlags |= 16;
                dirtyFlags |= 64;
                dirtyFlags |= 256;
            }

            titleTextColorStrI = isFirstPosition ? ViewDataBinding.getColorFromResource(R.color.white, titleText) : ViewDataBinding.getColorFromResource(R.color.black_alpha_80, titleText);
            subtitleTextColorWhiteSubtitleTextColorRandomnormalColor = isFirstPosition ? ViewDataBinding.getColorFromResource(R.color.white, subtitleText) : ViewDataBinding.getColorFromResource(R.color.random_normal_color, subtitleText);
            rootLayoutRootLayoutDrawable = AppCompatResources.getDrawable(rootLayout.getContext(), isFirstPosition ? R.drawable.match_sex_random_bg_1 : R.drawable.match_sex_filter_default_bg);
            // GONE rather than INVISIBLE, so the icon takes no space on rows other than the first.
            iconImageIconImageVISIBLEIconImageGONE = isFirstPosition ? View.VISIBLE : View.GONE;
        }

        // Uses the same mask as above, so views are written only when values were computed;
        // otherwise the null and zero defaults are never applied.
        if ((dirtyFlags & 3) != 0) {
            ViewBindingAdapter.setBackground(rootLayout, rootLayoutRootLayoutDrawable);
            titleText.setTextColor(titleTextColorStrI);
            subtitleText.setTextColor(subtitleTextColorWhiteSubtitleTextColorRandomnormalColor);
            iconImage.setVisibility(iconImageIconImageVISIBLEIconImageGONE);
        }

    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 2 marks a full refresh; executeBindings handles it like a position change
            // because both bits fall inside the mask 3.
            dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while either bit is waiting to be applied.
            return this.dirtyFlags != 0L;
        }
    }

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Only the random icon has an id entry; the views in slots 0 to 3 are found by their tags.
        viewIdMap.put(R.id.random_icon, 4);
    }
}
