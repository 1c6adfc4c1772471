package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class UserCardBinding3
extends ViewDataBinding {
    public final TextView ageView;
    public final TextView cityView;
    public final TextView countryView;
    public final TextView dateView;
    public final ImageView icon;
    public final TextView nameView;
    public final TextView statusView;
    public final TextView tagView;

    /**
     * Seven TextViews follow the icon in the order name, age, country, status, date, city, tag. A
     * subclass passing them out of order still compiles.
     */
    public UserCardBinding3(Object component, View view, ImageView icon, TextView nameView, TextView ageView, TextView countryView, TextView statusView, TextView dateView, TextView cityView, TextView tagView) {
        super(view, 0, component);
        this.icon = icon;
        this.nameView = nameView;
        this.ageView = ageView;
        this.countryView = countryView;
        this.statusView = statusView;
        this.dateView = dateView;
        this.cityView = cityView;
        this.tagView = tagView;
    }
}
