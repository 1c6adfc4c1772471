/*
 * Binds the coin recharge layout to the eight views declared in CoinRechargeBaseBinding, plus its
 * FrameLayout root. mapBindings fills a nine-slot array, with the root in slot 0 and each id in
 * the slot the static table gives it. The private constructor then casts each slot to the type the
 * superclass expects. Nothing is bound from variables, so executeBindings only clears the flag
 * that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.billing.ui.support.ShowSupportView;

public final class CoinRechargeBinding extends CoinRechargeBaseBinding {
  /**
   * Each value is a slot in the mapBindings array, so the values must stay within 1 to 8 while the
   * array size below is 9. A new id needs both a new slot and a larger size.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.back, 2);
    sViewsWithIds.put(R.id.coin_vip, 3);
    sViewsWithIds.put(R.id.coin_number, 4);
    sViewsWithIds.put(R.id.reward_coin, 5);
    sViewsWithIds.put(R.id.coin_price, 6);
    sViewsWithIds.put(R.id.container, 7);
    sViewsWithIds.put(R.id.layout_support, 8);
  }
  
  /**
   * Starts with every bit set and becomes 1 once the constructor calls invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public final FrameLayout rootLayout;
  
  public CoinRechargeBinding(final View view, final DataBindingComponent bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
  }

  // Receives the views found by mapBindings before the superclass is built.
  private CoinRechargeBinding(final View view, final DataBindingComponent bindingComponent, final Object[] bindings) {
    // The slots are reordered to match the superclass parameters. For example, the back image
    // comes from slot 2, and the title bar, passed last, comes from slot 1.
    super(bindingComponent, view, (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[6], (ImageView) bindings[3], (FrameLayout) bindings[7], (ShowSupportView) bindings[8], (TextView) bindings[5], (ConstraintLayout) bindings[1]);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.invalidateAll();
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0L;
    }
  }
  
  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    this.requestRebind();
  }
  
  @Override
  public final boolean setVariable(final int variableId, final Object variable) {
    return true;
  }
  
  @Override
  public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
    return false;
  }
}
