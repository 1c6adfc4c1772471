/*
 * Abstract binding for a panel made of a ConstraintLayout root, a header view, avatar and close
 * ImageViews, a RecyclerView and a title TextView, all final and set once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListPanelBinding2 extends ViewDataBinding {
  public final ImageView avatarImage;

  public final View headerView;

  public final ImageView closeIcon;

  public final RecyclerView recyclerView;

  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  /**
   * Arguments run root, header, avatar, list, title, close icon; the avatar and close icon share a
   * type, so only their position tells them apart.
   */
  public ListPanelBinding2(Object paramObject, View paramView, ConstraintLayout paramConstraintLayout, View paramView1, ImageView paramImageView1, RecyclerView paramRecyclerView, TextView paramTextView, ImageView paramImageView2) {
    super(paramView, 0, paramObject);
    this.rootLayout = paramConstraintLayout;
    this.headerView = paramView1;
    this.avatarImage = paramImageView1;
    this.recyclerView = paramRecyclerView;
    this.titleText = paramTextView;
    this.closeIcon = paramImageView2;
  }
}
