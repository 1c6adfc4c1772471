/*
 * Abstract base that exposes a single RecyclerView, list, from its layout and binds no values.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding4 extends ViewDataBinding {
    public final RecyclerView list;

    public RecyclerBinding4(Object _bindingComponent, View _root, RecyclerView list) {
        super(_root, 0, _bindingComponent);
    this.list = list;
    }
}
