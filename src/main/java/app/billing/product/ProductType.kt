/*
 * Product kinds whose toString returns the lowercase key, "inapp" or "subs".
 */
package app.billing.product

enum class ProductType(private val key: String) {
    INAPP("inapp"),
    SUBS("subs");

    override fun toString() = key
}
