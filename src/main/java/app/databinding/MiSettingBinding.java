/*
 * Binds a settings screen to its activity, so that tapping the title view calls the activity's
 * logOut. setSettingActivity stores the activity and sets bit 1 of dirtyFlags, and invalidateAll
 * sets bit 2. executeBindings clears the flags and, when either bit was set, attaches a listener
 * that forwards clicks to the current activity. One listener object is kept in mLogOutListener and
 * reused across passes; only its activity field is changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.setting.MiSettingActivity;

public final class MiSettingBinding extends SettingBinding {
 public static final SparseIntArray viewIndexes;
 /**
  * Created on the first pass that has a non-null activity, then reused on every later pass.
  */
 public LogOutClickListener mLogOutListener;
 public long dirtyFlags = -1L;

 public MiSettingBinding(View view, DataBindingComponent floatingRangeController) {
  // Seven slots: tagged views fill slots 0 and 1, and viewIndexes places the five views found by
  // id in slots 2 to 6.
  this(view, floatingRangeController, ViewDataBinding.mapBindings(floatingRangeController, view, 7, null, viewIndexes));
 }

 private MiSettingBinding(View view, DataBindingComponent floatingRangeController, Object[] bindings) {
  super(floatingRangeController, view, (ImageView) bindings[4], (TextView) bindings[1], (RecyclerView) bindings[6], (View) bindings[2], (TextView) bindings[5]);
  ConstraintLayout constraintLayout = (ConstraintLayout) bindings[3];
  this.titleView.setTag((Object) null);
  ((LinearLayout) bindings[0]).setTag((Object) null);
  view.setTag(androidx.databinding.library.R.id.dataBinding, this);
  invalidateAll();
 }
 
 @Override
 public final boolean setVariable(int i, Object obj) {
  if (11 != i) {
   return false;
  }
  setSettingActivity((MiSettingActivity) obj);
  return true;
 }
 
 static {
  SparseIntArray sparseIntArray = new SparseIntArray();
  viewIndexes = sparseIntArray;
  sparseIntArray.put(R.id.status_bar, 2);
  viewIndexes.put(R.id.toolbar, 3);
  viewIndexes.put(R.id.iv_back, 4);
  viewIndexes.put(R.id.tv_title, 5);
  viewIndexes.put(R.id.setting_rv, 6);
 }

 @Override
 public final void setSettingActivity(MiSettingActivity settingActivity) {
  mSettingActivity = settingActivity;
  synchronized(this) {
   dirtyFlags |= 1;
  }
  notifyPropertyChanged(11);
  requestRebind();
 }

 @Override
 public final boolean hasPendingBindings() {
  synchronized(this) {
   if (dirtyFlags != 0) {
    return true;
   }
   return false;
  }
 }
 
 @Override
 public final void executeBindings() {
  LogOutClickListener logOutClickListener;
  long flags;
  synchronized(this) {
   flags = dirtyFlags;
   dirtyFlags = 0;
  }
  MiSettingActivity settingActivity = mSettingActivity;
  // With a null activity the listener is null, so this pass removes the title view's click
  // listener.
  if ((flags & 3) == 0 || settingActivity == null) {
    logOutClickListener = null;
  } else {
   LogOutClickListener cachedListener = mLogOutListener;
   if (cachedListener != null) {
    logOutClickListener = cachedListener;
   } else {
    LogOutClickListener newListener = new LogOutClickListener();
    logOutClickListener = newListener;
    mLogOutListener = newListener;
   }
   // The activity is set before the listener is attached, so clicks after this pass reach the
   // current activity.
   logOutClickListener.activity = settingActivity;
  }
  if ((flags & 3) != 0) {
   this.titleView.setOnClickListener(logOutClickListener);
  }
 }
 
 @Override
 public final void invalidateAll() {
  synchronized(this) {
   // Bit 2 forces the next executeBindings to rebind, even if no activity has been set.
   dirtyFlags = 2;
  }
  requestRebind();
 }

 @Override
 public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
  return false;
 }
 
 public static final class LogOutClickListener implements View.OnClickListener {
  /**
   * Assigned by executeBindings each time the listener is handed out; onClick calls through it
   * without a null check.
   */
  public MiSettingActivity activity;

  @Override
  public void onClick(View view) {
   activity.logOut(view);
  }
 }
 
}
