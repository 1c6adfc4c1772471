package com.fenrotor.video.live.chat.ui.widgets.recorder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The recording's voice line: one bar per amplitude update (0 to 100), newest on the right, scrolling left as
 * the recording goes on.
 */
public class VoiceLineView extends View {
    private static final int BAR_COUNT = 24;

    private final int[] amplitudes = new int[BAR_COUNT];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public VoiceLineView(Context context) {
        this(context, null);
    }

    public VoiceLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.WHITE);
    }

    public void setAmplitude(int amplitude) {
        System.arraycopy(amplitudes, 1, amplitudes, 0, BAR_COUNT - 1);
        amplitudes[BAR_COUNT - 1] = Math.max(0, Math.min(100, amplitude));
        invalidate();
    }

    public void reset() {
        java.util.Arrays.fill(amplitudes, 0);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float slot = getWidth() / (float) BAR_COUNT;
        float barWidth = slot / 2;
        float middle = getHeight() / 2f;
        for (int i = 0; i < BAR_COUNT; i++) {
            // Silence still shows a short bar, so the line is seen before the first word.
            float half = Math.max(barWidth / 2, amplitudes[i] / 100f * middle);
            float left = i * slot + (slot - barWidth) / 2;
            canvas.drawRect(left, middle - half, left + barWidth, middle + half, paint);
        }
    }
}
