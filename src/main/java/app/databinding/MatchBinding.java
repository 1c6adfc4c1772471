/*
 * Binds a ConstraintLayout root with twenty id-mapped views: seven frames, one linear layout, two
 * avatar image views, five Lottie animations, two text views and three nested ConstraintLayouts.
 * Fifteen of them go to LottieLayoutBinding as fields, and the other five are only cast. There are
 * no variables or observed fields, so the cycle is a single flag set by invalidateAll and cleared
 * by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fenrotor.video.live.chat.R;

public final class MatchBinding extends LottieLayoutBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Every id gets its own slot from 1 to 20; slot 0 stays for the root, which is found by its
    // tag.
    viewIdMap.put(R.id.lottie_heart_big, 1);
    viewIdMap.put(R.id.lottie_heart_spread, 2);
    viewIdMap.put(R.id.ava_parent, 3);
    viewIdMap.put(R.id.fl_anchor_avatar, 4);
    viewIdMap.put(R.id.iv_anchor_avatar, 5);
    viewIdMap.put(R.id.fl_my_avatar, 6);
    viewIdMap.put(R.id.iv_my_avatar, 7);
    viewIdMap.put(R.id.lottie_small_heart, 8);
    viewIdMap.put(R.id.match_con, 9);
    viewIdMap.put(R.id.fl_action, 10);
    viewIdMap.put(R.id.group_online, 11);
    viewIdMap.put(R.id.call_ic, 12);
    viewIdMap.put(R.id.lottie_btn_online, 13);
    viewIdMap.put(R.id.say_hello, 14);
    viewIdMap.put(R.id.tv_say_hellp, 15);
    viewIdMap.put(R.id.continue_match, 16);
    viewIdMap.put(R.id.group_call, 17);
    viewIdMap.put(R.id.call_accept, 18);
    viewIdMap.put(R.id.lottie_btn, 19);
    viewIdMap.put(R.id.call_reject, 20);
  }

  /**
   * Starts at -1, with all bits set, so hasPendingBindings is true until executeBindings resets it to 0.
   */
  public long dirtyFlags = -1;

  public MatchBinding(View root, DataBindingComponent bindingComponent) {
        // 21 slots hold the root plus the twenty mapped ids, so index 20, for call_reject, is the
        // last.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 21, null, viewIdMap));
    }

    private MatchBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order; for example the first
        // three come from slots 18, 12 and 20. Slots 3, 11, 13, 17 and 19 are not passed on.
        super(bindingComponent, root, ((android.widget.FrameLayout) bindings[18]), ((android.widget.FrameLayout) bindings[12]), ((android.widget.FrameLayout) bindings[20]), ((android.widget.LinearLayout) bindings[16]), ((android.widget.FrameLayout) bindings[10]), ((android.widget.FrameLayout) bindings[4]), ((android.widget.FrameLayout) bindings[6]), ((com.fenrotor.video.live.chat.ui.widgets.drawable.RoundedImageView) bindings[5]), ((com.fenrotor.video.live.chat.ui.widgets.drawable.RoundedImageView) bindings[7]), ((com.airbnb.lottie.LottieAnimationView) bindings[1]), ((com.airbnb.lottie.LottieAnimationView) bindings[2]), ((com.airbnb.lottie.LottieAnimationView) bindings[8]), ((android.widget.TextView) bindings[9]), ((android.widget.FrameLayout) bindings[14]), ((android.widget.TextView) bindings[15]));
    
    // Each cast throws ClassCastException if the view in that slot has another type, so changing a
    // view's class in the layout needs the matching cast changed here and in the super call.
    final androidx.constraintlayout.widget.ConstraintLayout avaParent = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
    final android.widget.FrameLayout callAccept = (android.widget.FrameLayout) bindings[18];
    final android.widget.FrameLayout callIc = (android.widget.FrameLayout) bindings[12];
    final android.widget.FrameLayout callReject = (android.widget.FrameLayout) bindings[20];
    final android.widget.LinearLayout continueMatch = (android.widget.LinearLayout) bindings[16];
    final android.widget.FrameLayout flAction = (android.widget.FrameLayout) bindings[10];
    final android.widget.FrameLayout flAnchorAvatar = (android.widget.FrameLayout) bindings[4];
    final android.widget.FrameLayout flMyAvatar = (android.widget.FrameLayout) bindings[6];
    final androidx.constraintlayout.widget.ConstraintLayout groupCall = (androidx.constraintlayout.widget.ConstraintLayout) bindings[17];
    final androidx.constraintlayout.widget.ConstraintLayout groupOnline = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
    final com.fenrotor.video.live.chat.ui.widgets.drawable.RoundedImageView ivAnchorAvatar = (com.fenrotor.video.live.chat.ui.widgets.drawable.RoundedImageView) bindings[5];
    final com.fenrotor.video.live.chat.ui.widgets.drawable.RoundedImageView ivMyAvatar = (com.fenrotor.video.live.chat.ui.widgets.drawable.RoundedImageView) bindings[7];
    final com.airbnb.lottie.LottieAnimationView lottieBtn = (com.airbnb.lottie.LottieAnimationView) bindings[19];
    final com.airbnb.lottie.LottieAnimationView lottieBtnOnline = (com.airbnb.lottie.LottieAnimationView) bindings[13];
    final com.airbnb.lottie.LottieAnimationView lottieHeartBig = (com.airbnb.lottie.LottieAnimationView) bindings[1];
    final com.airbnb.lottie.LottieAnimationView lottieHeartSpread = (com.airbnb.lottie.LottieAnimationView) bindings[2];
    final com.airbnb.lottie.LottieAnimationView lottieSmallHeart = (com.airbnb.lottie.LottieAnimationView) bindings[8];
    final android.widget.TextView matchCon = (android.widget.TextView) bindings[9];
    final android.widget.FrameLayout sayHello = (android.widget.FrameLayout) bindings[14];
    final android.widget.TextView tvSayHellp = (android.widget.TextView) bindings[15];
    final androidx.constraintlayout.widget.ConstraintLayout oldroot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's lookup tag now that mapBindings has placed it in slot 0.
    oldroot.setTag(null);
    // Stores this binding under the library's dataBinding tag, where the library looks for it on
    // the root view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Marks the binding dirty and requests the first pass before the constructor returns.
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    // Returns true for any id and ignores the value, since nothing on this binding reads a
    // variable.
    return true;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Reading the flag under the same lock that executeBindings and invalidateAll use keeps the
      // check consistent with a concurrent reset.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flag is all the pass does; no view is updated here.
      dirtyFlags = 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Sets the one flag bit so hasPendingBindings turns true again.
      dirtyFlags = 1;
    }
    // requestRebind is called only after the lock has been released.
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int index, Object object) {
    // No fields are observed, so no change report ever triggers a rebind.
    return false;
  }
}
