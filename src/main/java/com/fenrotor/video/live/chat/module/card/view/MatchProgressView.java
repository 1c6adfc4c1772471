/*
 * A frame layout that inflates a progress-bar layout into itself and shows a fill fraction by
 * setting two inner children to the same width. setProgress reads the view's current size, so
 * before layout the width and height it uses are zero.
 */
package com.fenrotor.video.live.chat.module.card.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.databinding.ProgressBaseBinding2;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.utility.DeviceInfo;

public class MatchProgressView extends FrameLayout {
    private final static String TAG = "MatchProgress";

    private ProgressBaseBinding2 mBinding;

    public MatchProgressView(Context context) {
        this(context, null);
    }

    public MatchProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The frame draws nothing itself; the inflated children do all the drawing.
        setWillNotDraw(true);
        // Attaching to this view makes the inflated layout its child.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.card_match_progress, this, true);
    }

    public void changeProgressBg(int id) {
        mBinding.rootLayout.setBackgroundResource(id);
    }

    public  void setParentBackground(int color) {
        mBinding.rootLayout.setBackgroundColor(color);
    }

    /**
     * Values outside 0 to 1 throw; for example width 300 and height 20 give 150 at 0.5, while 0.02
     * gives 6, raised to 20.
     */
    public void setProgress(float percent) {
        if (percent < 0.0f || percent > 1) {
            throw new IllegalArgumentException("percent should between 0 - 1");
        }
        int width = this.getWidth();
        int height = this.getHeight();
        int innerWidth = (int) (width * percent);
        // the bar is never narrower than the view is high
        if (innerWidth < height) {
            innerWidth = height;
        }

        ViewGroup.LayoutParams params = mBinding.innerProgress.getLayoutParams();
        params.width = innerWidth;
        mBinding.innerProgress.setLayoutParams(params);

        // The image gets the same width so it stays matched to the bar.
        ViewGroup.LayoutParams params2 = mBinding.innerImage.getLayoutParams();
        params2.width = innerWidth;
        mBinding.innerImage.setLayoutParams(params2);
    }


    public void showInnerPadding() {
        int padding = DeviceInfo.dpToPxApp(2);

        mBinding.rootLayout.setPadding(padding, padding, padding, padding);
    }
}
