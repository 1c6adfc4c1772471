package friend.recommend

import app.analytics.AnalyticsEvents
import java.util.concurrent.atomic.AtomicReference

/** Handles a transport-level failure of the add-friend call: records a failed result. */
internal class AddFriendErrorHandler(
    private val pendingJid: AtomicReference<String>
) : (Throwable?) -> Any {
    override fun invoke(rcWrapper: Throwable?) {
        // The throwable is not inspected; null or any error logs the same failed result.
        AnalyticsEvents.logSendAddfriendRequestResult("recommend", pendingJid.get(), "", false)
    }
}
