/*
 * Casts its single argument to Throwable and passes its toString() text to the callback's onFail.
 * A null callback makes it do nothing.
 */
package app.videohistory

import com.fenrotor.video.live.chat.module.api.ApiCallback
import kotlin.jvm.internal.Lambda

class ApiFailureHandler(
    callback: ApiCallback<List<Any>>?
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    private val homeStatsCallback: ApiCallback<List<Any>>? = callback

    override fun invoke(v: Any?) {
        val result = v as Throwable
        homeStatsCallback?.onFail(result.toString())
    }
}
