/*
 * Binds a price tag layout whose only variable, mIndex, picks which of three text views are white
 * and which are dimmed. setVariable stores the index under id 46 and marks bit 0 dirty, and
 * invalidateAll marks bit 1. executeBindings reads and clears the flags under the lock, then
 * recolours the texts if either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

public final class PriceTagBinding extends ConstraintBaseBinding2 {
  /**
   * The listed ids start at slot 4; slots 1 to 3 and the root at 0 are found without an id entry.
   */
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    SparseIntArray sparseintarray = new SparseIntArray();
    sViewsWithIds = sparseintarray;
    sparseintarray.put(R.id.rectangle, 4);
    sparseintarray.put(R.id.oval, 5);
    sparseintarray.put(R.id.random_icon, 6);
    sparseintarray.put(R.id.price, 7);
    sparseintarray.put(R.id.tv_free, 8);
  }

  public PriceTagBinding(View paramView, DataBindingComponent paramDataBindingComponent) {
    // Nine slots, since the highest index listed is 8.
    this(paramView, paramDataBindingComponent, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 9, null, sViewsWithIds));
  }

  // Takes the views that the public constructor mapped once.
  private PriceTagBinding(View paramView, DataBindingComponent paramDataBindingComponent, Object[] paramArrayOfObject) {
    super(paramDataBindingComponent, paramView, (TextView)paramArrayOfObject[2], (View)paramArrayOfObject[5], (ConstraintLayout)paramArrayOfObject[0], (TextView)paramArrayOfObject[1], (View)paramArrayOfObject[4], (TextView)paramArrayOfObject[8], (TextView)paramArrayOfObject[3]);
    this.primaryText.setTag(null);
    this.layout.setTag(null);
    this.secondaryText.setTag(null);
    this.tvMessage.setTag(null);
    paramView.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags == 0L)
        return false; 
      return true;
    } 
  }

  // Selection 0 highlights secondaryText, selection 1 highlights primaryText and tvMessage.
  @Override
  public final void executeBindings() {
    long l;
    synchronized (this) {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    int i = this.mIndex;
    int j = 0;
    // Bit 0 or bit 1 means a recolour is due. The bits OR-ed in below all lie above 0x3, so they
    // never change that test.
    long l1 = l & 0x3L;
    int k;
    int n;
    if (l1 != 0L) {
      int m;
      if (i == 0) {
        m = 1;
      } else {
        m = 0;
      } 
      if (i == 1)
        j = 1; 
      if (l1 != 0L)
        l |= (m != 0) ? 8L : 4L; 
      if ((l & 0x3L) != 0L) {
        long l2;
        long l3;
        if (j != 0) {
          l2 = l | 0x20L;
          l3 = 128L;
        } else {
          l2 = l | 0x10L;
          l3 = 64L;
        } 
        l = l2 | l3;
      } 
      // Worked case: mIndex 0 makes secondaryText white and the other two black_alpha_80. mIndex 1
      // makes primaryText and tvMessage white. Any other value, such as 2, leaves all three
      // black_alpha_80.
      k = (m != 0) ? ViewDataBinding.getColorFromResource(R.color.white, this.secondaryText) : ViewDataBinding.getColorFromResource(R.color.black_alpha_80, this.secondaryText);
      TextView textView = this.tvMessage;
      n = (j != 0) ? ViewDataBinding.getColorFromResource(R.color.white, textView) : ViewDataBinding.getColorFromResource(R.color.black_alpha_80, textView);
      // j is reused here: it held the mIndex == 1 test and now holds the primaryText colour.
      j = (j != 0) ? ViewDataBinding.getColorFromResource(R.color.white, this.primaryText) : ViewDataBinding.getColorFromResource(R.color.black_alpha_80, this.primaryText);
    } else {
      // With no dirty bit, these zeros are never applied.
      k = 0;
      n = 0;
    } 
    if ((l & 0x3L) != 0L) {
      this.primaryText.setTextColor(j);
      this.secondaryText.setTextColor(k);
      this.tvMessage.setTextColor(n);
    } 
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Uses bit 1, so a full invalidation triggers a recolour even when the variable has not
      // changed.
      this.mDirtyFlags = 2L;
    } 
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int paramInt1, int paramInt2, Object paramObject) {
    return false;
  }

  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    boolean bool;
    if (46 == paramInt) {
      // Only a non-null Integer works: another type throws ClassCastException, and null throws
      // NullPointerException once it is unboxed into the int index.
      this.mIndex = (Integer)paramObject;
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      } 
      notifyPropertyChanged(46);
      requestRebind();
      bool = true;
    } else {
      bool = false;
    } 
    return bool;
  }
}
