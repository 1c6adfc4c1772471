/*
 * Binds a layout of three radio rows and a city area (a frame and two text views) to typed view
 * references. The static id table drives mapBindings, which fills a ten-slot array, and the
 * constructor hands chosen slots to RadioTabsBinding before tagging the root and calling
 * invalidateAll. No variables are bound, so dirtyFlags only records whether invalidateAll has run
 * since the last executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

public final class CitySelectBinding extends RadioTabsBinding {
    public long dirtyFlags;

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so ids start at
     * slot 1.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.ll_1, 1);
        viewIdMap.put(R.id.rb_1, 2);
        viewIdMap.put(R.id.ll_2, 3);
        viewIdMap.put(R.id.rb_2, 4);
        viewIdMap.put(R.id.fl_cities, 5);
        viewIdMap.put(R.id.tv_cities, 6);
        viewIdMap.put(R.id.tv_add, 7);
        viewIdMap.put(R.id.ll_3, 8);
        viewIdMap.put(R.id.rb_3, 9);
    }

    public CitySelectBinding(View view, DataBindingComponent component) {
        // The count 10 must stay one above the highest slot in viewIdMap (9), or mapBindings has
        // no room for the last view.
        this(view, component, ViewDataBinding.mapBindings(component, view, 10, null, viewIdMap));
    }

    private CitySelectBinding(View view, DataBindingComponent component, Object[] bindings) {
        // Slot order differs from argument order, e.g. the frame from slot 5 is passed first and
        // the text view from slot 6 last, so any change to viewIdMap means updating these indexes.
        super(component, view, (FrameLayout) bindings[5], (LinearLayout) bindings[1], (LinearLayout) bindings[3], (LinearLayout) bindings[8], (RadioButton) bindings[2], (RadioButton) bindings[4], (RadioButton) bindings[9], (TextView) bindings[7], (TextView) bindings[6]);
        this.dirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        // Clears the layout tag on the root now that mapBindings has located the views.
        linearLayout.setTag(null);
        // Stores this binding under the library's dataBinding key so it can be looked up from its
        // root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no variables there is nothing to apply, so running the bindings only clears the
            // pending state.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets a pending bit and asks the library to schedule executeBindings.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted and stores nothing.
        return true;
    }
}
