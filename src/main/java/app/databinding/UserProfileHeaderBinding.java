/*
 * Concrete binding for a profile header whose only variable is an integer state. setVariable
 * stores it under id 13 and marks bit 1, while invalidateAll marks bit 2. executeBindings then
 * picks a background and a start icon for leftButton from the state and applies them, keeping the
 * button's other compound drawables. The other mapped views are handed to the base class but are
 * not updated by executeBindings.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.ui.widgets.drawable.RoundedImageView;
import androidx.appcompat.content.res.AppCompatResources;


public final class UserProfileHeaderBinding extends DialogBaseBinding {
   public static final SparseIntArray bindingIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      // Slots 2 to 11 come from ids. Slot 0 is the root ConstraintLayout, and slot 1 has no id
      // entry.
      bindingIds.put(R.id.top_bg, 2);
      bindingIds.put(R.id.top_blur, 3);
      bindingIds.put(R.id.avatar, 4);
      bindingIds.put(net.garrimex.R.id.bottom, 5);
      bindingIds.put(R.id.name_parent, 6);
      bindingIds.put(R.id.user_name, 7);
      bindingIds.put(R.id.vip_badge, 8);
      bindingIds.put(R.id.mine_edit, 9);
      bindingIds.put(R.id.sign_in, 10);
      bindingIds.put(R.id.mine_country, 11);
   }

   public UserProfileHeaderBinding(View root, DataBindingComponent bindingComponent) {
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, bindingIds));
   }

   // Takes the views mapped once by the public constructor
   private UserProfileHeaderBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      // The base class receives slots 1, 11, 10, 3 and 7 in that order, each cast to its view type
      // before the call.
      super(
         bindingComponent,
         root,
         (TextView)bindings[1],
         (TextView)bindings[11],
         (TextView)bindings[10],
         (View)bindings[3],
         (TextView)bindings[7]
      );
      this.dirtyFlags = -1L;
      RoundedImageView avatar = (RoundedImageView)bindings[4];
      ConstraintLayout bottom = (ConstraintLayout)bindings[5];
      ImageView mineEdit = (ImageView)bindings[9];
      LinearLayout nameParent = (LinearLayout)bindings[6];
      ImageView topBackground = (ImageView)bindings[2];
      ImageView vipBadge = (ImageView)bindings[8];
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.leftButton.setTag(null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled;
      // Only id 13 is handled. The value is cast to Integer, so any other type throws
      // ClassCastException.
      if (13 == variableId) {
         this.state = (Integer)value;
         synchronized (this) {
            this.dirtyFlags |= 1L;
         }

         this.notifyPropertyChanged(13);
         this.requestRebind();
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      int state = this.state;
      // Bit 1 means a new state and bit 2 a full invalidate; either one rebuilds both drawables.
      long changed = dirty & 3L;
      Drawable background;
      Drawable startDrawable;
      if (changed != 0L) {
         int female;
         // Example: state 2 picks anchor_age_bg and ic_female_white, while state 0, 1 or any other
         // value picks anchor_age_male_bg and ic_male_white.
         if (state == 2) {
            female = 1;
         } else {
            female = 0;
         }

         if (changed != 0L) {
            long withState;
            long withIcon;
            if (female != 0) {
               // The bits added here record which branch ran; only bits 1 and 2 are tested later.
               withState = dirty | 8L;
               withIcon = 32L;
            } else {
               withState = dirty | 4L;
               withIcon = 16L;
            }

            dirty = withState | withIcon;
         }

         // Drawables are loaded through AppCompatResources with the button's own context, so they
         // resolve against its theme.
         background = AppCompatResources.getDrawable(this.leftButton.getContext(),
               female != 0 ? R.drawable.anchor_age_bg : R.drawable.anchor_age_male_bg);
         Context context;
         int iconRes;
         if (female != 0) {
            context = this.leftButton.getContext();
            iconRes = R.drawable.ic_female_white;
         } else {
            context = this.leftButton.getContext();
            iconRes = R.drawable.ic_male_white;
         }

         startDrawable = AppCompatResources.getDrawable(context, iconRes);
      } else {
         background = null;
         startDrawable = null;
      }

      if ((dirty & 3L) != 0L) {
         ViewBindingAdapter.setBackground(this.leftButton, background);
         TextView view = this.leftButton;
         if (startDrawable != null) {
            // setCompoundDrawablesRelative expects bounds to be set already, so the intrinsic size
            // is applied first. A null drawable skips this step and clears the start slot.
            startDrawable.setBounds(0, 0, startDrawable.getIntrinsicWidth(), startDrawable.getIntrinsicHeight());
         }

         // Replace only the start drawable, keep the other three
         Drawable[] compoundDrawablesRelative = view.getCompoundDrawablesRelative();
         view.setCompoundDrawablesRelative(startDrawable, compoundDrawablesRelative[1], compoundDrawablesRelative[2],
               compoundDrawablesRelative[3]);
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Overwrites the mask with 2, which still passes the 3L test, so the next pass recomputes
         // both drawables.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // No observable fields are registered, so this never requests a rebind.
      return false;
   }
}
