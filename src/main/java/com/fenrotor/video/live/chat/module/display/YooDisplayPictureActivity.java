/*
 * A screen that shows one picture full size and opens with a shared-element transition.
 * launchWithTransition passes the picture path in the intent, init loads it into the image view
 * with Glide when it is not empty, and tapping the image closes the screen through onBackPressed.
 */
package com.fenrotor.video.live.chat.module.display;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.base.BaseVideoChatActivity;

import app.databinding.ImageBaseBinding2;


public class YooDisplayPictureActivity extends BaseVideoChatActivity<ImageBaseBinding2> implements View.OnClickListener {

    /**
     * context is cast to Activity, so it must be one. transitionView is paired under the name
     * "message_picture" with the view of that transition name on the opened screen.
     */
    public static void launchWithTransition(Context context, View transitionView, String url) {
        Intent intent = new Intent(context, YooDisplayPictureActivity.class);
        intent.putExtra("EXTRA_PATH", url);
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(
                (Activity) context,
                transitionView,
                "message_picture"
        );

        context.startActivity(intent, options.toBundle());
    }


    @Override
    public final int getLayoutId() {
        return R.layout.activity_display_picture;
    }

    @Override
    public final void init() {

        String path = getIntent().getStringExtra("EXTRA_PATH");

        binding.imageView.setOnClickListener(this);

        // A missing or empty path skips loading and leaves the image view empty.
        if (!TextUtils.isEmpty(path)) {
            Glide.with(this)
                    .load(path)
                    .into(binding.imageView);
        }
    }


    /**
     * Any tap on the image leaves the screen the same way as Back.
     */
    @Override
    public void onClick(View v) {
        onBackPressed();
    }
}
