/*
 * Shows the captured bitmap that the camera screen left in BitmapCache and keeps the optional
 * output uri it passed. If no bitmap is cached, finish is called.
 */
package com.fenrotor.video.live.chat.module.camera;

import android.graphics.Bitmap;
import android.net.Uri;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.base.BaseVideoChatActivity;
import com.fenrotor.video.live.chat.utility.BitmapCache;

import app.databinding.CropActivityBinding;

public class MiImageCropActivity extends BaseVideoChatActivity<CropActivityBinding>  {
    public Bitmap bitmap;
    public Uri outputUri;
    @Override
    public int getLayoutId() {
        return R.layout.image_crop_layout;
    }



    @Override
    public void init() {
        this.binding.setActivity(this);
        bitmap = BitmapCache.getInstance().getBitmap("camera_bitmap_cache");
        if (bitmap == null) {
            finish();
        }

        // outputUri stays null when the extra is absent.
        if (this.getIntent().getExtras() != null && this.getIntent().getExtras().containsKey("extra_output_uri")) {
            this.outputUri = (Uri) this.getIntent().getParcelableExtra("extra_output_uri");
        }
        binding.confirm.setImageBitmap(bitmap);
    }
}
