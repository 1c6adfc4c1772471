/*
 * Stores the result pair on the controller as its recommendation list and returns the same pair
 * unchanged for the next step.
 */
package app.startup

class RecommendResultSaver(private val presenter: FriendRecommendController) : (Pair<*, *>) -> Pair<*, *> {
    override fun invoke(result: Pair<*, *>): Pair<*, *> {
        @Suppress("UNCHECKED_CAST")
        presenter.recommendList = result as Pair<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.RecommendFriendListResponse?, *>
        return result
    }
}
