/*
 * Masks a Lottie animation to a circle or a rounded rectangle. Attributes set the shape and the
 * corner radii, and calculateRadii turns them into the eight-value array that a rounded-rect path
 * needs. onSizeChanged sizes the mask bounds, which stay empty until it runs. Each draw paints a
 * mask over the rendered animation with a Porter-Duff mode, so only the pixels inside the shape
 * remain.
 */
package com.fenrotor.video.live.chat.ui.widgets;

import com.fenrotor.video.live.chat.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.os.Build;
import android.util.AttributeSet;


import com.airbnb.lottie.LottieAnimationView;

import java.util.Arrays;

/**
 * 根据设置的shape,属性来支持自定义形状，包括矩形和圆形
 * Lottie animation 可以使用这个shape
 */
public class CustomShapeLottieView extends LottieAnimationView {
    private Xfermode xfermode;
    private int width;
    private int height;
    /**
     * Circle radius in pixels, half the smaller side; kept separate from the corner radii.
     */
    private float radius;
    private Path path;
    private Path srcPath;
    private RectF srcRectF;
    private Paint paint;
    /**
     * Corner radii as x,y pairs in the order Path.addRoundRect reads them: top-left, top-right,
     * bottom-right, bottom-left.
     */
    private float[] srcRadii;
    private boolean isCircle;
    private int cornerRadius;
    private int cornerTopLeftRadius;
    private int cornerTopRightRadius;
    private int cornerBottomLeftRadius;
    private int cornerBottomRightRadius;

    public CustomShapeLottieView(Context context) {
        this(context, null);
    }

    public CustomShapeLottieView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CustomShapeLottieView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);

        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.CustomShapeLottieView, 0, 0);
        // Only attributes present in the XML are visited, so absent ones keep their defaults of
        // false and zero.
        for (int pos = 0; pos < obtainStyledAttributes.getIndexCount(); pos++) {
            int index = obtainStyledAttributes.getIndex(pos);
            if (index == 5) {
                this.isCircle = obtainStyledAttributes.getBoolean(index, this.isCircle);
            } else if (index == 2) {
                this.cornerRadius = obtainStyledAttributes.getDimensionPixelSize(index, this.cornerRadius);
            } else if (index == 3) {
                this.cornerTopLeftRadius = obtainStyledAttributes.getDimensionPixelSize(index, this.cornerTopLeftRadius);
            } else if (index == 4) {
                this.cornerTopRightRadius = obtainStyledAttributes.getDimensionPixelSize(index, this.cornerTopRightRadius);
            } else if (index == 0) {
                this.cornerBottomLeftRadius = obtainStyledAttributes.getDimensionPixelSize(index, this.cornerBottomLeftRadius);
            } else if (index == 1) {
                this.cornerBottomRightRadius = obtainStyledAttributes.getDimensionPixelSize(index, this.cornerBottomRightRadius);
            }
        }
        obtainStyledAttributes.recycle();
        this.srcRadii = new float[8];
        this.srcRectF = new RectF();
        this.paint = new Paint();
        this.path = new Path();
        // Up to API 27 the shape itself is drawn with DST_IN, which keeps the layer only where the
        // shape is. Later versions draw the bounds minus the shape with DST_OUT, which erases
        // everything outside it. Both leave the same visible pixels. srcPath is created only on
        // the newer branch, and onDraw uses it only there.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            this.xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
        } else {
            this.xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
            this.srcPath = new Path();
        }
        // Radii are computed only here, so the corners come from the XML attributes alone.
        calculateRadii();
    }

    private void calculateRadii() {
        if (!this.isCircle) {
            int radius = this.cornerRadius;
            if (radius > 0) {
                // A positive uniform radius overrides all four per-corner values.
                Arrays.fill(this.srcRadii, (float) radius);
            } else {
                this.srcRadii[0] = (float) this.cornerTopLeftRadius;
                this.srcRadii[1] = (float) this.cornerTopLeftRadius;
                this.srcRadii[2] = (float) this.cornerTopRightRadius;
                this.srcRadii[3] = (float) this.cornerTopRightRadius;
                this.srcRadii[4] = (float) this.cornerBottomRightRadius;
                this.srcRadii[5] = (float) this.cornerBottomRightRadius;
                this.srcRadii[6] = (float) this.cornerBottomLeftRadius;
                this.srcRadii[7] = (float) this.cornerBottomLeftRadius;
            }
        }
    }

    private void initSrcRectF() {
        if (this.isCircle) {
            // For a 200 by 100 view, the radius is 50 and the bounds are 50, -1, 150, 100: a
            // square centered in the view with its top one pixel higher.
            this.radius = Math.min(this.width, this.height) / 2.0f;
            this.srcRectF.set(((float) this.width) / 2.0f - this.radius, (((float) this.height) / 2.0f) - this.radius - 1.0f, ((float) this.width) / 2.0f + this.radius, (((float) this.height) / 2.0f) + this.radius);
            return;
        }
        this.srcRectF.set(0.0f, 0.0f, (float) this.width, (float) this.height);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The animation and the mask are composited in an offscreen layer so
        // the xfermode only affects this view's pixels.
        canvas.saveLayer(this.srcRectF, null, Canvas.ALL_SAVE_FLAG);
        super.onDraw(canvas);
        // The same paint and path objects are reused on every frame, so they are cleared before
        // they are rebuilt.
        this.paint.reset();
        this.path.reset();
        if (this.isCircle) {
            this.path.addCircle(((float) this.width) / 2.0f, ((float) this.height) / 2.0f, this.radius, Path.Direction.CCW);
        } else {
            this.path.addRoundRect(this.srcRectF, this.srcRadii, Path.Direction.CCW);
        }
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setXfermode(this.xfermode);
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            canvas.drawPath(this.path, this.paint);
        } else {
            this.srcPath.reset();
            this.srcPath.addRect(this.srcRectF, Path.Direction.CCW);
            // Subtracting the shape from the bounds leaves the corner or outer areas for DST_OUT
            // to clear.
            this.srcPath.op(this.path, Path.Op.DIFFERENCE);
            canvas.drawPath(this.srcPath, this.paint);
        }
        // Removing the xfermode keeps it from applying to anything else drawn with this paint.
        this.paint.setXfermode(null);
        canvas.restore();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Width and height feed both the mask bounds and the circle center used in onDraw.
        this.width = w;
        this.height = h;
        initSrcRectF();
    }
}
