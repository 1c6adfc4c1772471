package com.fenrotor.video.live.chat.ui.widgets.recorder;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import app.config.model.TimedItem;
import chatfooter.ChatFooterView;
import voiceview.VoiceRecordViewListener;

/**
 * The chat's hold-to-record area. Its background colour follows a colour animator (ArgbEvaluator values), as
 * the chat's press and release animations drive it.
 */
public class RecorderView extends FrameLayout {

    public RecorderView(Context context) {
        this(context, null);
    }

    public RecorderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecorderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static void onColorUpdate(RecorderView view, ValueAnimator animation) {
        view.setBackgroundColor((Integer) animation.getAnimatedValue());
    }

    private View touchDispatcher;
    private VoiceRecordViewListener listener;
    private boolean recording;
    private boolean cancelling;
    public long elapsedMillis;

    /** The footer whose voice button is held to record: it hands its touches on to this view. */
    public void setTouchDispatcher(View touchDispatcher) {
        this.touchDispatcher = touchDispatcher;
        if (touchDispatcher instanceof ChatFooterView) {
            ((ChatFooterView) touchDispatcher).setTouchDispatcher(this);
        }
    }

    public void setListener(VoiceRecordViewListener listener) {
        this.listener = listener;
    }

    /**
     * Press starts a recording; sliding above the view arms the cancel; release sends it, or
     * drops it while cancel is armed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (listener == null) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                recording = true;
                cancelling = false;
                listener.onStart(new TimedItem());
                return true;
            case MotionEvent.ACTION_MOVE:
                boolean cancel = event.getY() < 0;
                if (recording && cancel != cancelling) {
                    cancelling = cancel;
                    listener.onCancelStateChanged(cancel);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!recording) return true;
                recording = false;
                if (cancelling || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                    listener.onCancel();
                } else {
                    listener.onFinish(new TimedItem());
                }
                return true;
            default:
                return true;
        }
    }

    /** The recording reached its time limit: it is sent as if released. */
    public void onTimeOut() {
        if (!recording || listener == null) return;
        recording = false;
        listener.onFinish(new TimedItem());
    }

    /** The view swells with the input level (decibels, up to 100). */
    public void onAmplitudeUpdate(double db) {
        float scale = 1f + (float) Math.max(0, Math.min(db, 100)) / 400f;
        setScaleX(scale);
        setScaleY(scale);
    }

    public void onProgress(long millis) {
        elapsedMillis = millis;
    }
}
