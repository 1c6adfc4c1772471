/*
 * Config item for one material, whose label, selection, type, position and material are all taken
 * from a builder at construction.
 */
package app.config.model

import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto

class MaterialItem(builder: MaterialItemBuilder) : ConfigItem {
    val label: String?
    var selected: Boolean = false
    /**
     * Defaults to 2, but init replaces it with the builder's type, which itself defaults to 0.
     */
    override var type: Int = 2
    val position: Int
    val material: VCProto.Material?

    init {
        label = builder.label
        selected = builder.selected
        type = builder.type
        position = builder.position
        material = builder.material
    }


    class MaterialItemBuilder {
        var label: String? = null
        var selected: Boolean = false
        var type: Int = 0
        var position: Int = 0
        var material: VCProto.Material? = null
    }
}
