/*
 * Parses a payment record from a JSON string into public mutable fields, and bases equality and
 * hashing on payment_code alone. The constructor reads eleven string fields with optString. Null,
 * empty or malformed input leaves every field null. billing_status, price_amount, price_currency
 * and product_name are never read from the JSON, so they keep their defaults unless a caller
 * assigns them.
 */
package com.fenrotor.video.live.chat.module.billing.model

import android.text.TextUtils
import com.fenrotor.video.live.chat.utility.EscapeProguard
import org.json.JSONObject

class PaymentInfo(json: String?) : EscapeProguard {
    @JvmField
    var country: String? = null
    @JvmField
    var operator: String? = null
    @JvmField
    var billing_type: String? = null
    var billing_status = 0

    @JvmField
    var user_id: String? = null

    @JvmField
    var payment_code: String? = null

    @JvmField
    var sku: String? = null
    var price_amount: String? = null
    var price_currency: String? = null
    var product_name: String? = null

    @JvmField
    var price: String? = null
    var sapphire: String? = null
    @JvmField
    var gems: String? = null

    @JvmField
    var message_id: String? = null

    @JvmField
    var service_id: String? = null

    init {
        // For a null or empty string, parsing is skipped and all string fields stay null.
        if (json != null && !TextUtils.isEmpty(json)) {
            try {
                // Only the JSONObject constructor can throw here, because optString does not.
                // Malformed JSON therefore fails before any field is assigned. Keys that are
                // present but missing from the object come back as empty strings rather than null.
                val jsonObject = JSONObject(json)
                service_id = jsonObject.optString("service_id")
                country = jsonObject.optString("country")
                operator = jsonObject.optString("operator")
                billing_type = jsonObject.optString("billing_type")
                user_id = jsonObject.optString("user_id")
                message_id = jsonObject.optString("message_id")
                payment_code = jsonObject.optString("payment_code")
                sku = jsonObject.optString("sku")
                price = jsonObject.optString("price")
                sapphire = jsonObject.optString("sapphire")
                gems = jsonObject.optString("gems")
            } catch (ignore: Exception) {
            }
        }
    }

    /**
     * Only payment_code is compared, so two records with the same code but different prices or
     * users count as equal. Two records whose code is null are also equal. The exact class check
     * means a subclass instance never equals a PaymentInfo.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || PaymentInfo::class.java != o.javaClass) return false
        val that = o as PaymentInfo
        return payment_code == that.payment_code
    }

    override fun hashCode(): Int {
        // This matches equals: a null payment_code hashes to 0, and any other code hashes as its
        // string does.
        return payment_code?.hashCode() ?: 0
    }

    override fun toString(): String {
        // The last part appends Object's default toString, which adds the class name and identity
        // hash, so the text differs between instances that are equal.
        return "PaymentInfo{" +
                "country='" + country + '\'' +
                ", operator='" + operator + '\'' +
                ", billing_type='" + billing_type + '\'' +
                ", billing_status=" + billing_status +
                ", message_id='" + message_id + '\'' +
                ", payment_code='" + payment_code + '\'' +
                ", price_amount='" + price_amount + '\'' +
                ", price_currency='" + price_currency + '\'' +
                ", product_name='" + product_name + '\'' +
                ", service_id='" + service_id + '\'' +
                ", user_id='" + user_id + '\'' +
                ", sku='" + sku + '\'' +
                ", price='" + price + '\'' +
                ", sapphire='" + sapphire + '\'' +
                ", gems='" + gems + '\'' +
                "\n super = " + super.toString() +
                '}'
    }
}
