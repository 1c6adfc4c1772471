package app.videohistory

import com.fenrotor.video.live.chat.module.messages.videohistory.YooMessageVideoHistoryFragment

suspend fun YooMessageVideoHistoryFragment.disposableOnlineStatus() {
    try {
        // Waits for a running job to finish. Any failure while waiting is printed, not rethrown.
        updateJob?.let {
            if (it.isActive) {
                updateJob?.join()
            }
        }
    } catch (throwable: Throwable) {
        throwable.printStackTrace()
    }
}
