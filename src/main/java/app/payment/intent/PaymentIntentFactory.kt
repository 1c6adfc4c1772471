/*
 * Builds the Intent that opens an external payment app for an order, and converts extras between
 * Bundle, Intent and RequestParams. `buildIntent` prefers the response's intent string, restricted
 * to the given package. When that intent does not resolve, it falls back to viewing `targetURL`.
 * It writes `url_type` into the caller's extras to record which path was taken.
 */
package app.payment.intent

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.module.api.RequestParams
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto

object PaymentIntentFactory {

    @JvmStatic
    fun buildIntent(
        extras: Bundle?,
        response: VCProto.PaymentOrderResponse,
        packageName: String?
    ): Intent? {
        var intent: Intent? = null

        val intentString = response.intentString
        // Example: an intent string that no activity in `packageName` can handle is discarded, so
        // the `targetURL` path runs and overwrites `url_type` with `targetURL`.
        if (!TextUtils.isEmpty(intentString)) {
            try {
                val flags =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1)
                        Intent.URI_INTENT_SCHEME or Intent.URI_ANDROID_APP_SCHEME
                    else
                        Intent.URI_INTENT_SCHEME
                intent = Intent.parseUri(intentString, flags)
                intent.setPackage(packageName)
                extras?.putString("url_type", "intentString")
                if (intent.resolveActivity(YooApp.AppHolder.instance.packageManager) == null) {
                    intent = null
                }
            } catch (e: Exception) {
                // A parse failure leaves `intent` null, which also sends control to the
                // `targetURL` fallback.
                e.printStackTrace()
            }
        }

        if (intent == null) {
            try {
                intent = Intent(Intent.ACTION_VIEW, Uri.parse(response.targetURL))
                extras?.putString("url_type", "targetURL")
            } catch (e: Exception) {
                // Keep whatever intent was built so far.
            }
        }

        // A null `packageName` clears the restriction, letting any matching app handle the intent.
        intent?.setPackage(packageName)
        return intent
    }

    // Empty bundle when no extras were passed, callers never deal with null.
    fun getExtraData(intent: Intent?): Bundle {
        return intent?.getBundleExtra("extra_data") ?: Bundle()
    }

    /**
     * Every key is copied with its value as stored in the bundle; a null bundle gives empty
     * params.
     */
    fun toRequestParams(extras: Bundle?): RequestParams {
        val params = RequestParams()
        if (extras != null) {
            for (key in extras.keySet()) {
                params.put(key, extras.get(key))
            }
        }
        return params
    }

    @JvmStatic
    fun buildExtras(requestParams: Bundle?, data: VCProto.PaymentOrderResponse?, packageName: String?): Bundle {
        // Copies the caller's bundle, so the puts below leave `requestParams` itself unchanged.
        val extraData = if (requestParams != null) Bundle(requestParams) else Bundle()
        if (!TextUtils.isEmpty(packageName)) {
            extraData.putString("package_name", packageName)
        }
        // Order id and target URL are added only when a response is present; `package_name` only
        // when non-empty.
        data?.let {
            extraData.putString("orderId", it.orderId)
            extraData.putString("EXTRA_URL", it.targetURL)
        }
        return extraData
    }
}
