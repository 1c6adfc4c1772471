/*
 * Abstract binding for a panel with a ConstraintLayout, an image view, a RecyclerView, a TextView
 * and an extra View.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListPanelBinding extends ViewDataBinding {
    public final ImageView imageView;

    public final ConstraintLayout layout;
    public final RecyclerView recyclerView;

    public final TextView textView;
    /**
     * Holds the view2 argument, not the root.
     */
    public final View view;

    public ListPanelBinding(Object obj, View view, ConstraintLayout constraintLayout2, ImageView imageView2, RecyclerView recyclerView2, View view2, TextView textView2) {
        super(view, 0, obj);
        this.layout = constraintLayout2;
        this.imageView = imageView2;
        this.recyclerView = recyclerView2;
        // The field takes view2; the constructor parameter named view is the root and only goes to
        // super.
        this.view = view2;
        this.textView = textView2;
    }
}
