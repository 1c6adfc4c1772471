/*
 * Abstract binding base for a filter item layout that keeps two text views, an ImageFilterView
 * avatar and a LinearLayout container, each set once from the views a subclass passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class FilterItemBinding2 extends ViewDataBinding {

    public final TextView titleView;

    public final TextView subtitleView;

    public final ImageFilterView avatarView;

    public final LinearLayout container;

    public FilterItemBinding2(Object obj, View view, TextView textView, TextView textView2, ImageFilterView imageFilterView, LinearLayout linearLayout) {
        // Passes a field count of 0, so no observable fields are tracked.
        super(view, 0, obj);
        this.titleView = textView;
        this.subtitleView = textView2;
        this.avatarView = imageFilterView;
        this.container = linearLayout;
    }
}
