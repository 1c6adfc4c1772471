package com.fenrotor.video.live.chat.module.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The crop screen's frame over the photo: a centred square as wide as the view allows. The crop
 * binding maps getCropRect from view pixels to bitmap pixels.
 */
public class CropView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropView(Context context) {
        this(context, null);
    }

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public RectF getCropRect() {
        float side = Math.min(getWidth(), getHeight());
        float left = (getWidth() - side) / 2;
        float top = (getHeight() - side) / 2;
        return new RectF(left, top, left + side, top + side);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(getCropRect(), paint);
    }
}
