/*
 * Wraps an inflated recorder layout and forwards recording updates to its children. Amplitude goes
 * to the voice line view, percentages and a maximum go to the progress bar, and reset clears the
 * voice line.
 */
package com.fenrotor.video.live.chat.ui.widgets.recorder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.fenrotor.video.live.chat.R;

import app.databinding.RecorderBinding3;

public class RecordWaveView extends ConstraintLayout {
    private RecorderBinding3 dataBinding;
    private int maxProgress;

    public RecordWaveView(@NonNull Context context) {
        super(context);
        init();
    }

    public RecordWaveView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RecordWaveView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_recorder_wave, this, true);
    }

    public void onAmplitudeUpdate(double amplitude) {
        if (dataBinding != null) {
            // Truncates toward zero and caps at 100, so 42.9 becomes 42 and 250.7 becomes 100.
            // Values below zero pass through unchanged.
            dataBinding.voiceLineView.setAmplitude(Math.min(100, (int) amplitude));
        }
    }

    public void onProgress(int curProgress) {
        if (dataBinding != null) {
            // The value goes straight to setPercentage, with no scaling against maxProgress in
            // this class.
            dataBinding.progressBar.setPercentage(curProgress);
        }
    }

    public void reset() {
        if (dataBinding != null) {
            dataBinding.voiceLineView.reset();
        }
    }

    public void setBackground(int resId, boolean canRecord) {
        if (dataBinding != null) {
            dataBinding.view.setBackgroundResource(resId);
            // The progress bar is hidden when canRecord is true and shown otherwise.
            dataBinding.progressBar.setVisibility(canRecord ? GONE : VISIBLE);
        }
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        if (dataBinding != null) {
            dataBinding.progressBar.setMaxProgress(maxProgress);
        }
    }
}
