/*
 * Listener for the splash account-deletion dialog: confirming sends the delete-account request and
 * moves on at once, while cancelling opens the login screen with "splash" as its source.
 */
package app.splash

import app.account.CancelDeletionDialog
import app.error.ErrorLogConsumer
import com.fenrotor.video.live.chat.module.api.ApiProvider
import com.fenrotor.video.live.chat.module.login.YooLoginActivity
import com.fenrotor.video.live.chat.module.splash.SplashActivity
import media.cache.TextureUtil
import reporting.Analytics

/**
 * Handles navigation from splash deletion dialog.
 */
class SplashNavigator(@JvmField val activity: SplashActivity) : CancelDeletionDialog.Listener {

    override fun onConfirm() {
        TextureUtil.subscribeAndObserve(
            ApiProvider.requestApplyDeleteAccount(true, ""),
            ErrorLogConsumer(9),
            Analytics(7)
        )
        // Navigation does not wait for the request; its result only reaches the two consumers
        // passed above.
        SplashActivity.navigateNext(activity)
    }

    override fun onCancel() {
        YooLoginActivity.LoginLauncher.launch(activity, "splash")
    }
}
