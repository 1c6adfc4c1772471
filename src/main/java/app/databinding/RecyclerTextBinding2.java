/*
 * Declares fields for a RecyclerView and a TextView that share one layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding2 extends ViewDataBinding {

  public final TextView emptyView;

  public final RecyclerView recyclerView;

  /**
   * The recycler view comes before the empty-state text in this parameter list, which is the
   * reverse of the field order.
   */
  public RecyclerTextBinding2(Object _bindingComponent, View _root, RecyclerView recyclerView,
      TextView emptyView) {
    super(_root, 0, _bindingComponent);
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
  }
}
