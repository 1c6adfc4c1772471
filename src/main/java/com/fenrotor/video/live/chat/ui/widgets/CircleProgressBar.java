/*
 * Draws a circular progress ring. It first draws a full ring in the background color, then an arc
 * that starts at the top and runs clockwise, with a sweep that grows with the percentage, in
 * either a solid color or a vertical gradient. The radius field sets the stroke width of both
 * rings, and the view is measured square from its width. Setters only store values, and
 * setPercentage is the only one that asks for a redraw. Start and end colors take effect only when
 * onSizeChanged rebuilds the gradient.
 */
package com.fenrotor.video.live.chat.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;


import com.fenrotor.video.live.chat.R;

public class CircleProgressBar extends View {
    public static final int MAX = 100;
    public static final int WIDTH_RADIUS_RATIO = 8;
    /**
     * Degrees of sweep per progress unit; the default of 3.6 maps progress 0 to 100 onto 0 to 360
     * degrees.
     */
    private float anglePercent;
    private int bgColor;
    private boolean isGradient;
    private LinearGradient gradient;
    private Paint mPaint;
    private float progressPercent;
    private int progressColor;
    /**
     * Used as the stroke width in pixels for both rings, not as the radius of a circle.
     */
    private int radius;
    private RectF rectF;
    private int startColor;
    private int endColor;

    public CircleProgressBar(Context context) {
        super(context);
        anglePercent = 3.6f;
        init();
    }

    public CircleProgressBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        anglePercent = 3.6f;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.CirclePercentView);
        this.bgColor = obtainStyledAttributes.getColor(0, context.getResources().getColor(R.color.color_cfcfcf));
        this.progressColor = obtainStyledAttributes.getColor(3, context.getResources().getColor(R.color.color_ffc032));
        // The stroke width defaults to 8 pixels when the attribute is absent. The one- and
        // three-argument constructors read no attributes, so there the colors and the stroke width
        // stay at zero.
        this.radius = obtainStyledAttributes.getDimensionPixelSize(5, 8);
        this.isGradient = obtainStyledAttributes.getBoolean(2, false);
        this.startColor = obtainStyledAttributes.getColor(4, context.getResources().getColor(R.color.color_3a3d4e));
        this.endColor = obtainStyledAttributes.getColor(1, context.getResources().getColor(R.color.color_475b80));
        obtainStyledAttributes.recycle();
        init();
    }

    public CircleProgressBar(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        anglePercent = 3.6f;
        init();
    }

    private void init() {
        this.mPaint = new Paint();
        this.mPaint.setStyle(Paint.Style.STROKE);
        this.mPaint.setStrokeCap(Paint.Cap.ROUND);
        this.mPaint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int center = getWidth() / 2;
        int strokeWidth = this.radius;
        // Clears the gradient left by the previous draw so the background ring uses its plain
        // color.
        this.mPaint.setShader((Shader)null);
        this.mPaint.setStrokeWidth((float)strokeWidth);
        this.mPaint.setColor(this.bgColor);
        // Insetting by half the stroke keeps the whole stroke inside the view; a width of 200 and
        // a stroke of 8 give a center of 100 and a circle radius of 96.
        float f = (float)(center - strokeWidth / 2);
        canvas.drawCircle((float)center, (float)center, f, this.mPaint);

        int halfStroke = strokeWidth / 2;
        if (this.rectF == null) {
            this.rectF = new RectF();
        }
        // Uses the same half-stroke inset as the circle, so the arc lies exactly over the
        // background ring.
        this.rectF.set((float)halfStroke, (float)halfStroke, (float)(center * 2 - halfStroke), (float)(center * 2 - halfStroke));

        if (this.isGradient) {
            this.mPaint.setShader(this.gradient);
        } else {
            this.mPaint.setColor(this.progressColor);
        }
        // The sweep is anglePercent times the progress; with the default of 3.6, a percentage of
        // 25 sweeps 90 degrees clockwise from twelve o'clock.
        canvas.drawArc(this.rectF, -90.0F, anglePercent * progressPercent, false, mPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int iW = this.getMeasuredWidth();
        // Height is forced to the measured width so the ring stays round.
        setMeasuredDimension(iW, iW);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient runs from top to bottom at a fixed x, so its color changes only vertically;
        // it is rebuilt from the current start and end colors on each size change.
        this.gradient = new LinearGradient((float)this.getWidth(), 0.0F, (float)this.getWidth(), (float)this.getHeight(), this.startColor, this.endColor, Shader.TileMode.MIRROR);
    }

    public void setBgColor(int color) {
        this.bgColor = color;
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
    }

    public void setGradient(boolean isGradient) {
        this.isGradient = isGradient;
    }

    public void setMaxProgress(int max) {
        // Rescales the sweep so that max fills the circle; a max of 50 gives 7.2 degrees per unit,
        // so a progress of 25 draws half the ring.
        this.anglePercent = 360.0F / (float)max;
    }

    public void setPercentage(float progressPercent) {
        this.progressPercent = progressPercent;
        this.invalidate();
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
    }
}
