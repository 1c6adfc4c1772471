package callback

import io.reactivex.functions.Consumer

/** Consumers of the attribution answers; kind picks whose. */
class AttributionCallback(private val kind: Int) : Consumer<Any?> {

    override fun accept(response: Any?) {
        when (kind) {
            // ShopHelper.trackAttribution: the server keeps the anchor's root; its answer carries nothing to keep
            6 -> Unit
            else -> throw UnsupportedOperationException("attribution answer of kind $kind")
        }
    }
}
