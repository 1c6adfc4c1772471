/*
 * Logs which payment apps are installed as an analytics event, then returns the same array
 * unchanged, so it can serve as a map step in a stream.
 */
package app.error

import android.text.TextUtils
import app.analytics.AnalyticsEvents
import app.analytics2.AppsFlyerTracker
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto

class InstalledAppsReporter(private val cache: PaymentChannelCache) :
    (Array<VCProto.InstalledAppInfo>) -> Array<VCProto.InstalledAppInfo> {
    override fun invoke(installInfos: Array<VCProto.InstalledAppInfo>): Array<VCProto.InstalledAppInfo> {
        val size = installInfos.size
        // The event name depends only on the count: 0 gives no event, 1 gives
        // "event_payment_apps_installed", 2 adds "_2", and three or more add "_3".
        val eventName: String? = when (size) {
            0 -> {
                null
            }
            1 -> {
                "event_payment_apps_installed"
            }
            2 -> {
                "event_payment_apps_installed_2"
            }
            else -> "event_payment_apps_installed_3"
        }
        if (!TextUtils.isEmpty(eventName)) {
            // Package names are joined with commas and the trailing comma is removed, so
            // ["p1","p2"] becomes "p1,p2".
            val stringBuilder = StringBuilder()
            for (app in installInfos) {
                stringBuilder.append(app.pkgName).append(",")
            }
            if (stringBuilder.length > 0) {
                stringBuilder.deleteCharAt(stringBuilder.length - 1)
            }
            val payment_apps = stringBuilder.toString()
            val params = AnalyticsEvents.newParams()
            params.put("bundle_id", payment_apps)
            // The same event name and params go both to analytics and to the second tracker.
            AnalyticsEvents.reportEvent(eventName!!, params)
            AppsFlyerTracker.instance.onEvent(eventName, params)
        }
        return installInfos
    }

}
