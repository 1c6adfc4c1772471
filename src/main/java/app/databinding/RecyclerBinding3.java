/*
 * Abstract binding that exposes one RecyclerView as a final field, assigned once when a concrete
 * subclass calls this constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding3 extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public RecyclerBinding3(Object paramObject, View paramView, RecyclerView paramRecyclerView) {
    super(paramView, 0, paramObject);
    this.recyclerView = paramRecyclerView;
  }
}
