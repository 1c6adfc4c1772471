/*
 * Logs a recommendation request error to analytics by its string form, then schedules another
 * refresh.
 */
package app.startup

import app.analytics.AnalyticsEvents

class RecommendErrorLogger(private val presenter: FriendRecommendController) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        AnalyticsEvents.logAskforRecommendFriends(error.toString())
        presenter.scheduleRefresh()
    }
}
