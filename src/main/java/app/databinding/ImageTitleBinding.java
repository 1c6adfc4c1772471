/*
 * Abstract base binding that keeps an icon and two text views as final fields, set once from the
 * views a subclass maps.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTitleBinding extends ViewDataBinding {

    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;

    public ImageTitleBinding(Object component, View root, ImageView imageView, TextView textView, TextView textView2) {
        // No observed local fields.
        super(root, 0, component);
        this.icon = imageView;
        this.title = textView;
        this.subtitle = textView2;
    }
}
