/*
 * Handles a recommendation result pair by setting the controller state to 4. It schedules a
 * refresh when the response failed or listed no anchors, then advances the state.
 */
package app.startup

import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto

class RecommendResponseHandler(private val presenter: FriendRecommendController) : (Pair<*, *>) -> Unit {
    override fun invoke(result: Pair<*, *>) {
        val response = result.first as VCProto.RecommendFriendListResponse?
        presenter.state = 4
        // For example, status 1 with two anchors skips the refresh, while status -1 or a null
        // response schedules one.
        if (response != null && response.status == 1) {
            if (response.anchorInfo == null || response.anchorInfo.isEmpty()) {
                presenter.scheduleRefresh()
            }
        } else {
            presenter.scheduleRefresh()
        }
        presenter.advanceState()
    }
}
