/*
 * Scans the apps listed in the session's main config and logs, for each listed component, whether
 * its package is installed and whether that component is enabled. `accept` ignores its Int, so any
 * emission runs one full scan. Each package is looked up through PackageManager, including
 * disabled components. A missing package is reported through `PackageResolver.reportNotInstalled`,
 * and other lookup errors produce a message event. Otherwise several enabled-state readings are
 * gathered into one map per component and sent to `AnalyticsEvents.logComponentState`, each tagged
 * with `source`.
 */
package app.payment.intent

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import app.account2.SessionManager
import app.analytics.AnalyticsEvents
import io.reactivex.functions.Consumer
import java.util.HashMap

/**
 * Used as an RxJava `Consumer<Int>`, so it can be subscribed directly to a stream; `source` is
 * copied into every map this class logs.
 */
class AppInstallChecker(
    private val context: Context,
    private val source: String
) : Consumer<Int> {

    override fun accept(value: Int) {

        // Nothing is logged when `mainInfo` is null or its `appInfo` list is empty.
        val config = SessionManager.instance.mainInfo
        if (config != null) {

            if (config.appInfo.isNotEmpty()) {
                var applicationInfo: PackageInfo?
                for (appInfo in config.appInfo) {
                    // Entries without a package name or without component names are skipped before
                    // any lookup, so they produce no event at all.
                    if (TextUtils.isEmpty(appInfo.packageName)) {
                        continue
                    }
                    if (appInfo.componentName == null || appInfo.componentName.isEmpty()) {
                        continue
                    }
                    //检测指定的包名对应的App是否安装
                    try {
                        // Both branches request activities together with disabled components, so
                        // `activities` below still lists an activity that is switched off.
                        // `MATCH_DISABLED_COMPONENTS` replaces `GET_DISABLED_COMPONENTS` from API
                        // 24.
                        applicationInfo =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) context.packageManager.getPackageInfo(
                                appInfo.packageName,
                                PackageManager.GET_ACTIVITIES or PackageManager.MATCH_DISABLED_COMPONENTS
                            ) else context.packageManager.getPackageInfo(
                                appInfo.packageName,
                                PackageManager.GET_ACTIVITIES or PackageManager.GET_DISABLED_COMPONENTS
                            )
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                        // A NameNotFoundException means the package is absent, so it gets a single
                        // `isInstalled=false` event and its components are not examined.
                        PackageResolver.reportNotInstalled(appInfo.packageName, this.source)
                        continue
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Any other lookup failure is logged without an `isInstalled` key; an
                        // empty exception message is recorded as `not_found`.
                        val packageName = appInfo.packageName
                        var errorMessage = e.message
                        if (TextUtils.isEmpty(errorMessage)) {
                            errorMessage = "not_found"
                        }
                        val params = HashMap<String, Any?>()
                        params["source"] = this.source
                        params["packageName"] = packageName
                        params["message"] = errorMessage.toString()
                        AnalyticsEvents.logComponentState(params)
                        continue
                    }

                    if (applicationInfo == null) {
                        PackageResolver.reportNotInstalled(appInfo.packageName, this.source)
                        continue
                    }

                    // One event per non-empty component name, all sharing the same `PackageInfo`.
                    for (componentName in appInfo.componentName) {
                        if (TextUtils.isEmpty(componentName)) {
                            continue
                        }
                        //Logging to analyze the findings.
                        val temp = HashMap<String, Any?>()
                        temp["isInstalled"] = "true"
                        temp["packageName"] = appInfo.packageName
                        temp["componentName"] = componentName
                        temp["version_code"] = applicationInfo!!.versionCode.toString()
                        temp["version_name"] = applicationInfo.versionName
                        temp["source"] = this.source
                        // `ActivityInfo.name` holds the full class name, so only a fully qualified
                        // `componentName` can match here; otherwise `activityEnable` falls to
                        // `not_found`.
                        for (activityInfo in applicationInfo.activities.orEmpty()) {
                            if (activityInfo.name == componentName) {
                                temp["activityEnable"] = activityInfo.enabled.toString()
                                break
                            }
                        }
                        if (!temp.containsKey("activityEnable")) {
                            temp["activityEnable"] = "not_found"
                        }
                        // If `getActivityInfo` throws after the state was read,
                        // `componentEnabledSetting` is kept but `activityInfoEnabled` stays unset.
                        // The fallbacks after this block fill whatever is missing with
                        // `not_found`.
                        try {
                            val componentName0 =
                                ComponentName(appInfo.packageName, componentName)
                            // Returns the runtime override: 0 is default (the manifest value
                            // applies), 1 is enabled, and 2 to 4 are the disabled variants.
                            val state =
                                context.packageManager.getComponentEnabledSetting(componentName0)
                            temp["componentEnabledSetting"] = state.toString()

                            val activityInfoData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                                context.packageManager.getActivityInfo(
                                    componentName0, PackageManager.MATCH_ALL
                                            or PackageManager.MATCH_DISABLED_COMPONENTS
                                ) else
                                context.packageManager.getActivityInfo(
                                    componentName0,
                                    PackageManager.MATCH_DEFAULT_ONLY
                                            or PackageManager.GET_DISABLED_COMPONENTS
                                )
                            temp["activityInfoEnabled"] = activityInfoData.enabled.toString()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        if (!temp.containsKey("componentEnabledSetting")) {
                            temp["componentEnabledSetting"] = "not_found"
                        }
                        if (!temp.containsKey("activityInfoEnabled")) {
                            temp["activityInfoEnabled"] = "not_found"
                        }

                        // Records whether the whole application is enabled, separately from the
                        // individual activity.
                        try {
                            if (applicationInfo.applicationInfo != null) {
                                temp["applicationEnable"] =
                                    applicationInfo.applicationInfo!!.enabled.toString()
                            } else {
                                temp["applicationEnable"] = "not_found"
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            temp["applicationEnable"] = "not_found"
                        }

                        val activityInfoEnable = temp["activityInfoEnabled"].toString()
                        val componentEnabledSetting = temp["componentEnabledSetting"].toString()

                        // `isEnabled` is derived from the override first: "1" gives true, and "0"
                        // defers to the manifest-based `activityInfoEnabled`. Anything else,
                        // including "2" or "not_found", gives false. Example: state "0" with
                        // `activityInfoEnabled` "not_found" gives false.
                        if (componentEnabledSetting == "1") {
                            //PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                            temp["isEnabled"] = "true"
                        } else if (componentEnabledSetting == "0") {
                            //PackageManager.COMPONENT_ENABLED_STATE_DEFAULT
                            if ("true" == activityInfoEnable) {
                                temp["isEnabled"] = "true"
                            } else {
                                temp["isEnabled"] = "false"
                            }
                        } else {
                            temp["isEnabled"] = "false"
                        }

                        AnalyticsEvents.logComponentState(temp)
                    }
                }
            }
        }
    }
}
