/*
 * Abstract binding base that keeps one TabLayout as a final field, supplied by a generated
 * subclass such as TabFrameBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class TabLayoutBinding
extends ViewDataBinding {
    public final TabLayout tabLayout;

    public TabLayoutBinding(Object component, View view, TabLayout tabLayout) {
        super(view, 0, component);
        this.tabLayout = tabLayout;
    }
}
