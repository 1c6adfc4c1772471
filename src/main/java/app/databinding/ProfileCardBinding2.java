/*
 * Abstract binding that holds the views of a card layout: an icon image, two texts, and the frame,
 * linear, relative and overlay containers around them. Every reference is final and set only by
 * the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileCardBinding2 extends ViewDataBinding {
   public final ImageView iconImage;
   public final FrameLayout frameLayout;
   public final LinearLayout linearLayout;
   public final FrameLayout overlayLayout;
   public final TextView firstText;
   public final RelativeLayout relativeLayout;
   public final TextView secondText;

   /**
    * Frame and overlay are both FrameLayouts, so swapping those two arguments still compiles but
    * binds the wrong views.
    */
   public ProfileCardBinding2(Object bindingComponent, View root, ImageView iconImage, FrameLayout frameLayout, LinearLayout linearLayout, RelativeLayout relativeLayout, FrameLayout overlayLayout, TextView firstText, TextView secondText) {
      super(root, 0, bindingComponent);
      this.iconImage = iconImage;
      this.frameLayout = frameLayout;
      this.linearLayout = linearLayout;
      this.relativeLayout = relativeLayout;
      this.overlayLayout = overlayLayout;
      this.firstText = firstText;
      this.secondText = secondText;
   }
}
