/*
 * Read-only group of material items held as nested lists, with a limit and a category, copied from
 * a builder once at construction.
 */
package app.config.model

import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto

class MaterialGroup(builder: MaterialGroupBuilder) {
    val groups: List<List<MaterialItem>>?
    val limit: Int
    val category: VCProto.MaterialCategory?

    init {
        groups = builder.groups
        limit = builder.limit
        category = builder.category
    }

    /**
     * Mutable holder filled in before construction; reassigning its fields later does not change
     * an existing group.
     */
    class MaterialGroupBuilder {
        var groups: List<List<MaterialItem>>? = null
        var limit: Int = 0
        var category: VCProto.MaterialCategory? = null
    }
}
