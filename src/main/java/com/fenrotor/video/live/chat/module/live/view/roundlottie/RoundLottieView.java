/*
 * Lottie animation view that clips what it draws to a rounded rectangle. onDraw draws the
 * animation into an offscreen layer, then draws a rounded-rectangle mask over it with DST_IN so
 * only pixels inside the mask survive, and then restores the layer. The mask bitmap is built at
 * the view's size, rebuilt when that size changes, and recycled on detach.
 */
package com.fenrotor.video.live.chat.module.live.view.roundlottie;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.airbnb.lottie.LottieAnimationView;

import app.chat.dispatch.LineViewPagerIndicatorStyleable;

public class RoundLottieView extends LottieAnimationView {
  /**
   * DST_IN keeps destination pixels weighted by the mask's alpha, so the corners outside the
   * rounded rectangle turn transparent.
   */
  private static final Xfermode sXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);

  private final Paint mPaint;

  /**
   * Corner radius in pixels; 24 stands when the layout does not set the attribute.
   */
  private int mRadius = 24;

  private Bitmap mMaskBitmap;

  public RoundLottieView(Context context) {
    this(context, null, 0);
  }

  public RoundLottieView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RoundLottieView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    TypedArray a = context.getTheme().obtainStyledAttributes(
            attrs, LineViewPagerIndicatorStyleable.round_lottie, defStyleAttr, 0);
    int n = a.getIndexCount();
    for (int i = 0; i < n; ++i) {
      int attr = a.getIndex(i);
      // Index 0 is the radius. The loop only visits attributes the layout sets, so an absent
      // radius keeps 24. The fallback is 16dp converted by display density, for example 32px at
      // density 2.
      if (attr == 0) {
        mRadius = a.getDimensionPixelSize(attr, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, getResources().getDisplayMetrics()));
      }
    }

    a.recycle();
  }

  private Bitmap getBitmap() {
    // Both dimensions must be positive: createBitmap throws if the view has zero width or height
    // when it is drawn.
    Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final RectF shaderRect = new RectF(0f, 0f, getWidth(), getHeight());
    // The default paint is opaque black, which DST_IN reads as full coverage, so its color never
    // shows.
    canvas.drawRoundRect(shaderRect, mRadius, mRadius, maskPaint);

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
    // The offscreen layer limits DST_IN to the animation just drawn, so content behind the view is
    // not cut away.
    int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
    super.onDraw(canvas);

    // The mask is rebuilt after detach or when the view size changes.
    if (mMaskBitmap == null || mMaskBitmap.isRecycled()
            || mMaskBitmap.getWidth() != getWidth() || mMaskBitmap.getHeight() != getHeight()) {
      mMaskBitmap = getBitmap();

      // Filtering is off because the mask is drawn 1:1 with the view.
      mPaint.setFilterBitmap(false);
      mPaint.setXfermode(sXfermode);
    }

    canvas.drawBitmap(mMaskBitmap, 0, 0, mPaint);
    canvas.restoreToCount(saveCount);
  }
}
