/*
 * Base class keeping final references to an overlay layout's views, supplied once by a concrete
 * binding's constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class OverlayBinding2 extends ViewDataBinding {

    public final View divider;
    public final ConstraintLayout container;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View overlayView;

    /**
     * titleText and subtitleText are both TextViews, so argument order alone decides which view
     * each field gets.
     */
    public OverlayBinding2(Object bindingComponent, View root, View divider, ConstraintLayout container, TextView titleText,
                           TextView subtitleText, View overlayView) {
        super(root, 0, bindingComponent);
        this.divider = divider;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.overlayView = overlayView;
    }
}
