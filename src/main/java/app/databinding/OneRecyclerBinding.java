/*
 * Declares the typed field for a layout whose only mapped view is a OneRecyclerView.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.ui.widgets.onerecycler.OneRecyclerView;

public abstract class OneRecyclerBinding extends ViewDataBinding {

  public final OneRecyclerView recyclerView;

  /**
   * Keeps the given recycler view in a final field for subclasses and callers.
   */
  public OneRecyclerBinding(Object _bindingComponent, View _root,
      OneRecyclerView recyclerView) {
    super(_root, 0, _bindingComponent);
    this.recyclerView = recyclerView;
  }
}
