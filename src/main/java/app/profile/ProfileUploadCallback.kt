/*
 * Reports an avatar upload outcome to analytics under event_edit_profile. On failure it hides cl2
 * and shows a toast; on success it stores the returned path as avatarPath, loads the constructor's
 * url into avatarImage, hides cl2 and refreshes the save button.
 */
package app.profile

import android.view.View
import app.analytics.AnalyticsEvents
import app.image.ImageLoader
import upload.UploadedFile
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.module.api.ApiCallback
import com.fenrotor.video.live.chat.utility.UIHelper

class ProfileUploadCallback(val activity: UserEditFragment, val url: String) : ApiCallback<UploadedFile> {
    override fun onFail(reason: String) {
        val map = AnalyticsEvents.newParams()
        map["result"] = "Failure"
        AnalyticsEvents.reportEvent("event_edit_profile", map)
        callbackError()
        UIHelper.showLbeToast(activity.resources.getString(R.string.upload_failed))
    }

    override fun onSuccess(response: UploadedFile) {
        val map = AnalyticsEvents.newParams()
        map["result"] = "Success"
        AnalyticsEvents.reportEvent("event_edit_profile", map)
        activity.avatarPath = response.path
        ImageLoader.load(activity.binding?.avatarImage, url)
        callbackError()
        activity.updateSaveButton()
    }

    /**
     * Runs on both success and failure, hiding cl2 each time.
     */
    private fun callbackError() {
        activity.binding?.cl2?.visibility = View.GONE
    }
}
