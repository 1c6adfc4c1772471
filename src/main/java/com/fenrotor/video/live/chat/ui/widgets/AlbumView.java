/*
 * Photo album: a grid of up to five image tiles on the ImagePairBinding layout, built on
 * AlbumViewBase. firstImage holds the photo or the add-photo icon, and secondImage marks the
 * cover, which only the first tile shows. Because isEnableDeleteAll returns false, the base hides
 * the remove options when only one photo is left.
 */
package com.fenrotor.video.live.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.display.YooDisplayPictureActivity;

import app.image.ImageLoader;

import app.databinding.ImagePairBinding;

public class AlbumView extends AlbumViewBase<ImagePairBinding, String> {
    public AlbumView(Context context) {
        super(context);
    }

    public AlbumView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlbumView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getHintTextRes() {
        return R.string.edit_album_hint;
    }

    @Override
    public int getItemArrayRes() {
        return R.array.edit_photo_selections;
    }

    @Override
    public int getItemViewRes() {
        return R.layout.view_album_image;
    }

    @Override
    public int getMaxCount() {
        return 5;
    }

    @Override
    public boolean isEnableDeleteAll() {
        return false;
    }

    @Override
    public void setItemBitmap(ImagePairBinding binding, String path) {
        ImageLoader.display(binding.firstImage, path);
    }

    /**
     * Photo tiles carry no lock icon, so the base's lock flag has nothing to switch.
     */
    @Override
    public void setLockVisible(ImagePairBinding binding, boolean visible) {
        // do nothing
    }

    @Override
    public void setAddButtonResource(ImagePairBinding binding) {
        binding.firstImage.setImageResource(R.drawable.add_photo);
    }

    @Override
    public void setCoverVisible(ImagePairBinding binding, boolean visible) {
        binding.secondImage.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void viewItem(View v, String item) {
        // Opens the full-screen picture with a transition from the tapped tile; item is the String
        // that was given as obj to addBitmap.
        YooDisplayPictureActivity.launchWithTransition(getContext(), v, item);
    }
}
