/*
 * Click handler for a single photo in a profile. Mode 0 hands the click to the pager adapter's
 * photo handler. Any other mode opens the video and photo viewer with the profile's video, albums
 * and jid, using the clicked view's context.
 */
package app.profile.listeners;

import android.content.Context;
import android.view.View;

import com.fenrotor.video.live.chat.module.mine.YooVideoPhotoActivity;
import com.fenrotor.video.live.chat.module.mine.detail.ProfileViewPagerAdapter;

import app.profile.list.ProfileData;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileViewClickListener implements View.OnClickListener {
    public final ProfileData data;
    public final int mode;

    public ProfileViewClickListener(ProfileData profileData, int i) {
        this.mode = i;
        this.data = profileData;
    }

    @Override
    public final void onClick(View it) {
        switch (this.mode) {
            case 0:
                ProfileViewPagerAdapter.onPhotoClick(this.data, it);
                return;
            default:
                ProfileData data = this.data;
                int i = YooVideoPhotoActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(data, "$data");
                Context context = it.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "it.context");
                // The viewer starts at data.index rather than 0, so it opens on the photo this
                // listener was built for. That index is passed as is, with no range check here.
                YooVideoPhotoActivity.Launcher.start(context, data.index, data.video, data.albums, data.jid);
                return;
        }
    }
}
