/*
 * Handles a Boolean result for CompleteProfileFragment: true sets the session's account status and
 * user type to 2, calls proceed and logs success; false shows a network-error toast and logs a
 * no_network failure.
 */
package app.profile

import app.account2.SessionManager
import app.analytics.AnalyticsEvents
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.ui.widgets.LBEToast
import kotlin.jvm.internal.Lambda

class FetchDataResultHandler(val activity: CompleteProfileFragment) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(re: Boolean) {
        if (re) {
            // The session fields change before proceed runs.
            SessionManager.getSession().accountStatus = 2
            SessionManager.getSession().userType = 2
            activity.proceed()
            AnalyticsEvents.logPerfectUploadResult("success", "", activity.source, activity.state, activity.entryMode)
        } else {
            val context = activity.requireContext()
            LBEToast.showToast(context, R.string.network_error_fetch_data, 0).show()
            AnalyticsEvents.logPerfectUploadResult("failed", "no_network", activity.source, activity.state, activity.entryMode)
        }
    }
}
