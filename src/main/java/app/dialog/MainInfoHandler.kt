/*
 * Reacts to a non-null main info response by rescheduling the rating prompt and posting a
 * follow-up task to the main thread.
 */
package app.dialog

import android.os.Handler
import android.os.Looper
import app.account2.MainInfoListener
import app.dispatch.UiTaskRunnable
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto

class MainInfoHandler(@JvmField val ratingManager: RatingManager) : MainInfoListener {

    override fun onMainInfo(mainInfo: VCProto.MainInfoResponse?) {
        if (mainInfo == null) return
        ratingManager.scheduleRatingPrompt()
        // Posting to the main looper runs the task on the UI thread whatever thread delivered the
        // response.
        Handler(Looper.getMainLooper()).post(
            UiTaskRunnable(this, 16)
        )
    }
}
