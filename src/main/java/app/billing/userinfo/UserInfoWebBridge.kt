/*
 * Lets the user-info page report its outcome through a callback and turns page analytics calls
 * into reported events. destroy() clears the callback, after which result calls are ignored.
 */
package app.billing.userinfo

import app.analytics.AnalyticsEvents
import android.text.TextUtils
import android.webkit.JavascriptInterface
import kotlin.text.Regex as Splitter
import app.web.Destroyable

/**
 * JavaScript bridge for the user-info WebView.
 * Lets the page report its result back to the app and log analytics events.
 */
class UserInfoWebBridge(activityCallback: UserInfoCallback) : Destroyable {
    var callback: UserInfoCallback?

    init {
        this.callback = activityCallback
    }

    override fun destroy() {
        callback = null
    }

    @JavascriptInterface
    fun updateUserInfoResult(success: Boolean, reason: String) {
        if (callback != null) {
            callback?.onResult(success, reason)
        }
    }

    @JavascriptInterface
    fun logEvent(event: String, eventParameterString: String) {
        val eventParams: MutableMap<String?, String?> = HashMap<String?, String?>()
        try {
            // For example "a:1;b:2" gives {a=1, b=2}. Pieces without exactly one colon, such as
            // "x" or "c:d:e", are dropped, and a repeated key keeps its last value.
            if (!TextUtils.isEmpty(eventParameterString)) {
                // Parameters come as "key:value" pairs separated by ";"
                val params: Array<String?> =
                    Splitter(";").split(eventParameterString)
                        .toTypedArray()
                if (params.isNotEmpty()) {
                    for (paramStr: String? in params) {
                        val param: Array<String?> =
                            Splitter(":").split(paramStr!!)
                                .toTypedArray()
                        if (param.size == 2) {
                            eventParams.put(param[0], param[1])
                        }
                    }
                }
            }
        } catch (ignored: Exception) {
        }

        val params = AnalyticsEvents.newParams()
        @Suppress("UNCHECKED_CAST")
        params.putAll(eventParams as Map<String, String?>)
        // An empty parameter string reports the event with no added parameters.
        AnalyticsEvents.reportEvent(event, params)
    }
}
