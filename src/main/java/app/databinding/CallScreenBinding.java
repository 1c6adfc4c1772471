/*
 * Binds the call screen layout to its views without any data expressions. The constructor lets
 * ViewDataBinding.mapBindings fill a 15-slot view array, with slots 1 to 14 found through the ids
 * in sViewsWithIds. It then hands 14 of those views to MatchProgressBinding and registers this
 * binding on the root view. With no variables, the dirty flags only move between the 0x1 bit set
 * by invalidateAll and zero after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.flexbox.FlexboxLayout;
import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.live.fragment.MatchProgress;
import com.fenrotor.video.live.chat.ui.widgets.CustomShapeLottieView;
import com.fenrotor.video.live.chat.ui.widgets.drawable.RoundedImageView;

public final class CallScreenBinding extends MatchProgressBinding {
  /**
   * Maps each view id to its slot in the bindings array. Slot 0 has no entry, so mapBindings
   * locates that view without an id.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.bg_connecting, 1);
    sViewsWithIds.put(R.id.bottom_shadow, 2);
    sViewsWithIds.put(R.id.layout_awaiting, 3);
    sViewsWithIds.put(R.id.tv_awaiting_info, 4);
    sViewsWithIds.put(R.id.calling_anim, 5);
    sViewsWithIds.put(R.id.iv_center_image, 6);
    sViewsWithIds.put(R.id.ic_call_state, 7);
    // This slot is keyed by an id from net.garrimex.R, not the app's R, so the layout's view must
    // carry that id.
    sViewsWithIds.put(net.garrimex.R.id.info, 8);
    sViewsWithIds.put(R.id.tv_name, 9);
    sViewsWithIds.put(R.id.tv_country, 10);
    sViewsWithIds.put(R.id.layout_language, 11);
    sViewsWithIds.put(R.id.view_hangup, 12);
    sViewsWithIds.put(R.id.view_answer, 13);
    sViewsWithIds.put(R.id.lottie_video_call, 14);
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1 before any
   * binding pass.
   */
  public long mDirtyFlags = -1L;

  public CallScreenBinding(View view, DataBindingComponent bindingComponent) {
    // Fifteen slots, indexed 0 to 14, so the largest index in sViewsWithIds fits.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 15, null, sViewsWithIds));
  }
  private CallScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (RoundedImageView) bindings[1]
        , (View) bindings[2]
        , (MatchProgress) bindings[5]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[7]
        , (RoundedImageView) bindings[6]
        , (FrameLayout) bindings[3]
        , (FlexboxLayout) bindings[11]
        , (CustomShapeLottieView) bindings[14]
        , (TextView) bindings[4]
        , (AppCompatTextView) bindings[10]
        , (TextView) bindings[9]
        , (FrameLayout) bindings[13]
        , (ImageView) bindings[12]
        );
    // The cast checks that the view with the info id is a ConstraintLayout; the reference stays
    // local.
    ConstraintLayout info = (ConstraintLayout) bindings[8];
    // Clears the view tag that marked container for mapBindings.
    this.container.setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this instance.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules a binding pass for later instead of binding now.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Accepts any variable id and stores nothing, since no variables are bound.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Only resets the flags; no view is updated.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
