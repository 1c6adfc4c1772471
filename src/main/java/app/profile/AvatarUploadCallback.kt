/*
 * Carries the result of an avatar upload back into a CompleteProfileFragment, writing to its
 * fields and views. Both outcomes hide the fragment's inputLayout and log the result with the
 * fragment's source, state and entryMode. On success the fragment's avatarUrl takes the uploaded
 * file's url. On failure a toast is shown and the reason is logged.
 */
package app.profile

import android.view.View
import app.analytics.AnalyticsEvents
import app.image.ImageLoader
import upload.UploadedFile
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.module.api.ApiCallback

class AvatarUploadCallback constructor(
    val fragment: CompleteProfileFragment,
    val avatarUrl: String
) : ApiCallback<UploadedFile> {

    override fun onFail(reason: String) {
        fragment.binding?.inputLayout?.visibility = View.GONE
        val tips = fragment.resources.getString(R.string.upload_failed)
        com.fenrotor.video.live.chat.utility.UIHelper.showLbeToast(tips)
        AnalyticsEvents.logPerfectPhotoUploadResult(
            "failed", reason, fragment.source, fragment.state, fragment.entryMode
        )
    }

    override fun onSuccess(data: UploadedFile) {
        val uploadedFile = data
        fragment.avatarUrl = uploadedFile.url
        ImageLoader.load(fragment.binding?.moreImage, avatarUrl)
        fragment.binding?.inputLayout?.visibility = View.GONE
        fragment.binding?.backImage?.visibility = View.VISIBLE
        // Must come after the avatarUrl assignment, because updateConfirmButton compares
        // fragment.avatarUrl with initialAvatarUrl.
        CompleteProfileFragment.updateConfirmButton(
            fragment
        )
        AnalyticsEvents.logPerfectPhotoUploadResult(
            "success",
            "",
            fragment.source,
            fragment.state,
            fragment.entryMode
        )
    }
}
