/*
 * Abstract binding base holding a single TabLayout in a final field, assigned once by the subclass
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class TabLayoutHostBinding
extends ViewDataBinding {
    public final TabLayout tabLayout;

    public TabLayoutHostBinding(Object component, View view, TabLayout tabLayout) {
        super(view, 0, component);
        this.tabLayout = tabLayout;
    }
}
