package app.chat.dispatch;

import com.fenrotor.video.live.chat.R;

/**
 * Styleable attribute arrays read by the live-room views, as aapt declares them in R.styleable.
 */
public final class LineViewPagerIndicatorStyleable {
    public static final int[] HeartImageView = R.styleable.HeartImageView;
    public static final int[] round_lottie = R.styleable.round_lottie;
}
