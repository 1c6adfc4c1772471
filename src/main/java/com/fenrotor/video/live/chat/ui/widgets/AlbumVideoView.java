/*
 * Video album: a grid of up to eight video tiles on the DualImageBinding2 layout, built on
 * AlbumViewBase. On each tile firstImage shows the thumbnail, or the add-video icon on the add
 * button. secondImage is the lock icon; it is shown on video tiles and hidden on the add button,
 * because the base passes false for that tile. viewItem opens MiVideoActivity for the chosen
 * AnchorVideoInfo.
 */
package com.fenrotor.video.live.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import co.weldania.core.types.AnchorVideoInfo;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.mine.MiVideoActivity;
import com.fenrotor.video.live.chat.utility.UIHelper;

import app.image.ImageLoader;

import app.databinding.DualImageBinding2;

import app.account2.SessionManager;

import kotlin.Lazy;

public class AlbumVideoView extends AlbumViewBase<DualImageBinding2, AnchorVideoInfo> {

    public AlbumVideoView(Context context) {
        super(context);
    }

    public AlbumVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlbumVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getHintTextRes() {
        return R.string.edit_private_video_hint;
    }

    @Override
    public int getItemArrayRes() {
        return R.array.edit_video_selections;
    }

    @Override
    public int getItemViewRes() {
        return R.layout.view_album_video;
    }

    @Override
    public int getMaxCount() {
        return 8;
    }

    @Override
    public int getTitleRes() {
        return R.string.edit_private_video;
    }

    @Override
    public void setAddButtonResource(DualImageBinding2 binding) {
        binding.firstImage.setImageResource(R.drawable.add_video);
    }

    @Override
    public void setCoverVisible(DualImageBinding2 binding, boolean visible) {
        // no cover here
    }

    @Override
    public boolean isEnableDeleteAll() {
        return true;
    }

    @Override
    public void setItemBitmap(DualImageBinding2 binding, String path) {
        // The path is shown through the app's ImageLoader; the AnchorVideoInfo itself is kept as
        // the tile's tag by the base.
        ImageLoader.display(binding.firstImage, path);
    }

    @Override
    public void setLockVisible(DualImageBinding2 binding, boolean visible) {
        binding.secondImage.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void viewItem(View v, AnchorVideoInfo video) {
        Context context = getContext();
        Lazy<SessionManager> appConfig = SessionManager.appConfig;
        // The current user's jid is read from the session holder each time an item is viewed.
        String jid = SessionManager.Holder.getInstance().getCurrentUser().jid;
        String root = UIHelper.getRoot(getContext());
        int requestCode = MiVideoActivity.REQUEST_CODE;
        // Starts the video screen with the tapped video, the current user's jid, the mode string
        // "edit" and the root value from UIHelper.
        MiVideoActivity.MiVideoActivityLauncher.start(
                context,
                video,
                jid,
                "edit",
                root
        );
    }
}
