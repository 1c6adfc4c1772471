/*
 * Binds a ConstraintLayout root to LoginBinding. mapBindings walks the view tree once into a
 * 20-slot array, with the root in slot 0 and nineteen id-tagged views in slots 1 to 19 taken from
 * viewIds. The private constructor casts sixteen of them into the base fields. No variables are
 * stored, so the class only keeps the dirty flag that hasPendingBindings reports and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.fenrotor.video.live.chat.R;

public final class LoginBindingImpl extends LoginBinding {

  /**
   * Keyed by view id and valued by slot; each slot must stay below the array size of 20 given to
   * mapBindings.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();

  /**
   * invalidateAll overwrites this with 0x1 at the end of the constructor. executeBindings resets it to 0, and hasPendingBindings returns
   * true while it is nonzero.
   */
  public long dirtyFlags = -1;

  static {
    viewIds.put(R.id.login_close, 1);
    viewIds.put(R.id.logo_icon, 2);
    viewIds.put(R.id.tv_policy, 3);
    viewIds.put(R.id.view_account_login, 4);
    viewIds.put(R.id.visitor_button, 5);
    viewIds.put(R.id.visitor_tv, 6);
    viewIds.put(R.id.google_button, 7);
    viewIds.put(R.id.google_tv, 8);
    viewIds.put(R.id.facebook_button, 9);
    viewIds.put(R.id.facebook_tv, 10);
    viewIds.put(R.id.facebook_group, 11);
    viewIds.put(R.id.google_group, 12);
    viewIds.put(R.id.visitor_group, 13);
    viewIds.put(R.id.tv_sign_in_des, 14);
    viewIds.put(R.id.mask, 15);
    viewIds.put(R.id.bg_loading, 16);
    viewIds.put(R.id.login_loading, 17);
    viewIds.put(R.id.loading, 18);
    viewIds.put(R.id.lottie_login_loading, 19);
  }

  public LoginBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 20, null, viewIds));
  }

  // the views are mapped once and then handed to the base binding
  private LoginBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slots reach the base out of order: 16 (bg_loading) first, then 0 (the root), 9, 10, 7, 8, 18
    // (loading), 1, 19 (lottie_login_loading, cast to Group), 15, 3, 14, 4, 5, 13 and 6.
    super(bindingComponent, root, (View) bindings[16], (ConstraintLayout) bindings[0], (View) bindings[9], (TextView) bindings[10], (View) bindings[7], (TextView) bindings[8], (TextView) bindings[18], (ImageView) bindings[1], (Group) bindings[19], (View) bindings[15], (TextView) bindings[3], (TextView) bindings[14], (TextView) bindings[4], (View) bindings[5], (Group) bindings[13], (TextView) bindings[6]);
    // rootLayout holds slot 0, the root view, so this clears the tag the root carried for mapping.
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Runs last, after every field is assigned, so whatever invalidateAll starts sees a fully built binding.
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int index, int fieldId, Object localFieldObject) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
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
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

}
