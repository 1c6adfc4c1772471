/*
 * Holds the eight views of a coin recharge screen, from the back image and title bar to the coin
 * and price texts and a ShowSupportView, for a subclass to fill from its layout. Each field is
 * final and set once. The constructor takes the views in field order, not in the layout's slot
 * order, so a subclass must reorder its mapped views when calling it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.module.billing.ui.support.ShowSupportView;

public abstract class CoinRechargeBaseBinding extends ViewDataBinding {
  public final ImageView backImage;

  public final TextView coinNumber;

  public final TextView coinPrice;

  public final ImageView coinVip;

  public final FrameLayout container;

  public final ShowSupportView layoutSupport;

  public final TextView rewardCoin;

  public final ConstraintLayout titleBar;

  public CoinRechargeBaseBinding(Object _bindingComponent, View _root,
      ImageView backImage, TextView coinNumber, TextView coinPrice, ImageView coinVip,
      FrameLayout container, ShowSupportView layoutSupport, TextView rewardCoin,
      ConstraintLayout titleBar) {
    super(_root, 0, _bindingComponent);
    this.backImage = backImage;
    this.coinNumber = coinNumber;
    this.coinPrice = coinPrice;
    this.coinVip = coinVip;
    this.container = container;
    this.layoutSupport = layoutSupport;
    this.rewardCoin = rewardCoin;
    this.titleBar = titleBar;
  }
}
