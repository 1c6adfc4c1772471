/*
 * Single-slot variant of the video album. It reuses AlbumVideoView's tile layout, menu items,
 * image loading and viewer, but caps the count at one, hides the count text and uses the
 * public-video title and hint.
 */
package com.fenrotor.video.live.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.fenrotor.video.live.chat.R;

import app.databinding.DualImageBinding2;

public class AlbumPublicVideoView extends AlbumVideoView {
    public AlbumPublicVideoView(Context context) {
        super(context);
        init();
    }

    public AlbumPublicVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AlbumPublicVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs after the base constructor has inflated the layout, which hideCountText needs.
     */
    private void init() {
        hideCountText();
    }

    @Override
    public int getHintTextRes() {
        return R.string.edit_public_video_hint;
    }

    @Override
    public int getMaxCount() {
        return 1;
    }

    @Override
    public int getTitleRes() {
        return R.string.edit_public_video;
    }

    @Override
    public boolean isEnableDeleteAll() {
        return true;
    }

    /**
     * Hides the lock icon on every tile, whatever visible says.
     */
    @Override
    public void setLockVisible(DualImageBinding2 binding, boolean visible) {
        binding.secondImage.setVisibility(GONE);
    }
}
