/*
 * Handles a ready payment order for a BrowserPaymentChannel. When the presenter finds no apps, it
 * toasts the channel's no-app text if that text is non-empty and logs the event. Otherwise it asks
 * the presenter to show the channel chooser, and a false result is reported to proxyCallback as a
 * payment failure.
 */
package app.billing

import android.text.TextUtils
import android.widget.Toast
import app.analytics.AnalyticsEvents
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.module.billing.model.SkuItem

internal class PaymentResultAdapter(val presenter: BrowserPaymentChannel) : BrowserPaymentChannel.OrderCallback {

    override fun onOrderReady(item: SkuItem, paymentOrderResponse: VCProto.PaymentOrderResponse) {
        val searchBrowserApps = presenter.getAvailableApps(presenter.context)
        if (searchBrowserApps == null || searchBrowserApps.isEmpty()) {
            // Requires a non-null description, which throws when absent. An empty text skips only
            // the toast.
            val noAppDesc = presenter.getNoAppDescription()!!
            if (!TextUtils.isEmpty(noAppDesc)) {
                Toast.makeText(YooApp.getInstance(), noAppDesc, Toast.LENGTH_SHORT).show()
            }
            AnalyticsEvents.logPaymentNotInstalledApp(presenter.baseArgs, item.productId)
        } else if (!presenter.showChannelChooser(searchBrowserApps, item, paymentOrderResponse)) {
            presenter.proxyCallback.onPaymentFailed("fragment manager null", null)
        }
    }
}
