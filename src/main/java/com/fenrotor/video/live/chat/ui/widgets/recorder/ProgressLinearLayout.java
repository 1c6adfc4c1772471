/*
 * Draws a rounded, filled background behind a LinearLayout's children and covers its left part
 * with a second color, in proportion to a progress value from 0 to 100. init reads the colors and
 * corner radii from attributes, and calculateRadii turns the radii into an eight-value array.
 * onSizeChanged and setProgress keep the drawing rectangles current. dispatchDraw paints the
 * rounded background into an offscreen layer, then draws the progress rectangle with SRC_IN so
 * that it shows only inside that shape, and the children are drawn on top afterwards.
 */
package com.fenrotor.video.live.chat.ui.widgets.recorder;

import com.fenrotor.video.live.chat.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.fenrotor.video.live.chat.utility.DeviceInfo;

import java.util.Arrays;


public class ProgressLinearLayout extends LinearLayout {
    /**
     * Holds eight values in Path.addRoundRect order: an x and a y radius for top-left, top-right,
     * bottom-right and bottom-left.
     */
    private float[] srcRadii;

    private int progressColor = 0x0F000000;
    private int backgroundColor = 0x0F000000;
    private int backgroundRadius;
    private int backgroundTopLeftRadius;
    private int backgroundTopRightRadius;
    private int backgroundBottomRightRadius;
    private int backgroundBottomLeftRadius;
    private int tintColor = 0x00000000;

    private int height = 0;
    private int width = 0;
    private int progress = 0;

    private Paint paint;
    private Paint bgPaint;
    private Path bgPath;
    private RectF drawRectF;
    private RectF xfermodeRectF;
    private PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);

    public ProgressLinearLayout(Context context) {
        super(context);
        init(context, null);
    }

    public ProgressLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context, attributeSet);
    }

    public ProgressLinearLayout(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        init(context, attributeSet);
    }

    private void calculateRadii() {
        // A positive uniform radius overrides every per-corner value. Without attributes all radii
        // stay 0 and the corners are square.
        if (backgroundRadius > 0) {
            Arrays.fill(srcRadii, backgroundRadius);
            return;
        }

        // Mirror left and right corners for right-to-left layouts
        if (DeviceInfo.isRtl()) {
            // calculateRadii is only called from init, so the direction is read once and a later
            // layout-direction change does not alter the corners.
            srcRadii[0] = srcRadii[1] = backgroundTopRightRadius;
            srcRadii[2] = srcRadii[3] = backgroundTopLeftRadius;
            srcRadii[4] = srcRadii[5] = backgroundBottomRightRadius;
            srcRadii[6] = srcRadii[7] = backgroundBottomLeftRadius;
        } else {
            srcRadii[0] = srcRadii[1] = backgroundTopLeftRadius;
            srcRadii[2] = srcRadii[3] = backgroundTopRightRadius;
            srcRadii[4] = srcRadii[5] = backgroundBottomRightRadius;
            srcRadii[6] = srcRadii[7] = backgroundBottomLeftRadius;
        }
    }

    private void init(Context context, AttributeSet attributeSet) {
        if (attributeSet != null) {
            TypedArray attributes = context.obtainStyledAttributes(attributeSet, R.styleable.ProgressLinearLayout, 0, 0);
            try {
                // The progress color is applied only when the attribute is present, through
                // setProgressColor. paint does not exist yet, so that call just stores the field,
                // and initPaint copies it later.
                if (attributes.hasValue(6)) {
                    setProgressColor(attributes.getColor(6, 0xFF03D95C));
                }
                backgroundColor = attributes.getColor(0, 0xFF03D95C);
                backgroundRadius = attributes.getDimensionPixelSize(1, DeviceInfo.dpToPxApp(0));
                backgroundTopLeftRadius = attributes.getDimensionPixelSize(4, DeviceInfo.dpToPxApp(10));
                backgroundTopRightRadius = attributes.getDimensionPixelSize(5, DeviceInfo.dpToPxApp(10));
                backgroundBottomLeftRadius = attributes.getDimensionPixelSize(2, DeviceInfo.dpToPxApp(10));
                backgroundBottomRightRadius = attributes.getDimensionPixelSize(3, DeviceInfo.dpToPxApp(10));
            } finally {
                attributes.recycle();
            }
        }
        initPaint();
        // Must run after initPaint, which allocates srcRadii.
        calculateRadii();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setColor(progressColor);
        paint.setAntiAlias(true);

        bgPaint = new Paint();
        bgPaint.setColor(backgroundColor);
        bgPaint.setAntiAlias(true);
        bgPaint.setDither(true);

        bgPath = new Path();
        srcRadii = new float[8];
    }

    private void updateProgressRect() {
        if (xfermodeRectF == null) {
            xfermodeRectF = new RectF(0, 0, 0, height);
        }

        // The progress width is a fraction of the view's width: progress 40 on a 300 px view puts
        // the right edge at 120. Before the first size change, width is 0 and the rectangle is
        // empty.
        xfermodeRectF.right = width != 0 ? ((float) progress / 100f * width) : 0;
        xfermodeRectF.bottom = height;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // drawRectF is created in onSizeChanged, so until the view has a size only the children
        // are drawn.
        if (drawRectF != null) {
            canvas.save();
            // The offscreen layer gives SRC_IN a destination made only of the background path. The
            // progress rectangle is therefore clipped to the rounded shape, not to whatever lies
            // beneath the view.
            final int layount = canvas.saveLayer(0, 0, getWidth(), getHeight(), paint);

            bgPath.reset();
            bgPath.addRoundRect(drawRectF, srcRadii, Path.Direction.CCW);
            canvas.drawPath(bgPath, bgPaint);

            // Draw the progress part only where the rounded background was drawn
            paint.setColorFilter(null);
            paint.setXfermode(xfermode);
            canvas.drawRect(xfermodeRectF, paint);
            // Cleared so that the paint carries no transfer mode into a later draw.
            paint.setXfermode(null);

            // Pops the layer and composites it onto the canvas; the following restore then undoes
            // the earlier save.
            canvas.restoreToCount(layount);
            canvas.restore();
        }
        super.dispatchDraw(canvas);
    }

    public int getProgressColor() {
        return this.progressColor;
    }

    public int getTintColor() {
        return tintColor;
    }

    @Override
    public void onLayout(boolean b, int left, int top, int right, int bottom) {
        super.onLayout(b, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldWidth, int oldHeight) {
        super.onSizeChanged(w, h, oldWidth, oldHeight);
        height = h;
        width = w;
        drawRectF = new RectF(0, 0, width, height);
        updateProgressRect();
    }

    public void setProgress(int progress) {
        // Clamps to 0..100, so -5 becomes 0 and 150 becomes 100. postInvalidate lets this be
        // called off the UI thread.
        this.progress = Math.min(Math.max(0, progress), 100);
        updateProgressRect();
        postInvalidate();
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;

        if (paint != null) {
            paint.setColor(progressColor);
            postInvalidate();
        }
    }

    public void setTintColor(int tintColor) {
        this.tintColor = tintColor;
    }
}
