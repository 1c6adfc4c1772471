package app.friend

import app.util.ReactUtils
import kotlin.coroutines.cancellation.CancellationException
import com.fenrotor.video.live.chat.module.friends.YooFriendsFragment

/**
 * disposable online status job
 */
suspend fun YooFriendsFragment.disposableOnlineStatusJob() {
    // Waits for onlineStatusJob only when present and isActive is true. Any failure other than
    // cancellation is printed, not thrown.
    try {
        val job = onlineStatusJob
        if (job != null && job.isActive) {
            onlineStatusJob?.let {
                ReactUtils.joinSuspend(it)
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
