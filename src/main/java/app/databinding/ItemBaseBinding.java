/*
 * Abstract base binding for a list item with two ImageViews, a title TextView and a
 * ConstraintLayout root. Subclasses pass the views in through the constructor and keep the item
 * and click variables in mItem and mClick.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.permission.PermissionItem;

public abstract class ItemBaseBinding extends ViewDataBinding {

    public ItemBaseBinding(View root
        , android.widget.ImageView imageView
        , android.widget.ImageView imageView2
        , android.widget.TextView titleText
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , Object bindingComponent
         ) {
        super(root, 0, bindingComponent);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.titleText = titleText;
    }
    /**
     * Each field is assigned once in the constructor from the parameter of the same name, although
     * the assignment order differs from the parameter order.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.ImageView imageView;
    public final android.widget.ImageView imageView2;
    public final android.widget.TextView titleText;
    /**
     * The base class never reads these itself; they hold the click and item values for subclasses.
     */
    public View.OnClickListener mClick;
    public PermissionItem mItem;

}
