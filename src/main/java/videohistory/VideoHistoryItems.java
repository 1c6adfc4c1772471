/*
 * Turns stored video history records into display items by attaching the local user and its
 * profile, and orders the items newest first by video start time.
 */
package videohistory;

import co.weldania.core.dao.VideoHistoryInfo;

import com.fenrotor.video.live.chat.model.UserProfile;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

import app.config.ChatDaoHelper;

import app.videohistory.VideoHistoryItem;

public abstract class VideoHistoryItems {

    final public static VideoHistoryItem toItem(VideoHistoryInfo vhInfo) {
        VideoHistoryItem item = new VideoHistoryItem();
        item.info = vhInfo;
        item.user = ChatDaoHelper.fetchUser(vhInfo.getJId());
        item.profile = UserProfile.convert(item.user);
        String dateString = new SimpleDateFormat("HH:mm  MM/dd")
                .format(new Date(vhInfo.getVideoStartTime()));
        return item;
    }


    // Orders items by video start time, newest first
    public static final class StartTimeComparator implements Comparator {
        @Override
        final public int compare(Object h, Object o) {
            final VideoHistoryItem item = (VideoHistoryItem) h;
            final VideoHistoryItem obj = (VideoHistoryItem) o;
            // The arguments are swapped so that later times sort first. With start times 100 for h
            // and 200 for o, the result is positive, which places the 200 item ahead.
            return Long.compare(obj.info.getVideoStartTime(), item.info.getVideoStartTime());
        }
    }
}
