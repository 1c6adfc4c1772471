/*
 * Draws a rounded-rectangle outline whose stroke is coloured by a horizontal gradient across the
 * view's width. The shader is cached between draws. setColors replaces the colours, and setStyle
 * sets the stroke width and corner radius; both ask for a redraw, and each draw applies the
 * current stroke width.
 */
package com.fenrotor.video.live.chat.module.card.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.fenrotor.video.live.chat.utility.DeviceInfo;

public class GradientStrokeView extends View {

    private Paint paint = new Paint();

    private RectF rectF = new RectF();

    private int strokeWidth = DeviceInfo.dpToPx(1f);

    private int[] colors = new int[]{
            0xFFFDBC02,
            0xFFAD2FB5,
            0xFF02BDFD,
    };

    private LinearGradient mLinearGradient;

    public GradientStrokeView(Context context) {
        super(context);
        init();
    }

    public GradientStrokeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GradientStrokeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private float radius;

    private void init() {
        paint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {

        int width = getWidth();
        int height = getHeight();

        // The shader is created on the first draw and again after setColors, from the width and
        // colors at that moment.
        if (mLinearGradient == null) {
            // With no positions given, LinearGradient needs at least two colours, so arrays passed
            // to setColors need that many.
            mLinearGradient = new LinearGradient(0f, 0f, width, 0f, colors, null, Shader.TileMode.REPEAT);
            paint.setShader(mLinearGradient);
        }

        int halfStrokeWidth = strokeWidth / 2;

        // Insetting by half the stroke keeps the centred stroke inside the view. Integer division
        // means a 3 px stroke is inset by 1.
        rectF.set(halfStrokeWidth, halfStrokeWidth, width - halfStrokeWidth, height - halfStrokeWidth);
        if (radius == 0) {
            // A radius of 0 means half the height, which rounds the ends fully: a 40 px tall view
            // gets a radius of 20. That value is kept for later draws, so after a height change
            // the old radius stays unless setStyle passes 0 again.
            radius = height / 2f;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawRoundRect(rectF, radius, radius, paint);

    }

    /**
     * 更换颜色
     */
    public void setColors(int[] colors) {
        this.colors = colors;
        mLinearGradient = null;
        invalidate();
    }

    /**
     * @param strokeWidth 线 宽度
     * @param radius      圆角
     */
    public void setStyle(int strokeWidth, int radius) {
        this.strokeWidth = strokeWidth;
        this.radius = radius;
        invalidate();
    }
}
