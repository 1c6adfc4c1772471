/*
 * Abstract binding that keeps a title TextView, a subtitle TextView, an ImageView and a
 * ConstraintLayout in final fields set once by its constructor, and leaves setPosition for a
 * subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IndexedBinding extends ViewDataBinding{

    public IndexedBinding(Object _bindingComponent, View _root
        , TextView titleText, TextView subtitleText, ImageView iconImage
        , ConstraintLayout rootLayout) {
        super(_root, 0, _bindingComponent);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
    }

    public abstract void setPosition(int position);

    /**
     * Defaults to 0; nothing in this class writes it.
     */
    public int position;

    // views
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView iconImage;
    public final ConstraintLayout rootLayout;
}
