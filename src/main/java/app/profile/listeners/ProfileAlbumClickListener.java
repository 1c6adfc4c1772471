/*
 * Click handler for a profile's media. Mode 0 hands the click to the pager adapter's first-photo
 * handler. Any other mode opens the video and photo viewer with the profile's video, albums and
 * jid, starting from the clicked view's context.
 */
package app.profile.listeners;

import android.content.Context;
import android.view.View;

import com.fenrotor.video.live.chat.module.mine.YooVideoPhotoActivity;
import com.fenrotor.video.live.chat.module.mine.detail.ProfileViewPagerAdapter;

import app.profile.list.ProfileData;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileAlbumClickListener implements View.OnClickListener {
    public final ProfileData data;
    public final int mode;

    public ProfileAlbumClickListener(ProfileData profileData, int mode) {
        this.mode = mode;
        this.data = profileData;
    }

    @Override
    public final void onClick(View it) {
        switch (this.mode) {
            case 0:
                ProfileViewPagerAdapter.onFirstPhotoClick(this.data, it);
                return;
            default:
                ProfileData data = this.data;
                int requestCode = YooVideoPhotoActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(data, "$data");
                Context context = it.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "it.context");
                // The start position is fixed at 0, so this click opens the viewer at its first
                // entry whatever item was shown.
                YooVideoPhotoActivity.Launcher.start(context, 0, data.video, data.albums, data.jid);
                return;
        }
    }
}
