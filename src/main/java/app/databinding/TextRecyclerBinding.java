/*
 * Declares the fields of a layout with a title, a subtitle, a RecyclerView, and cancel and confirm
 * texts.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TextRecyclerBinding extends ViewDataBinding {

  public final TextView cancelView;

  public final TextView confirmView;

  public final RecyclerView listView;

  public final TextView subtitleView;

  public final TextView titleView;

  /**
   * The parameters run cancel, confirm, list, subtitle, title, and a subclass must pass the mapped
   * views in this order.
   */
  public TextRecyclerBinding(Object _bindingComponent, View _root, TextView cancelView,
      TextView confirmView, RecyclerView listView,
      TextView subtitleView, TextView titleView) {
    super(_root, 0, _bindingComponent);
    this.cancelView = cancelView;
    this.confirmView = confirmView;
    this.listView = listView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }
}
