/*
 * Handles the server's answer to a sign-out request made from the settings screen. On failure it
 * logs the reason, hides the loading indicator and shows a toast. On success it clears
 * notifications, ends the local session, opens the login screen and stores "visitor" as the login
 * channel.
 */
package com.fenrotor.video.live.chat.module.setting

import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.module.api.ApiCallback
import com.fenrotor.video.live.chat.module.login.YooLoginActivity
import com.fenrotor.video.live.chat.module.notify.NotificationHelper
import com.fenrotor.video.live.chat.utility.UIHelper
import app.prefs.AppPreferences
import app.analytics.AnalyticsEvents
import app.account2.SessionManager

class LogOutCallback(val activity: MiSettingActivity) : ApiCallback<Void?> {

    override fun onFail(reason: String) {
        AnalyticsEvents.logSignoutResult(reason, false)
        activity.dismissLoading()
        UIHelper.showToast(activity.getString(R.string.log_out_failed))
    }

    override fun onSuccess(o: Void?) {
        NotificationHelper.cancelAll()
        AnalyticsEvents.logSignoutResult("", true)
        activity.dismissLoading()
        // The session is ended before the login screen is launched.
        SessionManager.getInstance().logout()
        YooLoginActivity.launch(activity, "signout")
        AppPreferences.getInstance().putString2("login_channel", "visitor")
    }
}
