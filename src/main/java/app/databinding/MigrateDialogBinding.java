/*
 * Concrete binding for a dialog in which a title string fills a subtitle text view and a loading
 * boolean switches a button panel and its label between two looks. The constructor maps twelve
 * views, passes eleven of them to LoadingDialogBinding and keeps the frame root itself. setTitle
 * and setLoading store their value, set dirty bit 0x1 or 0x2 and request a rebind. executeBindings
 * takes a snapshot of the flags and clears them, works out the colour, string and background that
 * depend on the loading flag, and then writes only to the views whose bits are set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.fenrotor.video.live.chat.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;


public final class MigrateDialogBinding extends LoadingDialogBinding {

    /**
     * These ids fill slots 4 to 11. Slot 0 is the root, and slots 1 to 3 are the tagged views this
     * binding writes to.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.up_title, 4);
        viewIds.put(R.id.up_step1, 5);
        viewIds.put(R.id.up_progress, 6);
        viewIds.put(R.id.up_step2, 7);
        viewIds.put(R.id.migrate_hint, 8);
        viewIds.put(R.id.up_migrate, 9);
        viewIds.put(R.id.up_migrate_text, 10);
        viewIds.put(R.id.up_m_progress, 11);
    }

    /**
     * All bits start set; the constructor's invalidateAll then narrows the value to 4.
     */
    public long dirtyFlags = -1L;
    public final FrameLayout rootFrame;

    public MigrateDialogBinding(
            View container, DataBindingComponent bindingComponent) {
        // Twelve slots: the root, three tagged views and the eight views in viewIds.
        this(container, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, container, 12, null, viewIds));
    }

    private MigrateDialogBinding(View container, DataBindingComponent bindingComponent, Object[] values) {
        super(bindingComponent, container, (TextView) values[8], (TextView) values[1], (RelativeLayout) values[2],
                (TextView) values[3], (ProgressBar) values[11], (RelativeLayout) values[9], (TextView) values[10],
                (ProgressBar) values[6], (TextView) values[5], (TextView) values[7], (TextView) values[4]);
        
        this.rootFrame = (FrameLayout) values[0];
        // Clears the binding tags on the root and on the three views this binding updates.
        this.rootFrame.setTag(null);
        this.subtitleView.setTag(null);
        this.firstPanel.setTag(null);
        this.firstLabel.setTag(null);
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
        long localF = 0;

        synchronized(this) {
            localF = dirtyFlags;
            dirtyFlags = 0;
        }
        // The variables are read outside the lock, after the flag snapshot has been taken.
        java.lang.String viewModelHandler = mTitle;
        boolean viewModelLoadingHandler = mLoading;
        // A loading change (0x2) and a full invalidate (0x4) both require the values that depend
        // on the loading flag to be recomputed.
        long loadingDirty = localF & 0x6L;
        int textViewTextColorViewModelLoadingViewReadColorColorFF00ea17WhiteInt0 = 0;
        java.lang.String boxedViewModelLoadingViewReadStringInstalledViewReadStringUpgradeNow = null;
        Drawable buttonViewViewLoadingViewReadDrawableBgAppInstalledDrawableSelectorCommonButton = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewViewModelLoading = false;

        if (loadingDirty != 0) {
            if (loadingDirty != 0) {
                if(viewModelLoadingHandler) {
                    localF |= 0x10L;
                    localF |= 0x40L;
                    localF |= 0x100L;
                }
                else {
                    localF |= 0x8L;
                    localF |= 0x20L;
                    localF |= 0x80L;
                }
            }

            textViewTextColorViewModelLoadingViewReadColorColorFF00ea17WhiteInt0 = ViewDataBinding.getColorFromResource(
                    viewModelLoadingHandler ? R.color.color_ff00ea17 : R.color.white, this.firstLabel);
            // For example, loading true gives the installed string, the color_ff00ea17 colour and
            // the bg_app_installed background; loading false gives upgrade_now, white and
            // selector_common_button.
            boxedViewModelLoadingViewReadStringInstalledViewReadStringUpgradeNow = this.firstLabel.getResources().getString(
                    viewModelLoadingHandler ? R.string.installed : R.string.upgrade_now);
            buttonViewViewLoadingViewReadDrawableBgAppInstalledDrawableSelectorCommonButton = AppCompatResources.getDrawable(
                    this.firstPanel.getContext(),
                    viewModelLoadingHandler ? R.drawable.bg_app_installed : R.drawable.selector_common_button);

            // The panel is clickable only while loading is false.
            androidxDatabindingViewDataBindingSafeUnboxViewViewModelLoading = !viewModelLoadingHandler;
        }
        // 0x5 matches a title change or a full invalidate.
        if ((localF & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, viewModelHandler);
        }
        // For example, setLoading(true) on its own leaves the flags at 0x2, so the panel and the
        // label are rewritten but the subtitle is not.
        if ((localF & 0x6L) != 0) {
            ViewBindingAdapter.setBackground(this.firstPanel, buttonViewViewLoadingViewReadDrawableBgAppInstalledDrawableSelectorCommonButton);
            this.firstPanel.setClickable(androidxDatabindingViewDataBindingSafeUnboxViewViewModelLoading);
            TextViewBindingAdapter.setText(this.firstLabel, boxedViewModelLoadingViewReadStringInstalledViewReadStringUpgradeNow);
            this.firstLabel.setTextColor(textViewTextColorViewModelLoadingViewReadColorColorFF00ea17WhiteInt0);
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x5 and the 0x6 tests, so every bound view is refreshed.
                dirtyFlags = 4;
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
            // Id 35 is the title and id 2 the loading flag; any other id returns false.
            if (35 == variableId) {
            setTitle((java.lang.String) variable);
        }
            else if (2 == variableId) {
            // The value must be a non-null Boolean, because it is unboxed for setLoading.
            setLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

        @Override
        public final void setTitle(java.lang.String Title) {
            this.mTitle = Title;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
        }

        @Override
        public final void setLoading(boolean Loading) {
            this.mLoading = Loading;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            // Observers of this binding are notified before the rebind is requested.
            notifyPropertyChanged(2);
            super.requestRebind();
        }
}
