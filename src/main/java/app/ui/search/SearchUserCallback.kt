/*
 * Handles the server's user lookup for a search. Returned users are appended to the view model's
 * users. The search then runs again with the same filter whether the lookup succeeded or failed,
 * and failures are also logged.
 */
package app.ui.search

import app.analytics.AnalyticsEvents
import co.weldania.core.dao.User
import com.fenrotor.video.live.chat.module.api.ApiCallback

internal class SearchUserCallback(
    private val mViewModel: SearchViewModel, val mFilter: String
) : ApiCallback<List<User>> {
    override fun onSuccess(response: List<User>) {
        mViewModel.users.addAll(response)
        mViewModel.searchUser(mFilter)
    }

    override fun onFail(reason: String) {
        mViewModel.searchUser(mFilter)
        AnalyticsEvents.logSearchResult("failed", reason)
    }
}
