/*
 * Clips the image it draws to a shape with a straight top, straight sides and a downward-bulging
 * bottom curve, whose depth comes from the arc height attribute. clearArc turns the clipping off.
 * Measuring keeps only exact sizes from the parent.
 */
package com.fenrotor.video.live.chat.module.card.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.fenrotor.video.live.chat.R;

public class ArcImageView extends AppCompatImageView {

    private final int mArcHeight;
    private final Paint mPaint;

    private final Path path = new Path();

    private int mWidth;

    private int mHeight;

    public ArcImageView(Context context) {
        this(context, null);
    }

    public ArcImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ArcView);
        // index 1 of the ArcView attributes holds the arc height
        mArcHeight = a.getDimensionPixelSize(1, 100);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        a.recycle();
    }

    /**
     * Once clearArc sets this to false, no code shown here sets it back to true.
     */
    private boolean hasArk = true;

    public void clearArc() {
        hasArk = false;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Clipping before super.onDraw limits the drawable to the path.
        if (hasArk) {
            path.reset();
            path.moveTo(0, 0);
            path.lineTo(0, getHeight() - mArcHeight);
            // With height 300 and arc height 100, both sides end at y 200 and the control point
            // sits at y 300. The quadratic curve's middle therefore reaches 0.25*200 + 0.5*300 +
            // 0.25*200 = 250, which is the height minus half the arc height.
            path.quadTo(getWidth() / 2, getHeight(), getWidth(), getHeight() - mArcHeight);
            path.lineTo(getWidth(), 0);
            path.close();
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // In EXACTLY mode the spec size is stored. In any other mode the last stored value is
        // reused, which is 0 until an exact measure has been seen. The stored pair replaces what
        // super.onMeasure set.
        if (widthMode == MeasureSpec.EXACTLY) {
            mWidth = widthSize;
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            mHeight = heightSize;
        }

        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }
}
