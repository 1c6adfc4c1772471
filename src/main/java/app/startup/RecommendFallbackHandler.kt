/*
 * Logs the error text of a failed recommendation request to analytics and returns a new, otherwise
 * empty response whose status is -1 in its place.
 */
package app.startup

import android.util.Log
import app.analytics.AnalyticsEvents
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto

class RecommendFallbackHandler(private val presenter: FriendRecommendController) : (Throwable) -> Any? {
    override fun invoke(error: Throwable): Any {
        Log.getStackTraceString(error)
        AnalyticsEvents.logAskforRecommendFriends(error.toString())
        val fallback = VCProto.RecommendFriendListResponse()
        // RecommendResponseHandler treats any status other than 1 as a failure.
        fallback.status = -1
        return fallback
    }
}
