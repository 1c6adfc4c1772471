/*
 * Turns an OnlineStatus offline timestamp into a localized last-seen string, bucketing elapsed
 * minutes into just now, minutes, hours, days or a long time.
 */
package app.messages.onlinestatus

import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.YooApp

import java.util.concurrent.TimeUnit

fun describeOnlineStatus(onlineStatusInfo: OnlineStatus): String {
    // A non-positive or future offline time both read as plain offline.
    if (onlineStatusInfo.offlineTime <= 0) {
        return YooApp.app.resources.getString(R.string.status_offline)
    }
    val now = System.currentTimeMillis()
    if (now <= onlineStatusInfo.offlineTime) {
        return YooApp.app.resources.getString(R.string.status_offline)
    }
    val offlineMills = now - onlineStatusInfo.offlineTime
    val offlineMinutes = TimeUnit.MILLISECONDS.toMinutes(offlineMills)
    // Each bound is inclusive and the hour and day counts truncate: 61 minutes shows 1 hour, 1441
    // minutes shows 1 day, and 10081 minutes falls to the long-time text.
    val text = if (offlineMinutes <= 5) {
        //5分钟内，显示：刚刚在线
        YooApp.app.resources.getString(R.string.offline_just_now)
    } else if (offlineMinutes <= 60) {
        //1小时内，显示：xx分钟前在线
        YooApp.app.resources.getString(R.string.offline_mins, offlineMinutes)
    } else if (offlineMinutes <= TimeUnit.DAYS.toMinutes(1)) {
        //24小时内，显示：xx小时前在线
        YooApp.app.resources.getString(R.string.offline_hours, TimeUnit.MINUTES.toHours(offlineMinutes))
    } else if (offlineMinutes <= TimeUnit.DAYS.toMinutes(7)) {
        //7天内，显示：xx天前在线
        YooApp.app.resources.getString(R.string.offline_days, TimeUnit.MINUTES.toDays(offlineMinutes))
    } else {
        //7天前，显示：很久没来了
        YooApp.app.resources.getString(R.string.offline_long_time)
    }
    return text
}
