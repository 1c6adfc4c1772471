/*
 * Read-only group of props with a limit and category, copied from a mutable builder once at
 * construction. Builder defaults are a limit of 0 and a null category and props.
 */
package app.config.model

import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto

class PropGroup(builder: PropGroupBuilder) {
    val limit: Int
    val category: VCProto.PropCategory?
    val props: List<VCProto.VPBProp>?

    init {
        limit = builder.limit
        category = builder.category
        props = builder.props
    }

    class PropGroupBuilder {
        var limit: Int = 0
        var category: VCProto.PropCategory? = null
        var props: List<VCProto.VPBProp>? = null
    }
}
