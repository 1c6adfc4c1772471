package app.videohistory

import com.fenrotor.video.live.chat.module.messages.videohistory.YooMessageVideoHistoryFragment

suspend fun YooMessageVideoHistoryFragment.disposableOnlineStatus() {
    try {
        // Waits for a running job to finish. Any failure while waiting is printed, not rethrown.
        onlineStatusJob?.let {
            if (it.isRunning()) {
                onlineStatusJob?.joinSuspend()
            }
        }
    } catch (throwable: Throwable) {
        throwable.printStackTrace()
    }
}
