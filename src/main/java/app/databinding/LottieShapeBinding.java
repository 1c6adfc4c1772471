/*
 * Abstract binding for a screen that combines a nested FlexTagsBinding with back, share and more
 * icons, an action bar, a CustomShapeLottieView, a content layout and two text views. Every
 * reference is final and assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.ui.widgets.CustomShapeLottieView;

public abstract class LottieShapeBinding extends ViewDataBinding {
  public final LinearLayout actionBar;

  public final ImageView backIcon;

  public final ConstraintLayout contentLayout;

  public final TextView countText;

  public final CustomShapeLottieView lottieView;

  public final ImageView moreIcon;

  public final ImageView shareIcon;

  public final TextView subtitleText;

  public final FlexTagsBinding toolbarBinding;

  /**
   * Argument order differs from field order: back and share follow the nested binding, subtitle
   * comes before count, and more comes last. All three icons are ImageViews and both texts are
   * TextViews, so only these positions keep them apart.
   */
  public LottieShapeBinding(Object paramObject, View paramView, FlexTagsBinding paramFlexTagsBinding, ImageView paramImageView1, ImageView paramImageView2, LinearLayout paramLinearLayout, CustomShapeLottieView paramCustomShapeLottieView, ConstraintLayout paramConstraintLayout, TextView paramTextView1, TextView paramTextView2, ImageView paramImageView3) {
    super(paramView, 1, paramObject);
    this.toolbarBinding = paramFlexTagsBinding;
    this.backIcon = paramImageView1;
    this.shareIcon = paramImageView2;
    this.actionBar = paramLinearLayout;
    this.lottieView = paramCustomShapeLottieView;
    this.contentLayout = paramConstraintLayout;
    this.subtitleText = paramTextView1;
    this.countText = paramTextView2;
    this.moreIcon = paramImageView3;
  }
}
