/*
 * On any recommendation error, moves the controller to its next state without logging.
 */
package app.startup

class RecommendErrorHandler(private val presenter: FriendRecommendController) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        presenter.advanceState()
    }
}
