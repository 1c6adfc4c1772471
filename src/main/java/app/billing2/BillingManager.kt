/*
 * Owns one Play Billing BillingClient and tracks its connection in ConnectionState. connect moves
 * STOP, ERROR or DISCONNECTED to CONNECTING, and the setup result then moves it to CONNECTED,
 * UNAVAILABLE, DISCONNECTED or ERROR. After an error or a disconnect, a reconnect is posted on the
 * main looper. Callers attach the listeners: listener hears every setup result, purchaseListener
 * gets purchase updates and failure codes, and inventoryListener gets SKU query codes. A purchase
 * is accepted only if its SHA1withRSA signature verifies against the Base64 X.509 key given at
 * construction, and is then keyed by its first SKU.
 */
package app.billing2

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Base64
import app.billing.callback.ItemsUpdateListener
import app.billing.callback.PaymentSelectListener
import app.billing.callback.ResultCallback
import app.billing.callback.VerifyErrorListener
import app.billing.callback.VerifyResultListener
import playbilling.BillingOutcome
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsResponseListener
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.util.HashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class BillingManager(context: Context, var base64PublicKey: String) {
    val activeRetryDelay = 1             // retry value used when created from an Activity
    val defaultRetryDelay = 5            // retry value used otherwise
    val reconnectDelaySeconds = 3        // waiting time before attempts to reconnect
    val autoReconnect = true             // when true the billing manager tries to reconnect automatically

    var inActivity = context is Activity
    /**
     * scheduleReconnect only checks that this is above 0, and both start values are, so reconnects
     * stay enabled; the wait itself comes from reconnectDelaySeconds, e.g. 3 seconds becomes 3000
     * ms.
     */
    var currentRetryDelay = if (inActivity) activeRetryDelay else defaultRetryDelay
    /**
     * Reconnect runnables are posted here, so a scheduled connect always runs on the main thread.
     */
    var mainHandler: Handler? = Handler(Looper.getMainLooper())
    var billingClient: BillingClient? = null

    enum class ConnectionState { STOP, CONNECTING, CONNECTED, DISCONNECTED, UNAVAILABLE, ERROR }
    /**
     * connect acts only in STOP, ERROR or DISCONNECTED, so calling it while CONNECTING, CONNECTED
     * or UNAVAILABLE does nothing.
     */
    var connectionState: ConnectionState = ConnectionState.STOP
    var listener: ResultCallback? = null
    var purchaseListener: PaymentSelectListener? = null
    var skuListener: VerifyErrorListener? = null
    var restoreListener: VerifyResultListener? = null
    var inventoryListener: ItemsUpdateListener? = null

    val retryPending = AtomicBoolean(false)

    /**
     * A single Runnable instance lets removeCallbacks cancel an earlier pending reconnect before a
     * new one is posted.
     */
    val reconnectRunnable = Runnable { connect() }
    /**
     * The purchase token is dropped here; notifyPurchaseError passes on the code only when the
     * consume failed.
     */
    val responseHandler = ConsumeResponseListener { billingResult, _ ->
        notifyPurchaseError(billingResult.responseCode)
    }
    /**
     * The SKU details list is not forwarded: the outcome carries a null payload and only the
     * response code.
     */
    val productQueryHelper = SkuDetailsResponseListener { billingResult, _ ->
        inventoryListener?.onItemsUpdated(BillingOutcome(null, billingResult.responseCode))
    }
    /**
     * The history records are ignored; only a failure code reaches purchaseListener.
     */
    val historyListener = PurchaseHistoryResponseListener { billingResult, _ ->
        notifyPurchaseError(billingResult.responseCode)
    }

    val clientStateListener = object : BillingClientStateListener {
        override fun onBillingSetupFinished(responseCode: BillingResult) {
            val result = BillingOutcome(null, responseCode.responseCode)

            // The listener is told before connectionState changes, so while its callback runs the
            // state still reads CONNECTING.
            listener?.onSuccess(result)

            val code = result.code
            // Mapping e.g. code 3 gives UNAVAILABLE, which is not retried, and code 5 gives ERROR,
            // which scheduleReconnect retries after reconnectDelaySeconds.
            connectionState = when (code) {
                0 -> {
                    // A successful setup restores the start delay for this context type.
                    currentRetryDelay = if (inActivity) activeRetryDelay else defaultRetryDelay
                    ConnectionState.CONNECTED
                }
                3 -> ConnectionState.UNAVAILABLE
                -1 -> ConnectionState.DISCONNECTED
                else -> ConnectionState.ERROR
            }

            // Called after every setup result, but scheduleReconnect posts only for ERROR or
            // DISCONNECTED.
            scheduleReconnect(this@BillingManager)
        }

        override fun onBillingServiceDisconnected() {
            listener?.onFailure()
            connectionState = ConnectionState.DISCONNECTED

            scheduleReconnect(this@BillingManager)
        }
    }

    init {
        // The purchases go on with their code, keyed by sku once their signatures check.
        val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
            purchaseListener?.onPaymentSelected(BillingOutcome(verifyPurchases(purchases), billingResult.responseCode))
        }
        // The client is built on the application context rather than the Context passed in; a null
        // application context fails construction with IllegalArgumentException.
        val applicationContext = context.applicationContext
            ?: throw IllegalArgumentException("Please provide a valid Context.")
        billingClient = BillingClient.newBuilder(applicationContext)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
    }

    /**
     * Schedules a task to reconnect to Google Play in a certain amount of time automatically
     */
    private fun scheduleReconnect(mgr: BillingManager) {
        // The branches are checked top to bottom, and only the first one that matches runs.
        when {
            !mgr.autoReconnect -> {
                // do nothing as the initiator disabled the auto reconnect
            }
            mgr.retryPending.get() -> {
                // do nothing; there is already a retry pending
            }
            mgr.currentRetryDelay > 0 -> {
                when (mgr.connectionState) {
                    ConnectionState.ERROR, ConnectionState.DISCONNECTED -> {
                        // Removing before posting keeps at most one reconnect queued; e.g. a
                        // disconnect and then an error within 3 seconds leave a single connect, 3
                        // seconds after the error.
                        mgr.mainHandler!!.removeCallbacks(mgr.reconnectRunnable)
                        mgr.mainHandler!!.postDelayed(mgr.reconnectRunnable, TimeUnit.SECONDS.toMillis(mgr.reconnectDelaySeconds.toLong()))
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Consumes the given purchase
     */
    fun consumePurchase(purchase: Purchase?) {
        // A null purchase throws IllegalArgumentException with this message before any client
        // call.
        val purchaseToken = requireNotNull(purchase) {
            "purchase is null, cannot consume."
        }.purchaseToken
        requireNotNull(purchaseToken) { "Purchase token must be set" }
        val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build()

        // A client that isn't ready answers responseHandler at once with SERVICE_DISCONNECTED.
        billingClient!!.consumeAsync(consumeParams, responseHandler)
    }

    /**
     * Notifies the purchase listener about a response code other than 0
     * @param code response code of the failed operation
     */
    fun notifyPurchaseError(code: Int) {
        // Code 0 is dropped, so purchaseListener only hears failures from consume, history and
        // launches.
        if (code != 0) {
            purchaseListener?.onPaymentSelected(BillingOutcome(null, code))
        }
    }

    /**
     * Attempt to establish connection with Google Play in this method
     */
    fun connect() {
        when (connectionState) {
            ConnectionState.STOP,
            ConnectionState.ERROR,
            ConnectionState.DISCONNECTED -> {
                // The state changes before startConnection, so a connect call that arrives while
                // setup is pending sees CONNECTING and returns.
                connectionState = ConnectionState.CONNECTING
                // Connect to the service
                billingClient!!.startConnection(clientStateListener)
            }
            else -> {
            }
        }
    }

    /**
     * Verifies each purchase signature with the public key; verified purchases are keyed by their first sku
     */
    fun verifyPurchases(purchases: List<Purchase>?): HashMap<String, Purchase> {
        val verifiedProducts = HashMap<String, Purchase>()
        if (purchases == null || purchases.isEmpty()) {
            return verifiedProducts
        }
        for (purchase in purchases) {
            val signature = purchase.signature
            val powerFlash: Boolean
            val signedData = purchase.originalJson
            // An empty JSON body, an empty public key or an empty signature rejects the purchase
            // without any crypto work.
            if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(base64PublicKey)) {
                powerFlash = false
            } else if (TextUtils.isEmpty(signature)) {
                powerFlash = false
            } else {
                // The key is decoded again for every purchase. A key that isn't valid X.509 throws
                // IllegalArgumentException out of verifyPurchases and loses the whole batch, and a
                // missing RSA provider throws RuntimeException.
                val key: PublicKey = try {
                    val decodedKey = Base64.decode(base64PublicKey, 0)
                    val keyFactory = KeyFactory.getInstance("RSA")
                    keyFactory.generatePublic(X509EncodedKeySpec(decodedKey))
                } catch (e: NoSuchAlgorithmException) {
                    throw RuntimeException(e)
                } catch (e: InvalidKeySpecException) {
                    throw IllegalArgumentException(e)
                }

                // A signature that isn't valid Base64 becomes null, which rejects only this
                // purchase.
                val sig: ByteArray? = try {
                    Base64.decode(signature, 0)
                } catch (e: IllegalArgumentException) {
                    null
                }

                // The null check short-circuits before any Signature is created; verification
                // errors count as a failed check instead of propagating.
                powerFlash = sig != null && try {
                    val signatureAlgorithm = Signature.getInstance("SHA1withRSA")
                    signatureAlgorithm.initVerify(key)
                    signatureAlgorithm.update(signedData.toByteArray(Charsets.UTF_8))
                    signatureAlgorithm.verify(sig)
                } catch (e: NoSuchAlgorithmException) {
                    false
                } catch (e: InvalidKeyException) {
                    false
                } catch (e: SignatureException) {
                    false
                }
            }
            // When two verified purchases share the same first SKU, the later one in the list
            // replaces the earlier one.
            if (powerFlash && purchase.skus.size > 0) {
                verifiedProducts[purchase.skus[0]] = purchase
            }
        }
        return verifiedProducts
    }

    fun queryPurchases(skuType: String?, mListener: PurchasesResponseListener) {
        // A null type is answered at once with code 6 and an empty list, without touching the
        // client.
        if (skuType == null) {
            val mResult = BillingResult.newBuilder().setResponseCode(6).build()
            mListener.onQueryPurchasesResponse(mResult, ArrayList())
            return
        }
        try {
            billingClient!!.queryPurchasesAsync(skuType, mListener)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    companion object {

        @JvmStatic
        fun getResponseMessage(code: Int): String {
            return when (code) {
                -3 -> "service_timeout"
                -2 -> "feature_not_supported"
                -1 -> "service_disconnected"
                0 -> "Success"
                1 -> "user_canceled"
                2 -> "service_unavailable"
                3 -> "billing_unavailable"
                4 -> "item_unavailable"
                5 -> "developer_error"
                6 -> "error"
                7 -> "item_already_owned"
                8 -> "item_not_owned"
                else -> "unknown response $code"
            }
        }
    }
}
