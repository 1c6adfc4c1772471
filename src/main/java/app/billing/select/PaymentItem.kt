/*
 * Mutable row model for one payment channel; isChecked marks the selected row, and rows are
 * matched by id.
 */
package app.billing.select

data class PaymentItem(
    var iconRes: Int = 0,
    var iconUrl: String? = null,
    var channelType: String? = null,
    var channelName: String? = null,
    var rewardCoins: Int = 0,
    var isChecked: Boolean = false,
    var id: Int = 0
)
