/*
 * Abstract binding that exposes the views of a layout built around a ConstraintLayout: an image, a
 * recycler list and an overlay view, each fixed at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ConstraintRecyclerBinding extends ViewDataBinding {
   public final ConstraintLayout container;
   public final ImageView imageView;
   public final View overlayView;
   public final RecyclerView recyclerView;

   public ConstraintRecyclerBinding(Object bindingComponent, View root, ConstraintLayout container, ImageView imageView, RecyclerView recyclerView, View overlayView) {
      // Zero is the count of observable local fields, so the base class tracks no field changes
      // for this binding.
      super(root, 0, bindingComponent);
      this.container = container;
      this.imageView = imageView;
      this.recyclerView = recyclerView;
      this.overlayView = overlayView;
   }
}
