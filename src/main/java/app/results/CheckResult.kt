package app.results

/**
 * Whether a payment channel can take a product: ok when it can, else the reason in message.
 */
class CheckResult<T>(@JvmField val message: T, @JvmField val ok: Boolean) {
    val success: Boolean
        get() = ok
}
