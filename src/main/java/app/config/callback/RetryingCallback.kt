/*
 * Wraps a result callback so a config fetch falls through the chain. On failure, the current
 * link's error and elapsed time are recorded, and the next link is tried with a fresh wrapper. On
 * success, the delegate is told, and every recorded failure plus the final result is reported to
 * analytics. All wrappers of one run share the same errors list, so failures from earlier links
 * reach the final report. firstStartTime stays fixed for the whole run, while attemptStartTime is
 * reset for each link.
 */
package app.config.callback

import android.os.SystemClock
import app.analytics.AnalyticsEvents
import app.chain.ChainLink
import app.chain.ResultCallback
import app.remoteconfig.model.RemoteConfigData
import app.trackcache.TrackCache
import com.fenrotor.video.live.chat.utility.DeviceInfo

/** Passes a result on to the delegate; on error, records the failure and tries the next link of the chain. */
class RetryingCallback(
    val node: ChainLink<RemoteConfigData>,
    val delegate: ResultCallback<RemoteConfigData>,
    val errors: MutableList<TrackCache>,
    val firstStartTime: Long,
    val attemptStartTime: Long,
    val chain: CallbackChain
) : ResultCallback<RemoteConfigData> {

    override fun onSuccess(data: RemoteConfigData) {
        node.toString()
        delegate.onSuccess(data)
        val errs = errors
        for (err in errs) {
            val duration = err.duration
            val reason = err.errorReason
            val params = AnalyticsEvents.newParams()
            params.put("source", err.source)
            params.put("duration", duration)
            params.put("reason", reason)
            AnalyticsEvents.reportEvent("event_api_config_error", params)
        }
        // Total time since the first link started, not just the one that succeeded.
        val duration = Math.abs(SystemClock.elapsedRealtime() - firstStartTime)
        val params = AnalyticsEvents.newParams()
        params.put("source", data.source)
        params.put("duration", duration)
        params.put("isCache", data.cache.toString())
        AnalyticsEvents.reportEvent("event_api_config_result", params)
        val signatureMd5 = DeviceInfo.signatureMd5
    }

    override fun onError(error: Throwable) {
        // Time spent on this link only; for example, starting at 1000 and failing at 1350 gives
        // 350.
        var duration = SystemClock.elapsedRealtime() - attemptStartTime
        duration = Math.abs(duration)
        val node = this.node
        node.toString()
        error.toString()
        val trackCache = TrackCache(error.toString(), duration, node.source()!!)
        this.errors.add(trackCache)
        val nextNode = node.next()
        // When the tail fails, only its own error goes to the delegate; earlier errors stay in the
        // list.
        if (nextNode != null) {
            nextNode.accept(RetryingCallback(nextNode, delegate, errors,
                    firstStartTime, SystemClock.elapsedRealtime(), chain))
        } else {
            delegate.onError(error)
        }
    }
}
