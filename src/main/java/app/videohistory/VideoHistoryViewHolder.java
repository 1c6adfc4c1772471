/*
 * Binds one video-call history row. bindData records the item, then either renders it at once or,
 * when the item has no user yet, requests that user. The request's callback stores the user on the
 * item and renders only if the holder still shows that same item. render fills the source label,
 * avatar, start time, call outcome and name with age. It also attaches click and long-click
 * handlers that report to the fragment given as the listener.
 */
package app.videohistory;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import co.weldania.core.dao.User;
import co.weldania.core.dao.VideoHistoryInfo;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.YooApp;
import com.fenrotor.video.live.chat.model.UserProfile;
import com.fenrotor.video.live.chat.module.api.ApiHelper;
import com.fenrotor.video.live.chat.module.messages.videohistory.YooMessageVideoHistoryFragment;
import com.fenrotor.video.live.chat.ui.widgets.onerecycler.BaseViewHolder;
import com.fenrotor.video.live.chat.utility.DateUtils;

import app.account2.SessionManager;

import app.databinding.ProfileCardBinding;

import listeners2.ViewEventListener;

import app.image.ImageLoader;

import kotlin.Lazy;

public final class VideoHistoryViewHolder extends BaseViewHolder {
    /**
     * Field initialisers run after the super constructor returns, so this binds whatever itemView
     * that constructor produced.
     */
    public final ProfileCardBinding binding = (ProfileCardBinding) DataBindingUtil.bind(itemView);
    public final ViewEventListener listener;
    /** The item this row was last bound to; a user arriving for another one leaves the row. */
    public VideoHistoryItem item;

    public VideoHistoryViewHolder(ViewGroup parent, YooMessageVideoHistoryFragment yooMessageVideoHistoryFragment) {
        super(parent, R.layout.item_video_history_2);
        this.listener = yooMessageVideoHistoryFragment;
    }

    @Override
    public final void bindData(int i, Object obj) {
        VideoHistoryItem videoHistoryItem = (VideoHistoryItem) obj;
        this.item = videoHistoryItem;
        if (videoHistoryItem != null) {
            // The user is loaded first when the item does not carry it yet.
            if (videoHistoryItem.user == null) {
                // info must be non-null here for its jid. If the row is rebound before the reply
                // comes, the reply still fills item.user but does not redraw this row.
                ApiHelper.requestUser(null, videoHistoryItem.info.getJId(), new VideoHistoryUserCallback(this, videoHistoryItem));
            } else {
                render(videoHistoryItem);
            }
        }
    }

    public final void render(final VideoHistoryItem videoHistoryItem) {
        // Rendering needs the user, so a null item or a null user returns without touching any
        // view.
        if (videoHistoryItem != null && videoHistoryItem.user != null) {
            VideoHistoryInfo videoHistoryInfo = videoHistoryItem.info;
            int type = videoHistoryInfo.getVideoType();
            String source = videoHistoryInfo.getSource();
            // Only the exact source "quick_match" shows the match label. A null, empty or any
            // other source shows the private label.
            if (TextUtils.isEmpty(source) || !"quick_match".equals(source)) {
                this.binding.level.setText(this.itemView.getContext().getString(R.string.private_type));
            } else {
                this.binding.level.setText(this.itemView.getContext().getString(R.string.match));
            }
            User user = videoHistoryItem.user;
            if (user != null) {
                Lazy sessionManagerLazy = SessionManager.lazyInstance;
                ImageLoader.load(this.binding.avatar, SessionManager.SessionHelper.getUserAvatar(user));
            }
            // binding.name receives the call's start time, formatted relatively with the date-only
            // formatter. The user's name goes into binding.age further down.
            this.binding.name.setText(DateUtils.formatRelativeTime(videoHistoryItem.info.getVideoStartTime(), DateUtils.dateOnlyFormatter));
            // Listeners are replaced on each render and capture this item, so taps report the item
            // last rendered into the row.
            this.binding.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ViewEventListener viewEventListener = VideoHistoryViewHolder.this.listener;
                    if (viewEventListener != null) {
                        viewEventListener.onItemSelected(videoHistoryItem.info);
                    }
                }
            });
            View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
                @Override
                public final boolean onLongClick(View view) {
                    ViewEventListener viewEventListener = VideoHistoryViewHolder.this.listener;
                    if (viewEventListener == null) {
                        return false;
                    }
                    viewEventListener.onItemClick(VideoHistoryViewHolder.this.binding.root, videoHistoryItem);
                    // Returning false even after reporting leaves the long press unconsumed, so
                    // the view can still perform its normal click when the press is released.
                    return false;
                }
            };
            this.binding.root.setOnLongClickListener(longClickListener);
            TextView textView = this.binding.tag;
            // Types with no case, such as 0 or anything above 11, leave the tag text from the
            // row's previous binding in place.
            switch (type) {
                case 1:
                case 2:
                    // The absolute gap is used, so swapped timestamps still give a positive
                    // length. For example, start 1000 and end 61000 give 60000 before formatting.
                    long abs = Math.abs(videoHistoryItem.info.getVideoStartTime() - videoHistoryItem.info.getVideoEndTime());
                    StringBuilder sb = new StringBuilder();
                    sb.append(YooApp.instance.getResources().getString(R.string.connected));
                    sb.append(DateUtils.formatDuration(abs));
                    textView.setText(sb.toString());
                    break;
                case 3:
                case 9:
                    textView.setText(R.string.no_answer);
                    break;
                case 4:
                case 10:
                    textView.setText(R.string.canceled);
                    break;
                case 5:
                    textView.setText(R.string.missed_calls);
                    break;
                case 6:
                case 7:
                    textView.setText(R.string.call_rejected);
                    break;
                case 8:
                    textView.setText(R.string.call_status_busy);
                    break;
                case 11:
                    textView.setText(R.string.call_connect_failed);
                    break;
            }
            UserProfile userProfile = videoHistoryItem.profile;
            // Without a profile or a birthday, the age view shows only the user name. Otherwise it
            // shows the name, a comma and the age, computed from server time and the birthday
            // parsed back from its formatted string.
            if (userProfile == null || userProfile.getBirthday() == null) {
                this.binding.age.setText(videoHistoryItem.user.getName());
                return;
            }
            Lazy sessionManagerLazy2 = SessionManager.lazyInstance;
            this.binding.age.setText(videoHistoryItem.user.getName() + "," + DateUtils.getAge(SessionManager.SessionHelper.getServerTime(), UserProfile.Birthday.parseFormatedString(videoHistoryItem.profile.getBirthday().toFormatedString())));
        }
    }
}
