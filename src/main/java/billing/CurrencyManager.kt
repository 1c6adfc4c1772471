package billing

/**
 * The Play catalogue's prices and currency as last loaded; the session clears them at logout.
 */
class CurrencyManager {
    var cachedPrices: Map<String, String>? = null
    var cachedCurrency: String? = null
    var cacheTime = 0L

    fun update(prices: Map<String, String>?, currency: String?) {
        if (prices != null) {
            cachedPrices = prices
        }
        cachedCurrency = currency
        cacheTime = System.currentTimeMillis()
    }

    companion object {
        private val lazyInstance = lazy { CurrencyManager() }

        @JvmStatic
        fun getInstance(): CurrencyManager = lazyInstance.value
    }
}
