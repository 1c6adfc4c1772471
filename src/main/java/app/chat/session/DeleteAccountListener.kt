/*
 * Handles the answers from the cancel-deletion dialog. Confirming sends a deletion request and
 * moves past the login screen, and cancelling does nothing.
 */
package app.chat.session

import app.account.CancelDeletionDialog
import com.fenrotor.video.live.chat.module.api.ApiProvider
import com.fenrotor.video.live.chat.module.login.YooLoginActivity
import rxutil.subscribeAndObserve

class DeleteAccountListener(val loginActivity: YooLoginActivity) : CancelDeletionDialog.Listener {
    override fun onConfirm() {
        // The request's result is ignored, and the navigation below runs without waiting for it.
        ApiProvider.requestApplyDeleteAccount(
            true, ""
        ).subscribeAndObserve(
            { },
            { }
        )

        YooLoginActivity.navigateAfterLogin(loginActivity)
    }

    override fun onCancel() {

    }
}
