/*
 * Handles the message-unlock purchase on top of BillingViewModel: it shows a single MESSAGE_UNLOCK
 * SKU, releases CallScreenManager after each verification, and reports the recharge outcome
 * through a one-shot broadcast receiver. The receiver is handed out through paymentReceiver, and
 * release cancels the purchase and unregisters it.
 */
package com.fenrotor.video.live.chat.module.billing.ui.coinstore

import app.analytics.AnalyticsEvents
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import callscreen.CallScreenManager
import com.android.billingclient.api.Purchase
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.module.billing.model.SkuItem
import com.fenrotor.video.live.chat.module.billing.util.PaymentBroadcastHelper
import app.billing.product.ProductType
import app.billing.scene.PurchaseScene
import app.billing.coinstore.BillingViewModel
import java.util.Objects

class MsgUnlockViewModel : BillingViewModel() {

    override fun onSkusLoaded(map: Map<Int, List<SkuItem>>) {
        val skuItems = map[PurchaseScene.MESSAGE_UNLOCK.value]
        Objects.toString(skuItems)
        // Null or empty lists post nothing; otherwise only the first SKU is tagged MESSAGE_UNLOCK
        // and posted as a one-item list.
        if (skuItems == null || skuItems.isEmpty()) return
        val skuItemList: MutableList<Any> = ArrayList()
        skuItems[0].skuPlacement = PurchaseScene.MESSAGE_UNLOCK
        skuItemList.add(skuItems[0])
        skuList.postValue(skuItemList)
    }

    override fun verifyPurchase(iabVerify: VCProto.IABVerifyResponse?, isRelative: Boolean, productType: ProductType?, purchase: Purchase?) {
        super.verifyPurchase(iabVerify, isRelative, productType, purchase)
        // Called after the base handling, whatever the verification result.
        CallScreenManager.getInstance().release()
    }

    override fun release() {
        cancelPurchase()
        // 清掉充值广播
        PaymentBroadcastHelper.instance.unregisterReceiver(multiPaymentRechargeReceiver)
    }

    val paymentReceiver: BroadcastReceiver
        get() = multiPaymentRechargeReceiver

    // 监听充值结果并上报
    private val multiPaymentRechargeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // Intents without extra_bundle are ignored and leave the receiver registered; the
            // first one with it logs the unlock result for target_jid, with extra_msg as the
            // reason on failure, then unregisters, so one result is logged per registration.
            if (intent?.getBundleExtra("extra_bundle") != null) {
                val remoteJid = intent.getBundleExtra("extra_bundle")?.getString("target_jid")
                if(PaymentBroadcastHelper.instance.isPaymentSuccess(intent)){
                    AnalyticsEvents.logUnlockChatDialogUnlockResult(remoteJid, "", true)
                }else{
                    AnalyticsEvents.logUnlockChatDialogUnlockResult(remoteJid, intent.getStringExtra("extra_msg"), false)
                }
                PaymentBroadcastHelper.instance.unregisterReceiver(this)
            }
        }
    }
}
