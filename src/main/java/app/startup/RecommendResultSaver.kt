package app.startup

class RecommendResultSaver(private val presenter: FriendRecommendController) : (Pair<*, *>) -> Pair<*, *> {
    override fun invoke(result: Pair<*, *>): Pair<*, *> {
        // Stores the result on the presenter and passes it through unchanged.
        presenter.recommendList = result
        return result
    }
}
