/*
 * Abstract holder for a layout with one FrameLayout and four ImageViews. A concrete subclass maps
 * the views and passes them in, and the final fields give callers direct access to them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class FourImageBinding extends ViewDataBinding{

    // Views
    public final FrameLayout frameLayout;
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final ImageView imageThird;
    public final ImageView imageFourth;

    public FourImageBinding(Object bindingComponent, View root,
        FrameLayout view0, ImageView view1, ImageView view2, ImageView view3, ImageView view4) {
        // The 0 is the count of observed local fields, so no data object changes are tracked at
        // this level.
        super(root, 0, bindingComponent);
        this.frameLayout = view0;
        this.imageFirst = view1;
        this.imageSecond = view2;
        this.imageThird = view3;
        this.imageFourth = view4;
    }

}
