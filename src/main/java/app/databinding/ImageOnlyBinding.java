/*
 * Abstract binding exposing a single ImageView. The constructor stores the given view without
 * searching the layout for it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding extends ViewDataBinding {

    public final ImageView imageView;

    public ImageOnlyBinding(Object _bindingComponent, View _root, ImageView imageView) {
        super( _root, 0, _bindingComponent);
        this.imageView = imageView;
    }
}
