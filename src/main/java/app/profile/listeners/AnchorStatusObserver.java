/*
 * Feeds two kinds of observed values into the toolbar that the user detail fragment holds, and
 * `mode` decides which kind. Mode 0 takes an online status and sets the toolbar title text, the
 * title colour and the divider background to the online, busy or offline look. Any other mode
 * takes a time string and, when it is not empty, shows the actions layout with that text. The
 * fragment's binding is read again on each change, not cached. While that binding or its toolbar
 * binding is null, both branches drop the value and change nothing.
 */
package app.profile.listeners;

import androidx.core.content.res.ResourcesCompat;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.YooApp;

import app.ui.base.BaseLoadingFragment;

import app.databinding.FlexTagsBinding;
import app.databinding.LottieShapeBinding;

import app.messages.onlinestatus.OnlineStatusTextKt;

import app.messages.onlinestatus.OnlineStatus;

import kotlin.jvm.internal.Intrinsics;

public final class AnchorStatusObserver implements Observer {
    /**
     * Set at construction: 0 handles OnlineStatus values and every other number handles time
     * strings. A value of the other type reaching a mode fails with a ClassCastException at the
     * cast.
     */
    public final int mode;
    public final UserDetailFragment target;

    public AnchorStatusObserver(UserDetailFragment userDetailFragment, int mode) {
        this.mode = mode;
        this.target = userDetailFragment;
    }

    @Override
    public final void onChanged(Object value) {
        int i = this.mode;
        BaseLoadingFragment baseLoadingFragment = this.target;
        switch (i) {
            case 0: {
                OnlineStatus onlineStatus = (OnlineStatus) value;
                int detailIndex = UserDetailFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(baseLoadingFragment, "this$0");
                LottieShapeBinding lottieShapeBinding = (LottieShapeBinding) baseLoadingFragment.binding;
                if (lottieShapeBinding != null) {
                    FlexTagsBinding flexTagsBinding = lottieShapeBinding.toolbarBinding;
                    if (flexTagsBinding != null) {
                        // The toolbar becomes visible on the first status that arrives with a
                        // bound view, and no branch here hides it again.
                        flexTagsBinding.root.setVisibility(View.VISIBLE);
                        int status = onlineStatus.getStatus();
                        View divider = flexTagsBinding.divider;
                        TextView title = flexTagsBinding.title;
                        // 1 is online, 2 is busy, anything else is offline.
                        if (status != 1) {
                            if (status != 2) {
                                // Only the offline branch takes its text from the status itself,
                                // while online and busy use fixed strings. For example, status 0
                                // or status 3 both end up here.
                                title.setText(OnlineStatusTextKt.describeOnlineStatus(onlineStatus));
                                YooApp yooApp = YooApp.instance;
                                title.setTextColor(YooApp.AppHolder.getInstance().getResources().getColor(R.color.anchor_offline));
                                divider.setBackground(YooApp.AppHolder.getInstance().getResources().getDrawable(R.drawable.anchor_offline_status));
                            } else {
                                YooApp yooApp = YooApp.instance;
                                title.setText(YooApp.AppHolder.getInstance().getResources().getString(R.string.status_busy));
                                title.setTextColor(YooApp.AppHolder.getInstance().getResources().getColor(R.color.anchor_busy));
                                divider.setBackground(YooApp.AppHolder.getInstance().getResources().getDrawable(R.drawable.anchor_busy_status));
                            }
                        } else {
                            YooApp yooApp = YooApp.instance;
                            title.setText(YooApp.AppHolder.getInstance().getResources().getString(R.string.status_online));
                            title.setTextColor(YooApp.AppHolder.getInstance().getResources().getColor(R.color.anchor_online));
                            Resources resources = YooApp.AppHolder.getInstance().getResources();
                            // Unlike the busy and offline branches, the online drawable is loaded
                            // through ResourcesCompat with a null theme.
                            divider.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.anchor_online_status, null));
                        }
                    }
                }
                return;
            }
            default: {
                String time = (String) value;
                int detailIndex = UserDetailFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(baseLoadingFragment, "this$0");
                // A null or empty time does nothing, so the actions layout and any earlier time
                // text stay as they were.
                if (!TextUtils.isEmpty(time)) {
                    LottieShapeBinding lottieShapeBinding = (LottieShapeBinding) baseLoadingFragment.binding;
                    if (lottieShapeBinding != null) {
                        FlexTagsBinding flexTagsBinding = lottieShapeBinding.toolbarBinding;
                        if (flexTagsBinding != null) {
                            flexTagsBinding.actionsLayout.setVisibility(View.VISIBLE);
                            flexTagsBinding.timeText.setText(time);
                        }
                    }
                }
                return;
            }
        }
    }
}
