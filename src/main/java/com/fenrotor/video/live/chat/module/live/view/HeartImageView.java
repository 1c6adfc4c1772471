/*
 * Image view that first draws its own image and then paints, over it, a bitmap decoded from a
 * resource named in the layout attributes, using a DST_ATOP transfer mode. The constructor reads
 * the resource id and forces a hardware layer. onDraw decodes the bitmap and sets up the paint
 * only when no live bitmap is held. onDetachedFromWindow recycles the bitmap, so the first draw
 * after reattaching decodes it again.
 */
package com.fenrotor.video.live.chat.module.live.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.chat.dispatch.LineViewPagerIndicatorStyleable;

public class HeartImageView extends AppCompatImageView {
  /**
   * Shared by all instances. With DST_ATOP, the result keeps the view's image only where the
   * overlay has alpha, and shows the overlay where the image is transparent.
   */
  private static final Xfermode sXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP);

  private final Paint mPaint;
  private       int   coverRes = 0;

  private Bitmap mMaskBitmap;

  public HeartImageView(Context context) {
    this(context, null, 0);
  }

  public HeartImageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public HeartImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    int layerType = getLayerType();
    // A hardware layer gives the transfer mode its own offscreen buffer to blend within.
    setLayerType(View.LAYER_TYPE_HARDWARE, null);

    TypedArray a = context.obtainStyledAttributes(attrs, LineViewPagerIndicatorStyleable.HeartImageView);
    // Index 0 of the styleable holds the cover resource; 0 means none, and onDraw then adds
    // nothing.
    coverRes = a.getResourceId(0, 0);
    a.recycle();
  }

  private Bitmap getBitmap() {
    Bitmap bitmap;
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.outWidth = getMeasuredWidth();
    options.outHeight = getMeasuredHeight();
    // Decodes at the resource's own size. decodeResource returns null when the data cannot be
    // decoded, and onDraw then skips the overlay.
    bitmap = BitmapFactory.decodeResource(getResources(), coverRes, options);
    return bitmap;
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (mMaskBitmap != null) {
      mMaskBitmap.recycle();
    }

    mMaskBitmap = null;
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    // Decodes only when a cover is set and no live bitmap is held, so the decode runs once per
    // attach rather than on every frame.
    if (coverRes != 0 && (mMaskBitmap == null || mMaskBitmap.isRecycled())) {
      mMaskBitmap = getBitmap();

      mPaint.setFilterBitmap(true);
      mPaint.setXfermode(sXfermode);
      mPaint.setAntiAlias(true);
    }

    if (mMaskBitmap != null) {
      // Drawn from the top-left corner with no scaling to the view bounds.
      canvas.drawBitmap(mMaskBitmap, 0, 0, mPaint);
    }
  }
}
