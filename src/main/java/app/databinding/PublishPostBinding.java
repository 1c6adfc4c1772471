/*
 * Concrete binding for a screen whose views are named for a header, upload states, author name and
 * hometown, a text input, a media preview and send controls. The public constructor asks
 * mapBindings to resolve all 23 slots in one pass, then passes six of them to the base class and
 * registers itself on the root view. No variables are declared, so executeBindings only clears the
 * dirty mask and never touches a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.ui.widgets.EditTextWorkAround;
import com.fenrotor.video.live.chat.ui.widgets.drawable.RoundedImageView;


public final class PublishPostBinding extends FrameBaseBinding {
   /**
    * Assigns each view id a slot from 1 to 22 in the bindings array. Slot 0 holds the root
    * ConstraintLayout and has no id entry.
    */
   public static final SparseIntArray bindingIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      bindingIds.put(R.id.header, 1);
      bindingIds.put(R.id.back, 2);
      bindingIds.put(R.id.upload_failed, 3);
      bindingIds.put(R.id.upload_img, 4);
      bindingIds.put(R.id.uploading, 5);
      bindingIds.put(R.id.progress, 6);
      bindingIds.put(R.id.uploading_img, 7);
      bindingIds.put(R.id.guide_state, 8);
      bindingIds.put(R.id.icon_bg, 9);
      // The icon id is taken from a separate R class, unlike every other entry here.
      bindingIds.put(net.garrimex.R.id.icon, 10);
      bindingIds.put(R.id.name, 11);
      bindingIds.put(R.id.hometown, 12);
      bindingIds.put(R.id.edit_text, 13);
      bindingIds.put(R.id.rv, 14);
      bindingIds.put(R.id.video_content, 15);
      bindingIds.put(R.id.pic, 16);
      bindingIds.put(R.id.play_image, 17);
      bindingIds.put(R.id.bottom_content, 18);
      bindingIds.put(R.id.send, 19);
      bindingIds.put(R.id.send_tv, 20);
      bindingIds.put(R.id.select_iamge, 21);
      bindingIds.put(R.id.select_video, 22);
   }

   public PublishPostBinding(View root, DataBindingComponent bindingComponent) {
      // Twenty-three is the array size, and it must stay greater than the largest slot used, which
      // is 22.
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, bindingIds));
   }

   // Takes the views mapped once by the public constructor
   private PublishPostBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      // Base-class arguments are picked by slot, not by their order in bindingIds: guide state,
      // header, icon background, send text, the uploading frame, then the root.
      super(
         bindingComponent,
         root,
         (View)bindings[8],
         (FrameLayout)bindings[1],
         (View)bindings[9],
         (TextView)bindings[20],
         (FrameLayout)bindings[5],
         (ConstraintLayout)bindings[0]
      );
      // Every bit is set here; invalidateAll at the end replaces the mask with 1.
      this.dirtyFlags = -1L;
      AppCompatImageView back = (AppCompatImageView)bindings[2];
      ConstraintLayout bottomContent = (ConstraintLayout)bindings[18];
      EditTextWorkAround editText = (EditTextWorkAround)bindings[13];
      AppCompatTextView hometown = (AppCompatTextView)bindings[12];
      ShapeableImageView icon = (ShapeableImageView)bindings[10];
      AppCompatTextView name = (AppCompatTextView)bindings[11];
      RoundedImageView picture = (RoundedImageView)bindings[16];
      ImageView playImage = (ImageView)bindings[17];
      ProgressBar progress = (ProgressBar)bindings[6];
      RecyclerView list = (RecyclerView)bindings[14];
      ImageView selectImage = (ImageView)bindings[21];
      ImageView selectVideo = (ImageView)bindings[22];
      LinearLayout send = (LinearLayout)bindings[19];
      ConstraintLayout uploadFailed = (ConstraintLayout)bindings[3];
      ImageView uploadImage = (ImageView)bindings[4];
      ImageView uploadingImage = (ImageView)bindings[7];
      ConstraintLayout videoContent = (ConstraintLayout)bindings[15];
      // The root's tag is cleared once mapped. The binding is then stored under
      // androidx.databinding.library.R.id.dataBinding so it can be found from the root view.
      this.rootContent.setTag(null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Reports every variable id as handled, though none is stored.
      return true;
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void executeBindings() {
      // Clearing the mask ends the pending state, so hasPendingBindings returns false until the
      // next invalidateAll.
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // No observable fields are registered, so a change never triggers a rebind.
      return false;
   }
}
