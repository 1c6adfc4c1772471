/*
 * Models a purchasable product built from server configuration, then completed with data from the
 * store and from a cached copy. fromIabSku copies a VCProto.IabSku. It turns the price text into
 * micros and prefixes the display price with a currency symbol. mergeStoreSku overwrites price and
 * description fields from a SkuDetails' raw JSON and keeps that JSON. mergeCachedSku fills price
 * gaps from a cached item with the same productId. Both merge methods change this object in place
 * and return it, so calls can be chained; the skuDetail getter rebuilds a SkuDetails from the
 * stored JSON.
 */
package com.fenrotor.video.live.chat.module.billing.model

import android.text.TextUtils
import com.alibaba.fastjson.annotation.JSONField
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.Purchase
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.utility.EscapeProguard
import org.json.JSONException
import org.json.JSONObject
import app.billing.product.ProductType
import app.billing.scene.PurchaseScene
import java.util.Currency
import java.util.Locale

class SkuItem : EscapeProguard {

    @JSONField(name = "isDefaultSelect")
    var isDefaultSelect: Boolean = false
    @JSONField(name = "type")
    var type: ProductType? = null
    @JSONField(name = "priority")
    var priority: Int = 0

    @JSONField(name = "productId")
    var productId: String? = null
    @JSONField(name = "title")
    var title: String? = null
    @JSONField(name = "subTitle")
    var subTitle: String? = null
    @JSONField(name = "isActive")
    var isActive: Boolean = false
    @JSONField(name = "isProbation")
    var isProbation: Boolean = false
    @JSONField(name = "probationDays")
    var probationDays: Int = 0
    @JSONField(name = "totalPrice")
    var totalPrice: String? = null

    @JSONField(name = "unitPrice")
    var unitPrice: String? = null
    @JSONField(name = "currency")
    var currency: String? = null
    @JSONField(name = "price")
    var price: String? = null

    @JSONField(name = "priceMicros")
    var priceMicros: Long = 0

    @JSONField(name = "subPeriod")
    var subPeriod: Int = 0

    @JSONField(name = "counts")
    var counts: Int = 0
    @JSONField(name = "discount")
    var discount: Float = 0.toFloat()
    @JSONField(name = "rewardCounts")
    var rewardCounts: Int = 0

    @JSONField(name = "months")
    var months: Int = 0

    @JSONField(name = "rewardVipDays")
    var rewardVipDays: Int = 0

    @JSONField(name = "rewardVipMonths")
    var rewardVipMonths: Int = 0

    @JSONField(name = "days")
    var days: Int = 0
    @JSONField(name = "logPurchasediscount")
    var logPurchasediscount: Float = 0.toFloat()
        // non-positive values fall back to 1.0
        get() = if (field > 0) field else 1.0f

    /**
     * Not serialized, and separate from the private selected field below. The two flags are never
     * synced.
     */
    @JSONField(serialize = false)
    var isSelected: Boolean = false

    /**
     * Holds the server's isSelected flag under that JSON name. Only fromIabSku sets it, and
     * selected() reads it.
     */
    @JSONField(name = "isSelected")
    private var selected: Boolean = false

    fun selected(): Boolean {
        return selected
    }

    @JSONField(name = "isVipRewardCoins")
    var isVipRewardCoins: Boolean = false

    @JSONField(name = "firstRewardCoins")
    var firstRewardCoins: Int = 0

    @JSONField(name = "dayRewardCoins")
    var dayRewardCoins: Int = 0

    @JSONField(name = "rewardDays")
    var rewardDays: Int = 0

    /**
     * Raw store JSON, set by both merge methods and parsed on demand by skuDetail.
     */
    var skuDetailJson: String? = null

    @JSONField(serialize = false)
    var purchase: Purchase? = null

    var placementType: Int = 0

    @JSONField(name = "freeTrialPeriod")
    var freeTrialPeriod: String? = null


    @JSONField(name = "probationPriceMicros")
    var probationPriceMicros: Long = 0

    // null when no detail JSON is cached or it cannot be parsed
    val skuDetail: SkuDetails?
        get() {
            // A new SkuDetails is parsed on every read of skuDetail, and no result is cached.
            try {
                if (!TextUtils.isEmpty(skuDetailJson)) {
                    return SkuDetails(skuDetailJson!!)
                }
            } catch (ignored: JSONException) {
            }

            return null
        }

/**
 * The JVM field is marked transient, and it defaults to COINS_STORE.
 */
@Transient var skuPlacement : PurchaseScene = PurchaseScene.COINS_STORE

    val isVipItem: Boolean
        get() = days > 0 || months > 0 || placementType == PurchaseScene.SUBSCRIBE.value


    fun mergeCachedSku(cachedSku: SkuItem?): SkuItem {
        if (cachedSku == null) {
            return this
        }
        // Data from a different product is never merged. A null productId only matches another
        // null productId.
        if (!TextUtils.equals(cachedSku.productId, productId)) {
            return this
        }
        // Currency, price and priceMicros are filled only when missing here, so values already set
        // from the server or store win.
        if (TextUtils.isEmpty(currency)) {
            currency = cachedSku.currency
        }
        if (TextUtils.isEmpty(price)) {
            price = cachedSku.price
        }
        if (priceMicros == 0L) {
            priceMicros = cachedSku.priceMicros
        }

        // These three fields are overwritten unconditionally, even with null or zero from the
        // cache.
        probationDays = cachedSku.probationDays
        isProbation = cachedSku.isProbation
        totalPrice = cachedSku.totalPrice
        // An empty cached JSON never clears an existing skuDetailJson.
        if (!TextUtils.isEmpty(cachedSku.skuDetailJson)) {
            skuDetailJson = cachedSku.skuDetailJson
        }
        return this
    }

    fun mergeStoreSku(skuDetails: SkuDetails?): SkuItem {
        if (skuDetails != null) {
            // The JSONObject constructor can throw JSONException here, and this method does not
            // catch it. optString returns an empty string for missing keys, so currency, subTitle,
            // price and freeTrialPeriod may become empty rather than keeping their old values.
            val skuInfo = JSONObject(skuDetails.originalJson)
            currency = skuInfo.optString("price_currency_code")
            // A zero or missing micros amount keeps the existing priceMicros.
            if (skuInfo.optLong("price_amount_micros") != 0L) {
                priceMicros = skuInfo.optLong("price_amount_micros")
            }
            subTitle = skuInfo.optString("description")
            price = skuInfo.optString("price")
            // valueOf throws IllegalArgumentException if the upper-cased store type matches no
            // ProductType constant.
            type = ProductType.valueOf(skuDetails.type.uppercase(Locale.US))
            probationPriceMicros = skuInfo.optLong("introductoryPriceAmountMicros")
            freeTrialPeriod = skuInfo.optString("freeTrialPeriod")

            skuDetailJson = skuDetails.originalJson
        }

        return this
    }

    companion object {
        /**
         * A static entry point for Java callers that delegates unchanged.
         */
        @JvmStatic
        fun parse(item: VCProto.IabSku): SkuItem {
            return fromIabSku(item)
        }

        fun fromIabSku(item: VCProto.IabSku): SkuItem {
            val skuItem = SkuItem()
            // This valueOf call also throws for an unknown type, and nothing catches it before the
            // item is built.
            skuItem.type = ProductType.valueOf(item.type.uppercase(Locale.US))
            skuItem.priority = item.priority
            skuItem.productId = item.sku
            skuItem.isActive = item.isActive
            skuItem.counts = item.counts
            skuItem.discount = item.discount
            skuItem.rewardCounts = item.rewardCounts
            skuItem.months = item.months
            skuItem.rewardVipDays = item.rewardVipDays
            skuItem.rewardVipMonths = item.rewardVipMonths
            skuItem.title = item.title
            skuItem.logPurchasediscount = item.logPurchasediscount
            skuItem.isProbation = item.isProbation
            skuItem.probationDays = item.probationDays
            skuItem.days = item.days
            skuItem.selected = item.isSelected
            skuItem.isVipRewardCoins = item.isVipRewardCoins
            skuItem.firstRewardCoins = item.firstRewardCoins
            skuItem.dayRewardCoins = item.dayRewardCoins
            skuItem.rewardDays = item.rewardDays

            if (!TextUtils.isEmpty(item.price)) {
                try {
                    // For example, "2.5" parses to 2.5 and becomes 2500000 micros, since toLong
                    // truncates. Text that does not parse leaves priceMicros at 0.
                    val p = java.lang.Double.parseDouble(item.price)
                    // price to micros
                    skuItem.priceMicros = (p * 1e6f).toLong()
                } catch (ignore: Exception) {
                }

            }

            // For example, currency "EUR" with price "2.5" gives the EUR symbol for the default
            // locale followed by "2.5". An unknown currency code throws and is caught, which
            // leaves the raw price.
            var price = item.price
            try {
                if (!TextUtils.isEmpty(item.currency)) {
                    val instance = Currency.getInstance(item.currency)
                    if (instance != null) {
                        price = instance.symbol + item.price
                    }
                }
            } catch (ignore: Throwable) {
            }

            // The stored currency stays the raw code; only the display price carries the symbol.
            skuItem.currency = item.currency
            skuItem.price = price
            return skuItem
        }
    }
}
