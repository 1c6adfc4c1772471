/*
 * Casts its single argument to a list of VideoHistoryItem and passes it to the callback's
 * onSuccess. The call is skipped when no callback was given.
 */
package app.videohistory

import com.fenrotor.video.live.chat.module.api.ApiCallback
import kotlin.jvm.internal.Lambda

class HistoryListSuccessHandler(
    callback: ApiCallback<List<Any>>?
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    private val homeStatsCallback: ApiCallback<List<Any>>? = callback

    override fun invoke(v: Any?) {
        val result = v as List<VideoHistoryItem>
        if (homeStatsCallback != null) {
            homeStatsCallback.onSuccess(result)
        }
    }
}
