/*
 * Concrete binding for a video call screen. It wires 21 views and three included layout bindings
 * into ChatPanelBinding. sIncludes and sViewsWithIds tell mapBindings which slot of a 25-entry
 * array each include or id fills. The constructor then links each include back to this binding.
 * Dirty state is a bit set: bits 0x1, 0x2 and 0x4 come from onFieldChange when a field of an
 * include changes, and bit 0x8 comes from invalidateAll. hasPendingBindings, executeBindings and
 * invalidateAll also forward to the three includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.ui.widgets.AppearFrameLayout;


public final class VideoCallBinding2 extends ChatPanelBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Sized to the same 25 slots as the bindings array. The root in slot 0 holds the includes that
    // fill slots 2 and 4, and the view in slot 1 holds the include for slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(25);
    sIncludes.setIncludes(0, new int[] {2, 4}, new int[] {R.layout.fragment_waiting, R.layout.conversation_layout}, new String[] {"fragment_waiting", "conversation_layout"});
    sIncludes.setIncludes(1, new int[] {3}, new int[] {R.layout.calling_layout}, new String[] {"calling_layout"});
    // Ids fill slots 5 to 24. Slots 0 to 4 are the root, the slot 1 FrameLayout and the three
    // includes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.video_full, 5);
    sViewsWithIds.put(R.id.video_full_mask, 6);
    sViewsWithIds.put(R.id.video_widget, 7);
    sViewsWithIds.put(R.id.video_widget_mask, 8);
    sViewsWithIds.put(R.id.view_video_widget_mask, 9);
    sViewsWithIds.put(R.id.blur_tip, 10);
    sViewsWithIds.put(R.id.tv_current_time, 11);
    sViewsWithIds.put(R.id.anim_container, 12);
    sViewsWithIds.put(R.id.blur_des, 13);
    sViewsWithIds.put(R.id.blur_enable, 14);
    sViewsWithIds.put(R.id.fl_gift_animator, 15);
    sViewsWithIds.put(R.id.iv_gift_animator, 16);
    sViewsWithIds.put(R.id.msg_error_self, 17);
    sViewsWithIds.put(R.id.ll_error_other, 18);
    sViewsWithIds.put(R.id.msg_error_other, 19);
    sViewsWithIds.put(R.id.remove_blur, 20);
    sViewsWithIds.put(R.id.iv_bg_call, 21);
    sViewsWithIds.put(R.id.report_screen_layout, 22);
    sViewsWithIds.put(R.id.report_image, 23);
    sViewsWithIds.put(R.id.connecting_page, 24);
  }

  /**
   * The value -1 sets every bit, so the binding is pending before invalidateAll replaces the flags
   * with 8.
   */
  public long mDirtyFlags = -1;

  public VideoCallBinding2(View root_, DataBindingComponent bindingComponent) {
    // 25 matches both the IncludedLayouts size and the highest slot, 24, plus one.
    this(root_, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root_, 25, sIncludes, sViewsWithIds));
  }

  private VideoCallBinding2(View root_, DataBindingComponent bindingComponent, Object[] bindings) {
    // Arguments follow the superclass order, not slot order. Includes are in slots 4, 3 and 2,
    // which are the LiveRoomBinding, MatchProgressBinding and ScrollProfileBinding arguments.
    super(bindingComponent, root_, (FrameLayout) bindings[12]
        , (TextView) bindings[13]
        , (CheckedTextView) bindings[14]
        , (TextView) bindings[10]
        , (ConstraintLayout) bindings[0]
        , (FrameLayout) bindings[24]
        , (LiveRoomBinding) bindings[4]
        , (FrameLayout) bindings[15]
        , (MatchProgressBinding) bindings[3]
        , (ImageView) bindings[21]
        , (ImageView) bindings[16]
        , (FrameLayout) bindings[1]
        , (TextView) bindings[19]
        , (TextView) bindings[17]
        , (TextView) bindings[20]
        , (ImageView) bindings[23]
        , (AppearFrameLayout) bindings[22]
        , (TextView) bindings[11]
        , (FrameLayout) bindings[5]
        , (View) bindings[6]
        , (FrameLayout) bindings[7]
        , (View) bindings[8]
        , (View) bindings[9]
        , (ScrollProfileBinding) bindings[2]
    );
    // the cast only checks the view type
    LinearLayout errorOtherLayout = (LinearLayout) bindings[18];
    this.flowContainer.setTag(null);
    // Setting mContainingBinding makes an include forward its rebind requests to this binding. The
    // null check skips an include that was not mapped.
    ViewDataBinding binding = this.headerLayout;
    if (binding != null) {
      binding.mContainingBinding = this;
    }
    ViewDataBinding binding1 = this.mediaHolder;
    if (binding1 != null) {
      binding1.mContainingBinding = this;
    }
    this.progress.setTag(null);
    ViewDataBinding binding2 = this.stateHolder;
    if (binding2 != null) {
      binding2.mContainingBinding = this;
    }
    // The binding is stored on the root only after all includes are linked.
    root_.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    switch (variableId) {
      default:
        return true;
    }
  }

  /**
   * Field id 0 of the LiveRoomBinding include sets bit 0x2. Any other id returns false and leaves
   * the flags unchanged.
   */
  public final boolean onChangeCallState(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Field id 0 of the ScrollProfileBinding include sets bit 0x4. Any other id returns false.
   */
  public final boolean onChangeUserInfo(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Own flags are checked under the lock first. Each include is then asked in turn, and the
    // first one that reports pending returns true.
    if (stateHolder.hasPendingBindings()) {
      return true;
    }
    if (mediaHolder.hasPendingBindings()) {
      return true;
    }
    if (headerLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the includes run, so a change that arrives during their pass sets
      // a new bit and stays pending.
      mDirtyFlags = 0;
    }
    // This binding writes no views of its own, so the bind pass consists of running the three
    // includes in this order.
    stateHolder.executeBindingsInternal();
    mediaHolder.executeBindingsInternal();
    headerLayout.executeBindingsInternal();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 0x8 sits above the three child-change bits 0x1, 0x2 and 0x4. After invalidateAll the
      // flags are 0x8, and a later change in the MatchProgressBinding include makes them 0x9.
      mDirtyFlags = 8;
    }
    // Each include is marked dirty as well, so the single scheduled pass rebinds all three.
    stateHolder.invalidateAll();
    mediaHolder.invalidateAll();
    headerLayout.invalidateAll();
    requestRebind();
  }

  /**
   * Local field 0 is the MatchProgressBinding include, 1 the LiveRoomBinding and 2 the
   * ScrollProfileBinding. Only field id 0 of each sets a dirty bit; anything else returns false.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      case 0 : {
        // the cast only checks the binding type
        MatchProgressBinding callScreen = (MatchProgressBinding) object;
        if (fieldId == 0) {
          synchronized (this) {
            // For example, with flags at 0, a field 0 change makes them 0x1, and
            // hasPendingBindings turns true.
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      }
      case 1 : {
        LiveRoomBinding liveRoom = (LiveRoomBinding) object;
        // Bit 0x2 is handled in onChangeCallState.
        return onChangeCallState(fieldId);
      }
      case 2 : {
        ScrollProfileBinding scrollProfile = (ScrollProfileBinding) object;
        // Bit 0x4 is handled in onChangeUserInfo.
        return onChangeUserInfo(fieldId);
      }
    }
    // Local field ids outside 0 to 2 are not observed and report false.
    return false;
  }
}
