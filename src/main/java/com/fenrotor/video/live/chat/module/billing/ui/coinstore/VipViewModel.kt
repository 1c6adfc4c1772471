/*
 * Drives the VIP subscription purchase: it posts only the first SUBSCRIBE SKU, releases
 * CallScreenManager after each verification, and keeps a receiver, exposed as rechargeReceiver,
 * that unregisters itself once a recharge result arrives. release cancels any pending purchase and
 * unregisters that receiver.
 */
package com.fenrotor.video.live.chat.module.billing.ui.coinstore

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

class VipViewModel : BillingViewModel() {
    override fun onSkusLoaded(map: Map<Int, List<SkuItem>>) {
        map.toString()
        val skuItems = map[PurchaseScene.SUBSCRIBE.value]
        Objects.toString(skuItems)
        // Null or empty SUBSCRIBE lists post nothing, leaving skuList as it was.
        if (skuItems == null || skuItems.isEmpty()) return
        val skuItemList: MutableList<Any> = ArrayList()
        skuItems[0].skuPlacement = PurchaseScene.SUBSCRIBE
        skuItemList.add(skuItems[0])
        skuList.postValue(skuItemList)
    }

    override fun verifyPurchase(iabVerify: VCProto.IABVerifyResponse?, isRelative: Boolean, productType: ProductType?, purchase: Purchase?) {
        super.verifyPurchase(iabVerify, isRelative, productType, purchase)
        // Runs after the base verification has been handled.
        CallScreenManager.getInstance().release()
    }

    override fun release() {
        cancelPurchase()
        // 清掉充值广播
        PaymentBroadcastHelper.instance.unregisterReceiver(multiPaymentRechargeReceiver)
    }

    /**
     * Gives callers the private receiver to register; the same instance is unregistered by release
     * or by itself.
     */
    val rechargeReceiver: BroadcastReceiver
        get() = multiPaymentRechargeReceiver

    // 收到充值结果后注销广播
    private val multiPaymentRechargeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // Only broadcasts carrying extra_bundle end the registration; others are ignored.
            if (intent?.getBundleExtra("extra_bundle") != null) {
                PaymentBroadcastHelper.instance.isPaymentSuccess(intent)
                PaymentBroadcastHelper.instance.unregisterReceiver(this)
            }
        }
    }
}
