/*
 * Styles one price-filter option according to its position. setPosition stores the value, sets
 * dirty bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2. executeBindings checks
 * whether the position equals 1. If it does, it shows the icon, turns the three texts white and
 * uses the match_sex_male_bg_1 background. Any other position hides the icon and uses
 * black_alpha_80 text and the default background. The constructor finds the views once, passes
 * four to the superclass and keeps one here as priceView.
 */
package app.databinding;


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


public final class FilterPriceItemBinding extends IndexedBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    /**
     * Holds slot 4 of the bindings array; it is kept here because the superclass takes only the
     * other four tagged views.
     */
    public final TextView priceView;

    static {
        // Only slots 5 and 6 are found by id. Slots 0 to 4 are located by binding tag, and the
        // constructor clears those tags.
        viewIds.put(R.id.male_icon, 5);
        viewIds.put(R.id.price, 6);
    }

    public FilterPriceItemBinding(View rootView, DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 7, null, viewIds));
    }

    // The views are looked up once and then handed to the superclass.
    private FilterPriceItemBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, rootView,
                (TextView) bindings[2],
                (TextView) bindings[3],
                (ImageView) bindings[1],
                (ConstraintLayout) bindings[0]);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.iconImage.setTag(null);
        this.priceView = (TextView) bindings[4];
        this.priceView.setTag(null);
        this.rootLayout.setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the rebind-all bit, set here and on construction; bit 0x1 is left for
            // position changes.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 46 carries the position. The value is cast to Integer and unboxed, so null throws
        // NullPointerException and a non-Integer throws ClassCastException.
        if (46 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPosition(int position) {
        this.position = position;
        synchronized(this) {
            // Bit 0x1 marks the position as changed; executeBindings treats it the same as the
            // rebind-all bit 0x2.
            dirtyFlags |= 0x1L;
        }
        // Listeners for property 46 are told before the rebind is scheduled, so they see the new
        // position at once.
        notifyPropertyChanged(46);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a setPosition during this pass marks
        // fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int position = this.position;
        boolean positionEquals1 = false;
        int positionEquals1TitleTextAndroidColorWhiteTitleTextA80 = 0;
        int positionEquals1PriceViewAndroidColorWhitePriceViewA80 = 0;
        android.graphics.drawable.Drawable positionEquals1RootLayoutContextGetContextMatchSexMaleBg1RootLayoutContextGetContextMatchSexFilterDefaultBg = null;
        int positionEquals1PriceViewAndroidColorWhitePriceViewA802 = 0;
        int positionEquals1IconImageAndroidVisibleGone = 0;

        // Mask 0x3 covers both the position bit and the rebind-all bit; if neither is set, nothing
        // is recomputed or applied.
        if ((dirtyFlags & 0x3L) != 0) {



                // read (position) == (1)
                positionEquals1 = (position) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(positionEquals1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read (position) == (1) ? @color/white : @color/black_alpha_80
                positionEquals1TitleTextAndroidColorWhiteTitleTextA80 = ((positionEquals1) ? (ViewDataBinding.getColorFromResource(R.color.white, titleText)) : (ViewDataBinding.getColorFromResource(R.color.black_alpha_80, titleText)));
                // read (position) == (1) ? @color/white : @color/black_alpha_80
                positionEquals1PriceViewAndroidColorWhitePriceViewA80 = ((positionEquals1) ? (ViewDataBinding.getColorFromResource(R.color.white, subtitleText)) : (ViewDataBinding.getColorFromResource(R.color.black_alpha_80, subtitleText)));
                // read (position) == (1) ? @drawable/match_sex_male_bg_1 : @drawable/match_sex_filter_default_bg
                positionEquals1RootLayoutContextGetContextMatchSexMaleBg1RootLayoutContextGetContextMatchSexFilterDefaultBg = AppCompatResources.getDrawable(rootLayout.getContext(), positionEquals1 ? R.drawable.match_sex_male_bg_1 : R.drawable.match_sex_filter_default_bg);
                // read (position) == (1) ? @color/white : @color/black_alpha_80
                positionEquals1PriceViewAndroidColorWhitePriceViewA802 = ((positionEquals1) ? (ViewDataBinding.getColorFromResource(R.color.white, priceView)) : (ViewDataBinding.getColorFromResource(R.color.black_alpha_80, priceView)));
                // read (position) == (1) ? View.VISIBLE : View.GONE
                positionEquals1IconImageAndroidVisibleGone = ((positionEquals1) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: position 1 gives white text, the match_sex_male_bg_1 background and a visible
        // icon. Position 0 or 2 gives black_alpha_80 text, match_sex_filter_default_bg and an icon
        // set to GONE, which also gives up the icon's space in the layout.
        if ((dirtyFlags & 0x3L) != 0) {

            this.titleText.setTextColor(positionEquals1TitleTextAndroidColorWhiteTitleTextA80);
            this.subtitleText.setTextColor(positionEquals1PriceViewAndroidColorWhitePriceViewA80);
            this.iconImage.setVisibility(positionEquals1IconImageAndroidVisibleGone);
            this.priceView.setTextColor(positionEquals1PriceViewAndroidColorWhitePriceViewA802);
            // The background is a new drawable fetched through AppCompatResources on each rebind,
            // and it replaces the root's previous background.
            ViewBindingAdapter.setBackground(this.rootLayout, positionEquals1RootLayoutContextGetContextMatchSexMaleBg1RootLayoutContextGetContextMatchSexFilterDefaultBg);
        }
    }
}
