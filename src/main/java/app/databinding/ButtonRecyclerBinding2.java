/*
 * Abstract base that holds a button and a RecyclerView for a concrete binding, passing zero
 * observed fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonRecyclerBinding2 extends ViewDataBinding {
  public ButtonRecyclerBinding2(Object _bindingComponent, View _root, Button button,
      RecyclerView listView) {
    super(_root, 0, _bindingComponent);
    this.button = button;
    this.listView = listView;
  }

  public final Button button;

  public final RecyclerView listView;
}
