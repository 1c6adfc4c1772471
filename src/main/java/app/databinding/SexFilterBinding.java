/*
 * Styles a selectable item from one int, position. When position equals 2, the item gets a
 * highlighted background, white text in all four text views and a visible icon; otherwise it gets
 * a default background, default text colors and a hidden icon. setVariable with id 46, or a direct
 * onPositionChanged call, stores the value, sets dirty bit 1 and schedules a rebind, while
 * invalidateAll sets bit 2. executeBindings takes and clears the flags under the lock, then
 * recomputes every style when bit 1 or 2 is set.
 */
package app.databinding;


import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public final class SexFilterBinding extends ItemInfoBinding {
  public static final SparseIntArray sViewIds = new SparseIntArray();

  @NonNull
  public final TextView priceText;

  public long dirtyFlags = -1L;

  public SexFilterBinding(@NonNull final View root, DataBindingComponent bindingComponent) {
    // Eight slots: bindings 0 to 5 go to the base or to priceText, and sViewIds places female_icon
    // at 6 and price at 7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, (ViewDataBinding.IncludedLayouts)null, sViewIds));
  }

  private SexFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[3],
        (ImageView) bindings[1], (TextView) bindings[5]);
    this.root.setTag(null);
    this.nameText.setTag(null);
    this.levelText.setTag(null);
    this.iconView.setTag(null);
    this.priceText = (TextView) bindings[4];
    this.priceText.setTag(null);
    this.valueText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object value) {
    boolean changed = true;
    if (46 == variableId) {
      // The Integer is unboxed to int, so a null value throws NullPointerException before anything
      // is stored.
      onPositionChanged((Integer) value);
    }
    else {
      // Any other id is reported back to the caller as not handled by returning false.
      changed = false;
    }
    return changed;
  }

  @Override
  public final void onPositionChanged(int position) {
    this.position = position;
    synchronized(this) {
      dirtyFlags |= 1L;
    }
    // Listeners on this binding hear that variable 46 changed before the rebind is scheduled.
    notifyPropertyChanged(46);
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // Copying the flags and zeroing the field inside one lock means a change that arrives during
    // the rest of this method sets fresh bits for another pass and is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Drawable sexTypePrettyBackgroundDrawable = null;
    boolean sexTypeEqualsInt2 = false;
    int iconViewVISIBLEValueItemView = 0;
    int valueTextValueItemView = 0;
    int priceTextAndroidColorBlackAlpha80PriceB = 0;
    int nameTextAndroidColorBlackAlpha80NameTex = 0;
    int levelTextAndroidColorBlackAlpha80LevelT = 0;

    // Mask 0x3 covers bit 1 from onPositionChanged and bit 2 from invalidateAll, and the initial
    // -1 also passes.
    if ((dirtyFlags & 0x3L) != 0) {
      sexTypeEqualsInt2 = position == 2;
      if ((dirtyFlags & 0x3L) != 0) {
        if(sexTypeEqualsInt2) {
          dirtyFlags |= 0x8L;
          dirtyFlags |= 0x20L;
          dirtyFlags |= 0x80L;
          dirtyFlags |= 0x200L;
          dirtyFlags |= 0x800L;
          dirtyFlags |= 0x2000L;
        } else {
          dirtyFlags |= 0x4L;
          dirtyFlags |= 0x10L;
          dirtyFlags |= 0x40L;
          dirtyFlags |= 0x100L;
          dirtyFlags |= 0x400L;
          dirtyFlags |= 0x1000L;
        }
      }
      // Worked case: position 2 gives VISIBLE and white for valueText, priceText, nameText and
      // levelText. Position 0 gives GONE, random_normal_color for valueText and black_alpha_80 for
      // the other three.
      iconViewVISIBLEValueItemView = sexTypeEqualsInt2 ? View.VISIBLE : View.GONE;
      valueTextValueItemView = sexTypeEqualsInt2 ? ViewDataBinding.getColorFromResource(R.color.white,valueText) : ViewDataBinding.getColorFromResource(R.color.random_normal_color,valueText);
      priceTextAndroidColorBlackAlpha80PriceB = sexTypeEqualsInt2 ? ViewDataBinding.getColorFromResource(R.color.white,priceText) : ViewDataBinding.getColorFromResource(R.color.black_alpha_80,priceText);
      nameTextAndroidColorBlackAlpha80NameTex = sexTypeEqualsInt2 ? ViewDataBinding.getColorFromResource(R.color.white,nameText) : ViewDataBinding.getColorFromResource(R.color.black_alpha_80,nameText);
      levelTextAndroidColorBlackAlpha80LevelT = sexTypeEqualsInt2 ? ViewDataBinding.getColorFromResource(R.color.white,levelText) : ViewDataBinding.getColorFromResource(R.color.black_alpha_80,levelText);
      // The background follows the same test: match_sex_female_bg_1 for position 2 and
      // match_sex_filter_default_bg otherwise, loaded with the root's context.
      sexTypePrettyBackgroundDrawable = sexTypeEqualsInt2 ? AppCompatResources.getDrawable(root.getContext(), R.drawable.match_sex_female_bg_1)
              : AppCompatResources.getDrawable(root.getContext(), R.drawable.match_sex_filter_default_bg);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindingAdapter.setBackground(this.root, sexTypePrettyBackgroundDrawable);
      this.nameText.setTextColor(nameTextAndroidColorBlackAlpha80NameTex);
      this.levelText.setTextColor(levelTextAndroidColorBlackAlpha80LevelT);
      this.iconView.setVisibility(iconViewVISIBLEValueItemView);
      this.priceText.setTextColor(priceTextAndroidColorBlackAlpha80PriceB);
      this.valueText.setTextColor(valueTextValueItemView);
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 2 makes the next executeBindings apply the styles for the current position even when
      // position has not changed.
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int index, int bindingIndex, Object obj) {
    switch (index) {
      default:
        return false;
    }
  }
  static {
    sViewIds.put(R.id.female_icon, 6);
    sViewIds.put(R.id.price, 7);
  }
}
