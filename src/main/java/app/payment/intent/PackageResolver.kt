/*
 * Finds which installed apps can handle a payment channel's intent URI and reports them to
 * analytics. It sends one event listing every resolving package. When at least one activity
 * resolves, it sends a second event with only the packages that are not block-listed, each listed
 * once, and returns that list. `reportNotInstalled` writes the not-installed record that
 * `AppInstallChecker` uses for missing packages.
 */
package app.payment.intent

import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import com.google.gson.JsonArray
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import app.analytics.AnalyticsEvents
import java.net.URISyntaxException
import java.util.HashMap

object PackageResolver {

    /**
     * Returns null when the channel, its intent config or the parsed intent is missing, or when no
     * activity resolves. It returns an empty list when every resolving package is block-listed.
     */
    fun resolvePackages(context: Context, channel: VCProto.PaymentChannel?, source: String?): ArrayList<String>? {
        var resultPackages: ArrayList<String>? = null

        if (channel != null) {
            val intentConfig = channel.intentConfig
            if (intentConfig != null) {
                val blockSet = listOf(*intentConfig.appBlockList)

                // `URI_ANDROID_APP_SCHEME` exists only from API 22, and it also lets
                // `android-app:` URIs parse; older devices accept only `intent:` URIs.
                val flags =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1)
                        Intent.URI_INTENT_SCHEME or Intent.URI_ANDROID_APP_SCHEME
                    else
                        Intent.URI_INTENT_SCHEME
                var intent: Intent? = null
                // Only URISyntaxException is caught; on it `intent` stays null, so neither event
                // is sent.
                try {
                    intent = Intent.parseUri(intentConfig.uRI, flags)
                } catch (e: URISyntaxException) {
                    e.printStackTrace()
                }

                intent?.let {
                    // Flags 0 omits `MATCH_DEFAULT_ONLY`, so activities without `CATEGORY_DEFAULT`
                    // are counted as well.
                    val infos = context.packageManager.queryIntentActivities(it, 0)
                    val url = intentConfig.uRI
                    val params = AnalyticsEvents.newParams()
                    try {
                        val arr = JsonArray()
                        for (info in infos) {
                            try {
                                arr.add(info.activityInfo.packageName)
                            } catch (e: Exception) {
                            }
                        }
                        // This raw list repeats a package once per matching activity in it, and it
                        // is reported even when empty.
                        params.put("resolve_packages", arr.toString())
                    } catch (e: Throwable) {
                    }
                    params.put("url", url)
                    params.put("channel_name", channel.channelName)
                    params.put("channel_type", channel.channelType)
                    if (!TextUtils.isEmpty(source)) {
                        params.put("source", source)
                    }
                    AnalyticsEvents.reportEvent("event_intent_resolved_packages", params)

                    // Example: resolving packages [A, A, B] with block list [B] yield [A]. With
                    // block list [A, B] the result is an empty list rather than null.
                    if (!infos.isEmpty()) {
                        val temp = ArrayList<String>()
                        resultPackages = temp
                        for (info in infos) {
                            val packageName = info.activityInfo.packageName
                            if (!blockSet.contains(packageName) && !temp.contains(
                                    packageName
                                )
                            ) {
                                temp.add(packageName)
                            }
                        }
                        val url2 = intentConfig.uRI
                        val params2 = AnalyticsEvents.newParams()
                        try {
                            val arr2 = JsonArray()
                            for (packageName in temp) {
                                try {
                                    arr2.add(packageName)
                                } catch (e: Exception) {
                                }
                            }
                            params2.put("resolve_packages", arr2.toString())
                        } catch (e: Throwable) {
                        }
                        params2.put("url", url2)
                        params2.put("channel_name", channel.channelName)
                        params2.put("channel_type", channel.channelType)
                        if (!TextUtils.isEmpty(source)) {
                            params2.put("source", source)
                        }
                        // Sent only when something resolved, so it can be compared with the raw
                        // event above.
                        AnalyticsEvents.reportEvent("event_intent_support_packages", params2)
                    }
                }
            }
        }
        return resultPackages
    }

    /**
     * Produces the `isInstalled=false` counterpart of the per-component records that
     * `AppInstallChecker` logs.
     */
    fun reportNotInstalled(packageName: String?, source: String?) {
        val params = HashMap<String, Any?>()
        params["source"] = source
        params["packageName"] = packageName
        params["isInstalled"] = "false"
        AnalyticsEvents.logComponentState(params)
    }
}
