package app.dispatch

import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto

/** Orderings of server lists; kind picks the list and its key. Ascending, by subtracting the second key from the first. */
class SortKeyComparator(private val kind: Int) : Comparator<Any?> {

    override fun compare(o1: Any?, o2: Any?): Int {
        return when (kind) {
            // MaterialLoader: the animation materials of all categories, by priority
            6 -> (o1 as VCProto.Material).priority - (o2 as VCProto.Material).priority
            else -> throw UnsupportedOperationException("comparator of kind $kind")
        }
    }
}
