package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.anchor.list.ListFlags;

/**
 * Abstract binding that holds an item view, a ConstraintLayout and a TextView. It also has two
 * mutable handler fields that the constructor leaves null.
 */
public abstract class ClickableItemBinding2 extends ViewDataBinding {
    public final View itemView;
    /**
     * Not set by the constructor; it stays null until assigned.
     */
    public View.OnClickListener clickListener;
    public final ConstraintLayout layout;
    public ListFlags clickHandler;
    public final TextView textView;

    public ClickableItemBinding2(Object obj, View view, View view1, ConstraintLayout constraintLayout, TextView textView) {
        super(view, 0, obj);
        // itemView gets the second View argument; the first goes to the super class as the root.
        this.itemView = view1;
        this.layout = constraintLayout;
        this.textView = textView;
    }
}
