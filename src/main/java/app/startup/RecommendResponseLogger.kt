/*
 * Logs to analytics why a recommendation response is unusable (null, status other than 1, or no
 * anchors), then requires a non-null response and schedules a refresh.
 */
package app.startup

import app.analytics.AnalyticsEvents
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import friend.recommend.RecommendFriendSource

class RecommendResponseLogger(private val source: RecommendFriendSource, private val presenter: FriendRecommendController) : (VCProto.RecommendFriendListResponse?) -> Unit {
    override fun invoke(response: VCProto.RecommendFriendListResponse?) {
        AnalyticsEvents.logAskforRecommendFriends(
            when {
                response == null -> "resp null"
                // A response with status 1 reaches the last branch, which takes its anchor list as
                // already found null or empty.
                response.status != 1 -> "status:" + response.status
                else -> "anchorInfo null or empty"
            }
        )
        // a null response fails here, after it has been logged
        response!!
        presenter.scheduleRefresh()
    }
}
