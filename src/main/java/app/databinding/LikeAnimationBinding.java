/*
 * Binds a ConstraintLayout root with nine Lottie animation views, looked up by id and stored as
 * fields by LikeAnimationBindingBase. No variables or observables are declared, so the binding
 * cycle reduces to one flag: invalidateAll sets dirtyFlags to 1 and requests a rebind, and
 * executeBindings sets it back to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fenrotor.video.live.chat.R;

public final class LikeAnimationBinding extends LikeAnimationBindingBase {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Each id gets a slot from 1 to 9; index 0 is taken by the root, which is found by tag.
    viewIdMap.put(R.id.lottie_anchor_liked, 1);
    viewIdMap.put(R.id.lottie_user_default, 2);
    viewIdMap.put(R.id.lottie_user_liked, 3);
    viewIdMap.put(R.id.lottie_line_anchor, 4);
    viewIdMap.put(R.id.lottie_line_user, 5);
    viewIdMap.put(R.id.lottie_heart_anchor, 6);
    viewIdMap.put(R.id.lottie_heart_user, 7);
    viewIdMap.put(R.id.lottie_big_heart_loop, 8);
    viewIdMap.put(R.id.lottie_big_heart, 9);
  }

  /**
   * Starting at -1, with all bits set, makes hasPendingBindings report true before the first pass.
   */
  public long dirtyFlags = -1;

  public LikeAnimationBinding(View root, DataBindingComponent bindingComponent) {
        // Ten slots: the root plus the nine mapped animation views.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private LikeAnimationBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Argument order matches the base constructor's parameters, not the slot numbers; for
        // example bigHeart comes from slot 9 and userDefault from slot 2.
        super(bindingComponent, root, ((com.airbnb.lottie.LottieAnimationView) bindings[1]), ((com.airbnb.lottie.LottieAnimationView) bindings[9]), ((com.airbnb.lottie.LottieAnimationView) bindings[8]), ((com.airbnb.lottie.LottieAnimationView) bindings[6]), ((com.airbnb.lottie.LottieAnimationView) bindings[7]), ((com.airbnb.lottie.LottieAnimationView) bindings[4]), ((com.airbnb.lottie.LottieAnimationView) bindings[5]), ((com.airbnb.lottie.LottieAnimationView) bindings[2]), ((com.airbnb.lottie.LottieAnimationView) bindings[3]));
    
    final com.airbnb.lottie.LottieAnimationView anchorLiked = (com.airbnb.lottie.LottieAnimationView) bindings[1];
    final com.airbnb.lottie.LottieAnimationView bigHeart = (com.airbnb.lottie.LottieAnimationView) bindings[9];
    final com.airbnb.lottie.LottieAnimationView bigHeartLoop = (com.airbnb.lottie.LottieAnimationView) bindings[8];
    final com.airbnb.lottie.LottieAnimationView heartAnchor = (com.airbnb.lottie.LottieAnimationView) bindings[6];
    final com.airbnb.lottie.LottieAnimationView heartUser = (com.airbnb.lottie.LottieAnimationView) bindings[7];
    final com.airbnb.lottie.LottieAnimationView lineAnchor = (com.airbnb.lottie.LottieAnimationView) bindings[4];
    final com.airbnb.lottie.LottieAnimationView lineUser = (com.airbnb.lottie.LottieAnimationView) bindings[5];
    final com.airbnb.lottie.LottieAnimationView userDefault = (com.airbnb.lottie.LottieAnimationView) bindings[2];
    final com.airbnb.lottie.LottieAnimationView userLiked = (com.airbnb.lottie.LottieAnimationView) bindings[3];
    final androidx.constraintlayout.widget.ConstraintLayout oldroot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's lookup tag is cleared because the root is now held by this binding.
    oldroot.setTag(null);
    // Tags the root with this binding so the library can get it back from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    // Every variable id is accepted and the value ignored; nothing on this binding depends on it.
    return true;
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
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int index, Object object) {
    return false;
  }
}
