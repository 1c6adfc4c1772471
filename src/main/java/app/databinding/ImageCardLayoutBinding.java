/*
 * Holds the views of an image card layout as final fields so callers reach them without lookups,
 * and a concrete subclass supplies the views. It declares no variables and no binding logic of its
 * own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCardLayoutBinding extends ViewDataBinding {

    public final View brfView;

    public final ImageFilterView imgSong;

    public final ImageView ivFlag;

    public final ConstraintLayout root;

    public final View subscriberView;

    public ImageCardLayoutBinding(Object bindingComponent, View rootView, 
            final View brfView, final ImageFilterView imgSong, final ImageView ivFlag, 
            final ConstraintLayout root, final View subscriberView) {
        super(rootView, 0, bindingComponent);
        this.brfView = brfView;
        this.imgSong = imgSong;
        this.ivFlag = ivFlag;
        this.root = root;
        this.subscriberView = subscriberView;
    }

}
