/*
 * Abstract base that holds the about-us views as public final fields, so callers reach them
 * directly. The subclass supplies all of them once, through the constructor, in the parameter
 * order shown.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AboutUsBindingBase extends ViewDataBinding {
    public final RecyclerView aboutUsRecycler;
    public final ImageView appIconView;
    public final TextView appNameView;
    public final TextView appVersionView;
    public final ImageView backButton;
    public final View statusBarView;
    public final TextView toolbarTitleView;

    /**
     * Declared abstract here; AboutUsBinding implements it with an empty body.
     */
    public abstract void clearListeners();

    public AboutUsBindingBase(Object bindingComponent, View rootView, RecyclerView aboutUsRecycler, ImageView appIconView, TextView appNameView, TextView appVersionView, ImageView backButton, View statusBarView, TextView toolbarTitleView) {
        // Zero tracked observable fields, so no field-change registrations are allocated.
        super(rootView, 0, bindingComponent);
        this.aboutUsRecycler = aboutUsRecycler;
        this.appIconView = appIconView;
        this.appNameView = appNameView;
        this.appVersionView = appVersionView;
        this.backButton = backButton;
        this.statusBarView = statusBarView;
        this.toolbarTitleView = toolbarTitleView;
    }
}
