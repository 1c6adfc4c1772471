/*
 * Abstract binding that holds an image view, a button, a RecyclerView and a TextView, plus a click
 * listener field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListActionBinding extends ViewDataBinding {
    public final ImageView imageView;
    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public View.OnClickListener clickListener;
    public final Button button;
    public final RecyclerView recyclerView;
    public final TextView textView;

    /**
     * The view argument only goes to the super class as the root.
     */
    public ListActionBinding(Object obj, View view, ImageView imageView2, Button button2, RecyclerView recyclerView2, TextView textView2) {
        super(view, 0, obj);
        this.imageView = imageView2;
        this.button = button2;
        this.recyclerView = recyclerView2;
        this.textView = textView2;
    }
}
