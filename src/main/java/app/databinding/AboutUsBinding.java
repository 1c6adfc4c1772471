/*
 * Binds the about-us layout. The public constructor maps the tagged views into a ten-slot array
 * once. The private constructor then hands seven of those views to AboutUsBindingBase and marks
 * everything dirty. aboutUsDirtyFlags is the only state: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reads it, all under the instance lock. No expressions are
 * bound, so a rebind only resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.setting.about.MiAboutUsActivity;

public final class AboutUsBinding extends AboutUsBindingBase {
    /**
     * Maps each layout view id to its slot in the bindings array. Slot 0 is left for the root, so
     * the ids fill slots 1 to 9.
     */
    public static final SparseIntArray aboutUsIdMap = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, so a new binding reports pending work even before the first
     * invalidateAll.
     */
    public long aboutUsDirtyFlags = -1;

    static {
        aboutUsIdMap.put(R.id.status_bar, 1);
        aboutUsIdMap.put(R.id.toolbar, 2);
        aboutUsIdMap.put(R.id.iv_back, 3);
        aboutUsIdMap.put(R.id.tv_title, 4);
        aboutUsIdMap.put(R.id.app_info, 5);
        aboutUsIdMap.put(R.id.app_icon, 6);
        aboutUsIdMap.put(R.id.app_name, 7);
        aboutUsIdMap.put(R.id.app_version, 8);
        aboutUsIdMap.put(R.id.about_us_cv, 9);
    }

    public AboutUsBinding(View rootView, DataBindingComponent bindingComponent) {
        // Ten slots: index 0 for the root LinearLayout plus the nine ids in aboutUsIdMap.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 10, null, aboutUsIdMap));
    }

    // The views are mapped once and handed over here.
    private AboutUsBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Slots are passed out of order to match the base constructor: 9 recycler, 6 icon, 7 name,
        // 8 version, 3 back, 1 status bar, 4 title.
        super(bindingComponent, rootView, (RecyclerView) bindings[9], (ImageView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (ImageView) bindings[3], (View) bindings[1], (TextView) bindings[4]);
        // These casts check that the views have the expected types; a layout with other types
        // throws ClassCastException here.
        LinearLayout appInfoLayout = (LinearLayout) bindings[5];
        ConstraintLayout toolbarLayout = (ConstraintLayout) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Comes last so that the fields set above exist when the rebind is requested.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.aboutUsDirtyFlags = 0;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Example: the value is -1 at construction, 2 after invalidateAll and 0 after
            // executeBindings, so only the last case returns false.
            if (this.aboutUsDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.aboutUsDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, int field, Object value) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 11 is accepted; every other id returns false.
        if (11 != variableId) {
            return false;
        }
        // A value of any other type throws ClassCastException here; the cast is the only check
        // before success is reported.
        MiAboutUsActivity activity = (MiAboutUsActivity) value;
        return true;
    }

    @Override
    public final void clearListeners() {
    }
}
