/*
 * Abstract ViewModel that runs a purchase flow and reports its outcome through LiveData.
 * startPurchase builds a PaymentManager with this ViewModel as its callback. purchase then hands a
 * SkuItem to that manager, at most once per second. verifyPurchase turns the verify response into
 * a PurchaseResult on verifyResult. cancelPurchase, and release which calls it, tear the manager
 * down, so purchase does nothing until startPurchase runs again.
 */
package app.billing.coinstore

import android.app.Activity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.Purchase
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.module.billing.model.SkuItem
import app.billing.product.ProductType
import payment.PaymentManager
import payment.PurchaseCallback
import app.billing.scene.PaymentEventParams

abstract class BillingViewModel : ViewModel(), PurchaseCallback {
    /**
     * Null before startPurchase and after cancelPurchase, and every use goes through a safe call,
     * so purchases made in those windows are dropped.
     */
    private var purchaseController: PaymentManager? = null
    /**
     * Holds PurchaseResult codes set in verifyPurchase: 1 when verified, 2 otherwise, each tagged
     * with the product type.
     */
    val verifyResult = MutableLiveData<PurchaseResult>()
    val skuList = MutableLiveData<List<Any>>()
    val loading = MutableLiveData<Boolean>()

    /**
     * Time of the last purchase attempt that got past the throttle, in milliseconds; zero lets the
     * first call through.
     */
    private var lastPurchaseTime = 0L
    private val throttleIntervalMs = 1000

    override fun verifyPurchase(
        verifyResponse: VCProto.IABVerifyResponse?,
        isSkipPurchaseVerify: Boolean,
        type: ProductType?,
        iabResponse: Purchase?
    ) {
        // A skipped verification leaves verifyResult unchanged, so observers see no new value.
        if (isSkipPurchaseVerify) {
            return
        }
        // Success needs all three: a non-null response, status 1 and a non-null Purchase. For
        // example, a null response with a valid Purchase still posts code 2.
        if (verifyResponse != null && verifyResponse.status == 1 && iabResponse != null) {
            verifyResult.setValue(PurchaseResult(1, type))
        } else {
            verifyResult.setValue(PurchaseResult(2, type))
        }
    }

    /**
     * Open, so subclasses can add cleanup; it cancels any payment in progress.
     */
    open fun release() {
        cancelPurchase()
    }

    fun startPurchase(
        activity: Activity,
        source: String?,
        rid: String?,
        fragmentManager: FragmentManager?,
        ismBarrage: Boolean,
        storyId: String?,
        step: String?,
        targetJid: String?,
        sid: String?,
        sourceType: String?,
    ) {

        // The arguments come in the order the coin store names them: source, root, story id,
        // step, target jid, sid, source type.
        val eventParamsBuilder = PaymentEventParams.Builder()
        eventParamsBuilder.source = source
        eventParamsBuilder.step = step
        eventParamsBuilder.root = rid
        eventParamsBuilder.targetJid = targetJid
        eventParamsBuilder.sid = sid
        eventParamsBuilder.sourceType = sourceType
        eventParamsBuilder.storyId = storyId
        eventParamsBuilder.activityName = activity.javaClass.simpleName
        val paymentEventParams = PaymentEventParams(eventParamsBuilder)
        val managerBuilder = PaymentManager.Builder()
        managerBuilder.context = activity
        managerBuilder.callback = this
        managerBuilder.fragmentManager = fragmentManager
        managerBuilder.extraParams = paymentEventParams
        // Each call builds a fresh manager from the current activity, fragment manager and event
        // params.
        purchaseController = PaymentManager(managerBuilder)
        purchaseController?.pauseChannels()
        // The loading value is simply the ismBarrage flag passed in.
        loading.setValue(ismBarrage)
    }

    fun purchase(sku: SkuItem) {
        // The absolute difference means a clock that jumps backwards also throttles. With the last
        // attempt at 10,000 ms, a call at 10,600 is dropped (600 < 1000) and one at 11,000
        // proceeds. The time is recorded even when no manager exists.
        if (Math.abs(System.currentTimeMillis() - lastPurchaseTime) < throttleIntervalMs) {
            return
        }
        lastPurchaseTime = System.currentTimeMillis()
        purchaseController?.startPayment(sku)
    }

    /**
     *取消支付
     */
    fun cancelPurchase() {
        // Releasing and then clearing means later purchase calls are ignored and a second cancel
        // calls nothing.
        purchaseController?.release()
        purchaseController = null
    }


}
