package app.videohistory

import com.fenrotor.video.live.chat.module.messages.videohistory.YooMessageVideoHistoryFragment
import kotlin.coroutines.cancellation.CancellationException

suspend fun YooMessageVideoHistoryFragment.disposableOnlineStatus() {
    try {
        // Waits for a running job to finish. Cancellation is rethrown; any other failure while waiting is printed, not rethrown.
        updateJob?.let {
            if (it.isActive) {
                updateJob?.join()
            }
        }
    } catch (throwable: Throwable) {
        if (throwable is CancellationException) throw throwable
        throwable.printStackTrace()
    }
}
