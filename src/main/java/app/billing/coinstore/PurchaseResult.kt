/*
 * Pairs an integer purchase result code with an optional product type.
 */
package app.billing.coinstore

import app.billing.product.ProductType

data class PurchaseResult(val result: Int, val skuType: ProductType?)
