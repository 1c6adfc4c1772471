/*
 * Abstract binding base whose layout exposes a single RecyclerView, stored once by the constructor
 * with no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding2 extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public RecyclerBinding2(Object obj, View view, RecyclerView recyclerView) {
        super(view, 0, obj);
        this.recyclerView = recyclerView;
    }
}
