/*
 * Abstract base whose five constructors each take a different set of views in a different order
 * and store them in the same six fields. The static types of the arguments select the constructor
 * at compile time. contentLayout, footerView and titleText are assigned by every constructor.
 * topView, middleView and bottomView stay null under constructors that do not take them, so
 * readers must check those three for null.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PanelBinding2 extends ViewDataBinding {
  /**
   * Set only by the first, second and fourth constructors; a final field would have to be assigned
   * in all five.
   */
  public View topView;

  /**
   * Set only by the first, second and fifth constructors.
   */
  public View middleView;

  /**
   * Left null only by the fourth constructor, the one taking a RecyclerView.
   */
  public View bottomView;

  public final View contentLayout;

  public final View footerView;

  public final TextView titleText;

  public PanelBinding2(Object _bindingComponent, View _root, View topView, View middleView,
      TextView titleText, View contentLayout, View footerView, View bottomView) {
    super(_root, 0, _bindingComponent);
    this.topView = topView;
    this.middleView = middleView;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.footerView = footerView;
    this.bottomView = bottomView;
  }

  public PanelBinding2(Object _bindingComponent, View _root, View topView, View middleView,
      LinearLayout contentLayout, ViewGroup footerView, ViewGroup bottomView, TextView titleText) {
    super(_root, 0, _bindingComponent);
    this.topView = topView;
    this.middleView = middleView;
    this.contentLayout = contentLayout;
    this.footerView = footerView;
    this.bottomView = bottomView;
    this.titleText = titleText;
  }

  public PanelBinding2(Object _bindingComponent, View _root, LinearLayout contentLayout,
      LinearLayout footerView, TextView titleText, TextView bottomView) {
    super(_root, 0, _bindingComponent);
    this.contentLayout = contentLayout;
    this.footerView = footerView;
    this.titleText = titleText;
    this.bottomView = bottomView;
  }

  /**
   * Positions shift per overload: here the first view is titleText and the second is topView.
   */
  public PanelBinding2(Object _bindingComponent, View _root, TextView titleText,
      TextView topView, RecyclerView contentLayout, FrameLayout footerView) {
    super(_root, 0, _bindingComponent);
    this.titleText = titleText;
    this.topView = topView;
    this.contentLayout = contentLayout;
    this.footerView = footerView;
  }

  public PanelBinding2(Object _bindingComponent, View _root, LinearLayout contentLayout,
      FrameLayout middleView, FrameLayout footerView, TextView titleText, TextView bottomView) {
    super(_root, 0, _bindingComponent);
    this.contentLayout = contentLayout;
    this.middleView = middleView;
    this.footerView = footerView;
    this.titleText = titleText;
    this.bottomView = bottomView;
  }
}
