/*
 * Abstract binding for a layout with a title, a subtitle and an ImageFilterView, holding the three
 * views as final fields set once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageFilterBinding3 extends ViewDataBinding {
   public final ImageFilterView filterImage;
   public final TextView subtitleText;
   public final TextView titleText;

   /**
    * Parameters come in title, image, subtitle order, and callers must keep those positions.
    */
   public ImageFilterBinding3(Object bindingComponent, View root, TextView titleText, ImageFilterView filterImage, TextView subtitleText) {
      super(root, 0, bindingComponent);
      this.titleText = titleText;
      this.filterImage = filterImage;
      this.subtitleText = subtitleText;
   }
}
