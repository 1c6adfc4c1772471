/*
 * Shows a capture result. A previewType of 2 plays the video at video_path, looping it once
 * prepared; any other type shows the bitmap left in BitmapCache under camera_bitmap_cache. Video
 * playback resumes in onStart, pauses in onStop, and is stopped in onDestroy with its prepared
 * listener cleared.
 */
package com.fenrotor.video.live.chat.module.camera;

import android.content.Intent;
import android.media.MediaPlayer;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.base.BaseVideoChatActivity;
import com.fenrotor.video.live.chat.utility.BitmapCache;

import app.databinding.CameraPreviewBaseBinding;

public class MiCameraPreviewActivity extends BaseVideoChatActivity<CameraPreviewBaseBinding> implements MediaPlayer.OnPreparedListener {
    public static final int DEFAULT_PREVIEW_TYPE = 0;
    public int previewType = 1;
    public boolean autoSave = false;

    @Override
    public void init() {
        Intent data = this.getIntent();
        // Falls back to 1, the photo path, when the extra is missing.
        this.previewType = data.getIntExtra("preview_type", 1);
        if (this.getIntent().hasExtra("AUTO_SAVE")) {
            this.autoSave = this.getIntent().getBooleanExtra("AUTO_SAVE", false);
        }

        this.binding.setVideo(this.previewType == 2);
        if (this.previewType == 2) {
            this.binding.previewVideo.setOnPreparedListener(this);
            this.binding.previewVideo.setVideoPath(this.getIntent().getStringExtra("video_path"));
            this.binding.previewVideo.start();
        } else {
            this.binding.deleteButton.setImageBitmap(BitmapCache.getInstance().getBitmap("camera_bitmap_cache"));
        }
        this.binding.setActivity(this);
    }

    @Override
    public void onDestroy() {
        if (this.previewType == 2) {
            // The listener is cleared before playback stops, so no prepared callback reaches the
            // destroyed screen.
            this.binding.previewVideo.setOnPreparedListener((android.media.MediaPlayer.OnPreparedListener)null);
            this.binding.previewVideo.stopPlayback();
        }
        super.onDestroy();
    }


    @Override
    public void onPrepared(MediaPlayer player) {
        // Looping is set on the player handed over once it is prepared.
        player.setLooping(true);
    }


    @Override
    public int getLayoutId() {
        return R.layout.camera_preview_layout;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (this.previewType == 2) {
            this.binding.previewVideo.resume();
        }
    }

    @Override
    public void onStop() {
        if (this.previewType == 2) {
            this.binding.previewVideo.pause();
        }
        super.onStop();
    }
}
