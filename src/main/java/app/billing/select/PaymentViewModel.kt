/*
 * Turns sourceItems into a cached PaymentItem list on the first getItems call and records the
 * first checked entry as selectedItem.
 */
package app.billing.select

import androidx.lifecycle.ViewModel
import app.billing.BasePaymentChannel

class PaymentViewModel : ViewModel() {
    private var items: ArrayList<PaymentItem>? = null
    var selectedItem: PaymentItem? = null
        private set
    var sourceItems: List<BasePaymentChannel>? = null

    /**
     * The list is built once and never rebuilt, so later changes to sourceItems are ignored.
     * Channels with a null callbackHelper are skipped, and the first one kept is forced to
     * checked. For channels A(null), B and C, the list is B, C and B becomes selectedItem.
     */
    fun getItems(): List<PaymentItem> {
        if (items == null) {
            items = ArrayList()

            sourceItems?.let {
                for (item in it) {
                    val paymentItem = item.callbackHelper ?: continue
                    val ITEMS = this.items ?: continue
                    // The first available channel starts out checked
                    if (ITEMS.isEmpty()) {
                        paymentItem.isChecked = true
                    }
                    ITEMS.add(paymentItem)
                }
            }
            this.items?.let { ITEMS ->
                for (data in ITEMS) {
                    if (data.isChecked) {
                        this.selectedItem = data
                        break
                    }
                }
            }
        }
        return this.items ?: ArrayList()
    }
}
