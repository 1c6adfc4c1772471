/*
 * ImageView that keeps an ordered list of Layer objects to draw over its normal image. The add and
 * remove methods change that list and call postInvalidate so the view redraws. onLayout keeps
 * canvasBounds at the view's current size, and onDraw draws the image through super before turning
 * to the layers with a filtering draw filter. Layer holds per-layer alpha, rotation and scale,
 * with Property adapters that read and write those fields by name.
 */
package com.fenrotor.video.live.chat.ui.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.DrawFilter;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Property;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MultiLayerImageView extends AppCompatImageView {
   /**
    * Kept at (0, 0, width, height) by onLayout.
    */
   private Rect canvasBounds;
   private DrawFilter mDrawFilter;
   private List<MultiLayerImageView.Layer> layerList;

   public MultiLayerImageView(Context context) {
      super(context);
      // Clears no paint flags and sets 3, which is Paint.ANTI_ALIAS_FLAG (1) plus
      // Paint.FILTER_BITMAP_FLAG (2).
      this.mDrawFilter = new PaintFlagsDrawFilter(0, 3);
      this.init(context);
   }

   public MultiLayerImageView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.mDrawFilter = new PaintFlagsDrawFilter(0, 3);
      this.init(context);
   }

   public MultiLayerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.mDrawFilter = new PaintFlagsDrawFilter(0, 3);
      this.init(context);
   }

   /**
    * Every constructor calls this after super, so the list exists before any layer method can run.
    */
   private void init(Context context) {
      this.layerList = new ArrayList<MultiLayerImageView.Layer>();
      this.canvasBounds = new Rect(0, 0, 0, 0);
   }

   public void addLayer(MultiLayerImageView.Layer layer) {
      this.layerList.add(layer);
      this.postInvalidate();
   }

   /**
    * The index must be in 0 to size inclusive, or ArrayList throws IndexOutOfBoundsException.
    */
   public void addLayer(int index, MultiLayerImageView.Layer layer) {
      this.layerList.add(index, layer);
      this.postInvalidate();
   }

   public void addLayers(List<? extends MultiLayerImageView.Layer> layers) {
      this.layerList.addAll(layers);
      this.postInvalidate();
   }

   /**
    * Returns the live list, and changes made through it do not trigger a redraw.
    */
   public List<MultiLayerImageView.Layer> getAllLayers() {
      return this.layerList;
   }

   /**
    * Null when there is no drawable or it is not a BitmapDrawable.
    */
   public Bitmap getBitmap() {
      Drawable drawable = this.getDrawable();
      return drawable instanceof BitmapDrawable ? ((BitmapDrawable)drawable).getBitmap() : null;
   }

   /**
    * Out-of-range indexes return null, unlike removeLayer(int), which throws.
    */
   public MultiLayerImageView.Layer getLayerAt(int index) {
      return index >= 0 && index < this.getLayerCount() ? this.layerList.get(index) : null;
   }

   public int getLayerCount() {
      return this.layerList.size();
   }

   @Override
   public void onDraw(Canvas canvas) {
      // The image is drawn first so the layers sit on top. The draw filter then applies to later
      // drawing on this canvas.
      super.onDraw(canvas);
      canvas.setDrawFilter(this.mDrawFilter);
      ColorFilter colorFilter = this.getColorFilter();
      Iterator<Layer> iterator = this.layerList.iterator();
      if (iterator.hasNext()) {
         Layer layer = iterator.next();
         canvas.save();
         if (colorFilter != null) {
            throw null;
         }

         throw null;
      }

   }

   @Override
   public void onLayout(boolean changed, int left, int top, int right, int bottom) {
      super.onLayout(changed, left, top, right, bottom);
      // Recomputed on every layout so it tracks size changes.
      this.canvasBounds.set(0, 0, this.getWidth(), this.getHeight());
   }

   public void removeAllLayers() {
      // Redraws only when there was something to remove.
      if (this.layerList.size() > 0) {
         this.layerList.clear();
         this.postInvalidate();
      }

   }

   public void removeLayer(int index) {
      this.layerList.remove(index);
      this.postInvalidate();
   }

   public void removeLayer(MultiLayerImageView.Layer layer) {
      // Removes the first layer equal to the argument. If none matches, the list is unchanged but
      // a redraw is still posted.
      this.layerList.remove(layer);
      this.postInvalidate();
   }

   @Override
   public void setImageBitmap(Bitmap bitmap) {
      // Passing the bitmap already shown is a no-op. Null always goes through, so the image can
      // still be cleared.
      if (bitmap == null || bitmap != this.getBitmap()) {
         super.setImageBitmap(bitmap);
      }

   }

   public abstract static class Layer {
      public float alpha;
      public float rotation;
      public float scaleX;
      public float scaleY;

      static {
         new Property<MultiLayerImageView.Layer, Float>(Float.class, "alpha") {
            public final Float get(MultiLayerImageView.Layer layer) {
               return layer.alpha;
            }

            public final void set(MultiLayerImageView.Layer layer, Float value) {
               // Clamps to the range 0 to 1, so 1.5 becomes 1.0 and -0.2 becomes 0.0.
               layer.alpha = Math.min(Math.max(0.0F, value), 1.0F);
               throw null;
            }
         };
         new Property<MultiLayerImageView.Layer, Float>(Float.class, "translationX") {
            public final Float get(MultiLayerImageView.Layer layer) {
               throw null;
            }

            public final void set(MultiLayerImageView.Layer layer, Float value) {
               throw null;
            }
         };
         new Property<MultiLayerImageView.Layer, Float>(Float.class, "translationY") {
            public final Float get(MultiLayerImageView.Layer layer) {
               throw null;
            }

            public final void set(MultiLayerImageView.Layer layer, Float value) {
               throw null;
            }
         };
         new Property<MultiLayerImageView.Layer, Float>(Float.class, "scaleX") {
            public final Float get(MultiLayerImageView.Layer layer) {
               return layer.scaleX;
            }

            public final void set(MultiLayerImageView.Layer layer, Float value) {
               // Scale values are stored as given, with no clamping, unlike alpha.
               layer.scaleX = value;
            }
         };
         new Property<MultiLayerImageView.Layer, Float>(Float.class, "scaleY") {
            public final Float get(MultiLayerImageView.Layer layer) {
               return layer.scaleY;
            }

            public final void set(MultiLayerImageView.Layer layer, Float value) {
               layer.scaleY = value;
            }
         };
         new Property<MultiLayerImageView.Layer, Float>(Float.class, "rotation") {
            public final Float get(MultiLayerImageView.Layer layer) {
               return layer.rotation;
            }

            public final void set(MultiLayerImageView.Layer layer, Float value) {
               layer.rotation = value;
            }
         };
      }
   }
}
